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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpCaptureTest {
    private final List<HttpRequestEvent> requests = new ArrayList<>();
    private final List<HttpResponseEvent> responses = new ArrayList<>();

    private interface Call {
        String execute(String url) throws IOException;
    }

    private void capture(String tag, Call call) throws Exception {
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
        server.enqueue(new MockResponse().setBody("pong").addHeader("X-Id", "1"));
        String url = server.url("/ping?a=1").toString();
        assertEquals("pong", call.execute(url));
        server.shutdown();

        HttpRequestEvent request = requests.get(0);
        assertEquals("POST", request.method);
        assertEquals(url, request.url);
        assertArrayEquals("hi".getBytes(), request.body);
        assertEquals("/ping?a=1".length() + 2, request.size.url);
        assertEquals(2, request.size.body);
        HttpResponseEvent response = responses.get(0);
        assertEquals(request.id, response.id);
        assertEquals(200, response.code);
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(response.headers);
        assertEquals("1", headers.get("X-Id"));
        assertArrayEquals("pong".getBytes(), response.body);

        // A failed call is reported as an error and still fails for the caller.
        try {
            call.execute(url);
            fail();
        } catch (IOException expected) {
            assertEquals(requests.get(1).id, responses.get(1).id);
            assertNotNull(responses.get(1).error);
        }
    }

    @Test
    public void okHttp2CallsAreCaptured() throws Exception {
        com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
        client.interceptors().add(new HttpTrafficInterceptor());
        capture("okhttp2", url -> client.newCall(new com.squareup.okhttp.Request.Builder().url(url)
                .post(com.squareup.okhttp.RequestBody.create(com.squareup.okhttp.MediaType.parse("text/plain"), "hi"))
                .build()).execute().body().string());
        assertTrue(requests.get(0).headers.get("Content-Type").startsWith("text/plain"));
    }

    @Test
    public void okHttp3CallsAreCaptured() throws Exception {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new NetworkMetricsInterceptor()).build();
        capture("okhttp3", url -> client.newCall(new okhttp3.Request.Builder().url(url)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "hi"))
                .build()).execute().body().string());
    }
}
