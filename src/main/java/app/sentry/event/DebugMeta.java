/*
 * Jackson writes it as an images list with exactly one entry, whose type is always "proguard".
 */
package app.sentry.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The ProGuard mapping the event's stack trace was obfuscated with.
 */
public final class DebugMeta {
    @JsonProperty("images")
    public final List<ProguardUuids> images;

    public DebugMeta(ProguardUuids uuids) {
        // singletonList is fixed-size, so images can never gain a second entry.
        this.images = Collections.singletonList(uuids);
    }

    public static final class ProguardUuids {
        @JsonProperty("type")
        public final String type = "proguard";
        @JsonProperty("uuid")
        public final String uuid;

        public ProguardUuids(String uuid) {
            this.uuid = uuid;
        }
    }
}
