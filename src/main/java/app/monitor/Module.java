package app.monitor;

/**
 * A monitor of the SDK: announced by name at session start, stopped when the SDK is disabled.
 */
public interface Module {
    String getName();

    void stop();
}
