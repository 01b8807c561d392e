/*
 * Keeps the holder it is given; SdkStarter passes it to SessionStarter.
 */
package app.session.sdk;

public final class SdkConfigImpl implements SdkConfig {
    public final SdkConfigHolder holder;

    public SdkConfigImpl(SdkConfigHolder holder) {
        this.holder = holder;
    }
}
