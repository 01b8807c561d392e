/*
 * Declares no methods; SdkConfigImpl implements it around an SdkConfigHolder.
 */
package app.session.sdk;

public interface SdkConfig {
}
