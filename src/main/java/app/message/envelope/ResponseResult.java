/*
 * Holds the answer to a request: the request's id, a success flag, and the data and error text,
 * each serialized by Jackson under its own name.
 */
package app.message.envelope;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The payload of the answer to a request.
 */
public final class ResponseResult {
    @JsonProperty("requestId")
    public final String requestId;
    @JsonProperty("success")
    public final boolean success;
    @JsonProperty("data")
    public final Object data;
    @JsonProperty("error")
    public final String error;

    /**
     * Stores the arguments unchanged; nothing here ties success to whether data or error is null.
     */
    public ResponseResult(String requestId, boolean success, Object data, String error) {
        this.requestId = requestId;
        this.success = success;
        this.data = data;
        this.error = error;
    }
}
