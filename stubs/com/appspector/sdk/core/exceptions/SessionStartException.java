// Stands in for the monitoring SDK's SessionStartException (com.appspector.sdk, not served): a session
// start the server refused, with its error code.
package com.appspector.sdk.core.exceptions;

import app.session.request.ErrorResponse;

public class SessionStartException extends RuntimeException {
    public final ErrorResponse.ErrorCode code;

    public SessionStartException(ErrorResponse.ErrorCode code, String message) {
        super(message);
        this.code = code;
    }
}
