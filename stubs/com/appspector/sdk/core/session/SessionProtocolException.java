// Stands in for the monitoring SDK's SessionProtocolException (com.appspector.sdk, not served): the
// session start request or answer could not be (de)serialized.
package com.appspector.sdk.core.session;

import com.appspector.sdk.core.exceptions.FatalSessionException;

public class SessionProtocolException extends FatalSessionException {
    public SessionProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
