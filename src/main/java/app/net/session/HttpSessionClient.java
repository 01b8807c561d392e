package app.net.session;

import java.io.IOException;
import java.net.ConnectException;
import java.util.concurrent.TimeUnit;

import n.a0;
import n.c0;
import n.r;
import n.t;
import n.u;
import n.w;
import n.x;

public class HttpSessionClient implements HttpClient {
    public static final t jsonMediaType = t.b("application/json; charset=utf-8");
    public final r baseUrl;
    public final u httpClient;

    /**
     * A null pinner is rejected before the client is built. Timeouts of 10 s and 15 s are set on
     * the builder.
     */
    public HttpSessionClient(n.g_2 certificatePinner, String baseUrl) {
        u.b_2 builder = new u.b_2();
        builder.b(10000L, TimeUnit.MILLISECONDS);
        builder.c(15000L, TimeUnit.MILLISECONDS);
        if (certificatePinner == null) {
            throw new NullPointerException("certificatePinner == null");
        }
        builder.p = certificatePinner;
        this.httpClient = new u(builder);
        // The base URL is parsed once here. Each request starts from a copy of it.
        this.baseUrl = r.c(baseUrl);
    }

    /**
     * Any status code is returned as-is with its body. Only I/O failures throw, and they become a
     * ConnectException that keeps just the message.
     */
    public final HttpResponse execute(x request) throws ConnectException {
        HttpResponse httpResponse;
        try {
            a0 response = ((w) httpClient.a(request)).a();
            c0 responseBody = response.g;
            String body = responseBody == null ? null : responseBody.o();
            httpResponse = new HttpResponse(response.c, body);
            if (responseBody != null) {
                // The body is closed only after it has been read into a string.
                responseBody.close();
            }
        } catch (IOException exc) {
            throw new ConnectException(exc.getLocalizedMessage());
        }
        return httpResponse;
    }
}
