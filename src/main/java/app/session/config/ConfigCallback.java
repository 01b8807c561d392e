/*
 * Declares no methods; SdkStarter passes an empty anonymous implementation to SessionConfig.
 */
package app.session.config;

public interface ConfigCallback {
}
