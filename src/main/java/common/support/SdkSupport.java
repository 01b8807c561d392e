/*
 * Turns okhttp requests and responses, in both the okhttp 2 and okhttp 3 types, into capture
 * events. responseBuilder fills the shared response fields and flattenHeaders the headers. A
 * request event gets a fresh random UUID as its id, but a response event takes the id passed in,
 * so callers must keep the request's id to pair the two. Response bodies are read without
 * consuming the stream the app will read.
 */
package common.support;

import app.capture.http.HttpRequestEvent;
import app.capture.http.HttpResponseEvent;
import app.capture.http.metrics.RequestSize;
import app.common.log.util.Logger;
import app.network.NetworkMetrics;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Builds the capture events of the HTTP interceptors.
 */
public final class SdkSupport {

    /**
     * One value a header name, its values joined by ", ".
     */
    public static Map<String, String> flattenHeaders(Map<String, List<String>> headers) {
        // LinkedHashMap keeps the headers in the multimap's order; for example, Accept with the
        // values a and b becomes Accept: a, b.
        Map<String, String> flat = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            flat.put(header.getKey(), String.join(", ", header.getValue()));
        }
        return flat;
    }

    /**
     * The body is read from a copy of the buffered response, so the caller still gets all of it;
     * a body that can't be read is left out.
     */
    public static HttpResponseEvent okHttp2ResponseEvent(com.squareup.okhttp.Response response, RequestSize size,
                                                         String id, long durationMs) {
        HttpResponseEvent.Builder builder = responseBuilder(id, size, durationMs, response.code(),
                response.headers().toMultimap());
        try {
            BufferedSource source = response.body().source();
            // Asking for Long.MAX_VALUE bytes loads the body up to the end of the stream, so the
            // clone holds all of it and not just what was already buffered.
            source.request(Long.MAX_VALUE);
            builder.body = source.buffer().clone().readByteArray();
        } catch (IOException e) {
            // Only IOException is caught; the event is still built, with its body left unset.
            Logger.exception(e);
        }
        return builder.build();
    }

    public static HttpRequestEvent okHttp3RequestEvent(Request request, Protocol protocol, NetworkMetrics metrics)
            throws IOException {
        byte[] body = null;
        // A request with no body leaves body null and counts 0 body bytes.
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readByteArray();
        }
        HttpRequestEvent.Builder builder = new HttpRequestEvent.Builder();
        builder.id = UUID.randomUUID().toString();
        builder.url = request.url().toString();
        builder.setMethod(request.method(), body);
        builder.headers.putAll(flattenHeaders(request.headers().toMultimap()));
        String query = request.url().encodedQuery();
        String path = request.url().encodedPath() + (query == null ? "" : "?" + query);
        // Sizes in characters: the path plus query plus 2 (for /a?b=1 that is 6 + 2 = 8), then the
        // header block's string length, then the body byte count.
        builder.size = new RequestSize(path.length() + 2, request.headers().toString().length(),
                body == null ? 0 : body.length);
        return builder.build();
    }

    public static HttpResponseEvent okHttp3ResponseEvent(Response response, String id, RequestSize size,
                                                         NetworkMetrics metrics, long durationMs) throws IOException {
        HttpResponseEvent.Builder builder = responseBuilder(id, size, durationMs, response.code(),
                response.headers().toMultimap());
        // peekBody copies the body without consuming the response, so the app can still read it.
        builder.body = response.peekBody(Long.MAX_VALUE).bytes();
        return builder.build();
    }

    public static HttpResponseEvent.Builder responseBuilder(String id, RequestSize size, long durationMs, int code,
                                                            Map<String, List<String>> headers) {
        HttpResponseEvent.Builder builder = new HttpResponseEvent.Builder();
        builder.setId(id);
        builder.setDuration(durationMs);
        builder.code = code;
        builder.headers = flattenHeaders(headers);
        builder.requestSize = size;
        return builder;
    }
}
