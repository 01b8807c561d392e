/*
 * Holds no state; SdkStarter wraps a new one in SdkConfigImpl.
 */
package app.session.sdk;

public final class SdkConfigHolder {
}
