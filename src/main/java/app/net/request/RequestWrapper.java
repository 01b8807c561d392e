package app.net.request;

import n.g0;

/**
 * Holds the call it was created for.
 */
public class RequestWrapper extends g0 {

    public final OkHttpCall call;

    /**
     * Stores the given call as is; the field is final and never reassigned.
     */
    public RequestWrapper(OkHttpCall call) {
        this.call = call;
    }
}
