/*
 * Keeps the session metadata map it was given and hands out a read-only view of it under the
 * object's lock.
 */
package app.session.config;

import androidx.annotation.NonNull;

import app.common.log.util.Logger;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public class SessionConfig {
    public final Map<String, String> metadata;

    public SessionConfig(@NonNull Map<String, String> map, @NonNull Executor executor, @NonNull ConfigCallback callback, @NonNull Logger logger) {
        this.metadata = map;
    }

    @NonNull
    public synchronized Map<String, String> getMetadata() {
        // The view wraps the stored map, so later changes to that map show through it.
        return Collections.unmodifiableMap(this.metadata);
    }
}
