/*
 * Checks that the app's two HTTP clients report their traffic to HttpCapture. capture() puts a
 * listener on the tag's channel that collects request and response events, and sets Hosts.PROPERTY
 * to a MockWebServer's URL. It then runs the call and checks the first request/response pair:
 * method, URL, body, sizes, id pairing, status, headers and body. The same call is run again after
 * the server has shut down; it must fail for the caller while still producing a paired response
 * event with an error set. tearDown clears the property, so later tests don't inherit the stopped
 * server's URL.
 */
package app.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.capture.http.CaptureListener;
import app.capture.http.HttpCapture;
import app.capture.http.HttpRequestEvent;
import app.capture.http.HttpResponseEvent;
import app.model2.v2;

import b.app.core.model.AppConfig;
import b.w.a.da;
import b.w.a.f_2;

import com.belrito.BelritoApplication;
import com.belrito.Hosts;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The traffic of the app's backend (okhttp 2) and storefront (okhttp 3) clients, as the app builds them. */
@RunWith(RobolectricTestRunner.class)
public class HttpCaptureTest {
    private final List<HttpRequestEvent> requests = new ArrayList<>();
    private final List<HttpResponseEvent> responses = new ArrayList<>();
    private final BelritoApplication app = BelritoApplication.instance;

    /**
     * Adapts each client's callback style to a future, so capture() can wait on either client in
     * the same way.
     */
    private interface Call {
        /** Completes the future when the call succeeds, fails it otherwise. */
        void execute(CompletableFuture<Object> done);
    }

    @After
    public void tearDown() {
        System.clearProperty(Hosts.PROPERTY);
    }

    private void capture(String tag, String path, String sent, Call call) throws Exception {
        // Replaces any listener on the channel, so this tag's events go only into these two lists.
        HttpCapture.channel(tag).listener = new CaptureListener() {
            @Override
            public void onRequest(String channel, HttpRequestEvent event) {
                requests.add(event);
            }

            @Override
            public void onResponse(String channel, HttpResponseEvent event) {
                responses.add(event);
            }
        };
        MockWebServer server = new MockWebServer();
        // Only one answer is queued, and the first call takes it; the X-Id header is used to check
        // that response headers are recorded.
        server.enqueue(new MockResponse().setBody("{\"data\":{}}").addHeader("X-Id", "1"));
        System.setProperty(Hosts.PROPERTY, server.url("/").toString());
        CompletableFuture<Object> done = new CompletableFuture<>();
        call.execute(done);
        done.get(5, TimeUnit.SECONDS);
        // Shutting the server down before the second call is what makes that call fail.
        server.shutdown();

        HttpRequestEvent request = requests.get(0);
        assertEquals("POST", request.method);
        assertEquals(server.url(path).toString(), request.url);
        assertArrayEquals(sent.getBytes(), request.body);
        // The expected URL size is the path's length plus 2; for "/ping?a=1" that is 9 + 2 = 11.
        assertEquals(path.length() + 2, request.size.url);
        // The bodies here are ASCII, so their character count equals the byte count.
        assertEquals(sent.length(), request.size.body);
        HttpResponseEvent response = responses.get(0);
        assertEquals(request.id, response.id);
        assertEquals(200, response.code);
        // A TreeMap with CASE_INSENSITIVE_ORDER lets the lookup find X-Id whatever case the client
        // recorded it in.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(response.headers);
        assertEquals("1", headers.get("X-Id"));
        assertArrayEquals("{\"data\":{}}".getBytes(), response.body);

        // A failed call is reported as an error and still fails for the caller.
        CompletableFuture<Object> failed = new CompletableFuture<>();
        call.execute(failed);
        try {
            failed.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException expected) {
            // The failed call's pair sits at index 1: its ids must still match, and its response
            // must carry an error.
            assertEquals(requests.get(1).id, responses.get(1).id);
            assertNotNull(responses.get(1).error);
        }
    }

    @Test
    public void backendCallsAreCaptured() throws Exception {
        // The backend client is given the string "hi" and sends it as JSON, so the captured body
        // is "\"hi\"".
        capture("okhttp2", "/ping?a=1", "\"hi\"", done -> app.apiClient.executeAsync("POST", "/ping?a=1", "hi", null,
                new ApiCallback<Object>() {
                    @Override
                    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                        done.completeExceptionally(e);
                    }

                    @Override
                    public void onSuccess(Object result, int statusCode, Map<String, List<String>> responseHeaders) {
                        done.complete(result);
                    }

                    @Override
                    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                    }

                    @Override
                    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                    }
                }));
        assertTrue(requests.get(0).headers.get("Content-Type").startsWith("application/json"));
    }

    @Test
    public void storefrontCallsAreCaptured() throws Exception {
        v2 realm = v2.C();
        realm.d();
        realm.a(AppConfig.class);
        realm.c(new AppConfig());
        realm.n();
        app.shopDomain = "shop.example";
        capture("okhttp3", "/api/2020-01/graphql", "{\"query\":\"{shop{name}}\"}", done -> app.getGraphClient()
                .a(new da(new StringBuilder("{shop{name}}"))).a(result -> {
                    if (result instanceof f_2.a) {
                        done.completeExceptionally(((f_2.a) result).a);
                    } else {
                        done.complete(result);
                    }
                    // The Kotlin callback has to return Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
