// Stands in for the monitoring SDK's ServerErrorException (com.appspector.sdk, not served): the
// server failed (5xx) to start the session; the start is retried.
package com.appspector.sdk.core.session;

import app.session.request.ErrorResponse;
import com.appspector.sdk.core.exceptions.SessionStartException;

public class ServerErrorException extends SessionStartException {
    public ServerErrorException() {
        super(ErrorResponse.ErrorCode.SERVER_ERROR, "Server error");
    }
}
