/*
 * SessionController stores the SessionStarter that SdkStarter builds under this type.
 */
package app.net.session;

public interface SessionApi {
}
