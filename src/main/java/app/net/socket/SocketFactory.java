package app.net.socket;

import app.net.request.Callback;
import app.net.request.OkHttpCall;

import java.net.URI;

import okhttp3.OkHttpClient;

/**
 * Makes the WebSocket call for an address, on clients of the given builder.
 */
public final class SocketFactory {
    public final OkHttpClient.Builder clientFactory;

    public SocketFactory(OkHttpClient.Builder clientFactory) {
        this.clientFactory = clientFactory;
    }

    public OkHttpCall create(URI endpoint, Callback callback) {
        return new OkHttpCall(clientFactory, endpoint, callback);
    }
}
