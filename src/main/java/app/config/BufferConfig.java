package app.config;

/** Reads the default buffer size from the system properties. */
public abstract class BufferConfig {

    static {
        // Falls back to 128 when the property is absent or not an integer. Values below 1 are
        // raised to 1, so 0 or -5 give 1.
        Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }

}
