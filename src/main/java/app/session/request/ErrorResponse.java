/*
 * Jackson matches the JSON errorCode to a constant's exact name; by default an unlisted code fails
 * deserialization instead of becoming UNKNOWN.
 */
package app.session.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer to a rejected session start.
 */
public final class ErrorResponse {
    @JsonProperty("errorCode")
    public ErrorCode errorCode;

    public enum ErrorCode {
        APP_LOCKED,
        APP_NOT_FOUND,
        INVALID_ARGUMENTS,
        TRAFFIC_LIMIT_EXCEEDED,
        WRONG_PLATFORM,
        ENCRYPTION_REQUIRED,
        PUBLIC_KEY_MISSING,
        SERVER_ERROR,
        UNKNOWN
    }
}
