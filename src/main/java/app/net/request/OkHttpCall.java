/*
 * Holds what one web socket call needs: the client builder, the failure callback and a request
 * built once in the constructor from the endpoint URI. It also carries mutable executed and
 * response slots for the code that runs the call.
 */
package app.net.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class OkHttpCall implements Call {

    public final OkHttpClient.Builder clientFactory;
    public final Callback callback;
    public final Request request;

    public boolean executed;

    @Nullable public WebSocket response;

    public OkHttpCall(@NonNull OkHttpClient.Builder clientFactory, @NonNull URI endpoint, @NonNull Callback callback) {
        this.callback = callback;
        this.clientFactory = clientFactory;

        Request.Builder requestBuilder = new Request.Builder();
        // The URI is passed on as a string, and OkHttp's url() rejects schemes other than http,
        // https, ws and wss with IllegalArgumentException.
        requestBuilder.url(endpoint.toString());
        request = requestBuilder.build();
    }
}
