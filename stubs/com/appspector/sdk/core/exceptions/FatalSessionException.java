// Stands in for the monitoring SDK's FatalSessionException (com.appspector.sdk, not served): a
// session failure that disables the SDK and is reported.
package com.appspector.sdk.core.exceptions;

public class FatalSessionException extends RuntimeException {
    public FatalSessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
