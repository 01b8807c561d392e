package app.error;

import com.appspector.sdk.core.message.Event;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Published in place of the result of a scheduled call that failed.
 */
@Event("error")
public final class CallError {
    @JsonProperty("message")
    public final String message;

    public CallError(String message) {
        this.message = message;
    }
}
