/*
 * An immutable value whose fields Jackson writes under Sentry's property names, e.g. id as
 * event_id and debugMeta as debug_meta. The constructor stores each argument without checking it.
 */
package app.sentry.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A Sentry event as the store API takes it.
 */
public final class Event {
    @JsonProperty("event_id")
    public final String id;
    @JsonProperty("message")
    public final String message;
    @JsonProperty("timestamp")
    public final String timestamp;
    @JsonProperty("logger")
    public final String logger;
    @JsonProperty("contexts")
    public final Map<String, Object> contexts;
    @JsonProperty("exception")
    public final ExceptionInfo exception;
    @JsonProperty("debug_meta")
    public final DebugMeta debugMeta;

    public Event(String id, String message, String timestamp, String logger, Map<String, Object> contexts,
                 ExceptionInfo exception, DebugMeta debugMeta) {
        this.id = id;
        this.message = message;
        this.timestamp = timestamp;
        this.logger = logger;
        // The map is kept as passed, so later changes to it appear in the serialized event.
        this.contexts = contexts;
        this.exception = exception;
        this.debugMeta = debugMeta;
    }
}
