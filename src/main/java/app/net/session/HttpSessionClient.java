/*
 * Wraps an OkHttp client with certificate pinning and fixed timeouts, and holds the base URL that
 * callers extend into request URLs. execute runs one blocking call and returns the status code
 * together with the fully read body text.
 */
package app.net.session;

import java.io.IOException;
import java.net.ConnectException;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpSessionClient implements HttpClient {
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");
    public final HttpUrl baseUrl;
    public final OkHttpClient httpClient;

    /**
     * Connect waits up to 10 s and reads up to 15 s. A null pinner is rejected before the client
     * is built, and an unparseable base URL makes HttpUrl.get throw.
     */
    public HttpSessionClient(CertificatePinner certificatePinner, String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(15000L, TimeUnit.MILLISECONDS);
        if (certificatePinner == null) {
            throw new NullPointerException("certificatePinner == null");
        }
        builder.certificatePinner(certificatePinner);
        this.httpClient = builder.build();
        this.baseUrl = HttpUrl.get(baseUrl);
    }

    public final HttpResponse execute(Request request) throws ConnectException {
        HttpResponse httpResponse;
        try {
            Response response = httpClient.newCall(request).execute();
            ResponseBody responseBody = response.body();
            String body = responseBody == null ? null : responseBody.string();
            httpResponse = new HttpResponse(response.code(), body);
            if (responseBody != null) {
                responseBody.close();
            }
        } catch (IOException exc) {
            // Any I/O failure surfaces as a ConnectException that carries only the message,
            // without the original exception attached as its cause.
            throw new ConnectException(exc.getLocalizedMessage());
        }
        return httpResponse;
    }
}
