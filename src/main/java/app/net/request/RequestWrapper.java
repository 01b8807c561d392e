package app.net.request;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Holds the call it was created for, and hands a socket failure to the call's callback.
 */
public class RequestWrapper extends WebSocketListener {

    public final OkHttpCall call;

    /**
     * Stores the given call as is; the field is final and never reassigned.
     */
    public RequestWrapper(OkHttpCall call) {
        this.call = call;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        call.callback.onFailure(t);
    }
}
