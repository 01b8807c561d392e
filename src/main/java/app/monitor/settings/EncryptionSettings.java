/*
 * Holds a flag and a key for SessionStarter's encryption policy; SdkStarter passes false and null.
 */
package app.monitor.settings;

import app.net.session.SessionStarter;

public final class EncryptionSettings implements SessionStarter.EncryptionPolicy {
    public final boolean enabled;
    public final String key;

    public EncryptionSettings(boolean enabled, String key) {
        this.enabled = enabled;
        this.key = key;
    }
}
