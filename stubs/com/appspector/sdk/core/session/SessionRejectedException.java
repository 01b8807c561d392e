// Stands in for the monitoring SDK's SessionRejectedException (com.appspector.sdk, not served): the
// server answered the session start with an error code.
package com.appspector.sdk.core.session;

import app.session.request.ErrorResponse;
import com.appspector.sdk.core.exceptions.SessionStartException;

public class SessionRejectedException extends SessionStartException {
    public final int httpCode;

    public SessionRejectedException(ErrorResponse.ErrorCode code, int httpCode) {
        super(code, "Session rejected: " + code + " (HTTP " + httpCode + ")");
        this.httpCode = httpCode;
    }
}
