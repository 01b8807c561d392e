// Stands in for the monitoring SDK's RequestException (com.appspector.sdk, not served): a request
// listener's failure, answered with its message.
package com.appspector.sdk.exception;

public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
