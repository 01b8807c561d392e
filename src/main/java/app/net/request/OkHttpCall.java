package app.net.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;

import n.f0;
import n.u;
import n.x;

public final class OkHttpCall implements Call {

    public final u.b_2 clientFactory;
    public final Callback callback;
    public final x request;

    public boolean executed;

    @Nullable public f0 response;

    /**
     * The request is built once here from the endpoint's string form, so every use of this call
     * targets that same address.
     */
    public OkHttpCall(@NonNull u.b_2 clientFactory, @NonNull URI endpoint, @NonNull Callback callback) {
        this.callback = callback;
        this.clientFactory = clientFactory;

        x.a requestBuilder = new x.a();
        requestBuilder.a(endpoint.toString());
        request = requestBuilder.a();
    }
}
