package io.swagger.client;

/** A failed backend call: the HTTP status code (0 when no answer came) and the answer's body. */
public class ApiException extends Exception {
    public int code;
    public String responseBody;

    public ApiException() {
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    public ApiException(String message, int code, String responseBody) {
        super(message);
        this.code = code;
        this.responseBody = responseBody;
    }
}
