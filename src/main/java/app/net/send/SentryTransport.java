/*
 * Posts serialized events as JSON to a fixed store endpoint. The constructor makes a single-thread
 * executor, so tasks submitted to it run one at a time in submission order. send is static and
 * runs on the calling thread. It builds the auth and content headers, swaps the endpoint's scheme
 * and host through Hosts.url while keeping the path, and executes the POST with the injected
 * client, turning any status other than 200 into a ConnectException that carries the response
 * body.
 */
package app.net.send;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.monitor.common.thread.DecoratedThreadFactory;
import app.net.session.HttpClient;
import app.net.session.HttpResponse;
import app.net.session.HttpSessionClient;
import app.sentry.event.EventBuilderSource;
import com.belrito.Hosts;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends events directly to sentry server
 */
public class SentryTransport implements Transport {

    private static final String API_URL = "https://sentry.sdk.example/api/9/store/";
    private static final String SENTRY_KEY = "YOUR_SENTRY_KEY";
    /**
     * Built once at class load from the key constant and sent on every request as X-Sentry-Auth.
     */
    private static final String SENTRY_AUTH = "Sentry sentry_version=7,sentry_client=sentry.java.android/2.0.0,sentry_key=" + SENTRY_KEY;

    public final HttpClient httpClientFactory;
    public final ObjectMapper mapper;
    public final EventBuilderSource serializer;
    public final ExecutorService executor;

    public SentryTransport(HttpClient httpClientFactory, EventBuilderSource serializer, ObjectMapper mapper) {
        this.httpClientFactory = httpClientFactory;
        this.serializer = serializer;
        this.mapper = mapper;
        // One worker thread, made by the default factory wrapped with the class hash code.
        executor = Executors.newSingleThreadExecutor(new DecoratedThreadFactory(Executors.defaultThreadFactory(),
                SentryTransport.class.hashCode()));
    }

    public static void send(SentryTransport transport, String event) throws Exception {
        HashMap<String, String> headers = new HashMap<>();

        headers.put("Content-Encoding", "UTF-8");
        headers.put("Content-Type", "application/json");
        headers.put("Accepted", "application/json");
        headers.put("X-Sentry-Auth", SENTRY_AUTH);
        headers.put("User-Agent", "sentry.java.android/2.0.0");

        HttpClient httpClient = transport.httpClientFactory;
        URL url = new URL(API_URL);
        url = new URL(Hosts.url(url.getProtocol() + "://" + url.getHost()) + url.getPath());
        // The injected HttpClient must be an HttpSessionClient, otherwise this cast throws
        // ClassCastException.
        HttpSessionClient sessionClient = (HttpSessionClient) httpClient;

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(HttpUrl.parse(url.toString()));
        requestBuilder.headers(Headers.of(headers));
        requestBuilder.method("POST", RequestBody.create(HttpSessionClient.jsonMediaType, event));

        HttpResponse response = sessionClient.execute(requestBuilder.build());
        // Only exactly 200 counts as success, so for example a 201 or 204 reply also throws.
        if (response.code != HttpURLConnection.HTTP_OK) {
            throw new ConnectException(response.body);
        }
    }
}
