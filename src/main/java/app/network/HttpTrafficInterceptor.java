/*
 * Reports each OkHttp 2 call to the capture channel named by TRANSPORT_NAME. Before the call it
 * builds a request event with a fresh id, the request's headers, a copy of its body and size
 * figures. It then times chain.proceed and sends either a response event or an error event that
 * carries the same id. The request passed down the chain is the incoming one, unchanged.
 */
package app.network;

import app.capture.http.CaptureChannel;
import app.capture.http.CaptureListener;
import app.capture.http.HttpCapture;
import app.capture.http.HttpRequestEvent;
import app.capture.http.HttpResponseEvent;
import app.capture.http.metrics.RequestSize;
import app.checkout.ui.Checks;
import common.support.SdkSupport;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.http.RequestLine;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

public class HttpTrafficInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Headers introHeaders;
        Request request = chain.request();
        RequestBody body = request.body();
        RequestBody headerBody = request.body();
        MediaType contentType;
        byte[] introBody = null;
        long bytesCount = 0;
        // The extra headers go only into the reported copy. Content-Type is rebuilt from type and
        // subtype, so parameters drop off: "text/plain; charset=utf-8" is reported as
        // "text/plain". Content-Length is whatever contentLength() returns, which OkHttp gives as
        // -1 when the length is unknown.
        if (headerBody != null && (contentType = request.body().contentType()) != null) {
            introHeaders = request.headers().newBuilder().add("Content-Type", contentType.type() + "/" + contentType.subtype()).add("Content-Length", String.valueOf(headerBody.contentLength())).build();
        } else {
            introHeaders = request.headers();
        }
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            introBody = buffer.readByteArray();
            // Uses the declared length and falls back to the captured byte count when it is -1.
            // For example, a body that declares -1 and writes 42 bytes counts as 42.
            bytesCount = body.contentLength() != -1 ? body.contentLength() : (long) introBody.length;
        }
        // Header size is the character count of the Headers string form, taken from the copy that
        // includes the added headers.
        long headersLength = (long) introHeaders.toString().length();
        // Path length plus 2: a path of "/items" (6 characters) gives 8.
        long introUrl = RequestLine.requestPath(request.httpUrl()).length() + 2;

        HttpRequestEvent.Builder httpRequestIntro = new HttpRequestEvent.Builder();
        // The random id links this request event to the response or error event sent later.
        String uid = UUID.randomUUID().toString();
        Checks.checkNotNull(uid, "uid can't be null");
        httpRequestIntro.id = uid;
        String url = request.url().toString();
        Checks.checkNotNull(url, "url can't be null");
        httpRequestIntro.url = url;
        httpRequestIntro.setMethod(request.method(), introBody);
        Map<String, String> headers = SdkSupport.flattenHeaders(introHeaders.toMultimap());
        Checks.checkNotNull(headers, "headers can't be null");
        httpRequestIntro.headers.putAll(headers);
        httpRequestIntro.size = new RequestSize(introUrl, headersLength, bytesCount);

        HttpRequestEvent requestEvent = httpRequestIntro.build();
        CaptureChannel requestChannel = HttpCapture.channel(TRANSPORT_NAME);
        CaptureListener requestListener = requestChannel.listener;
        // With no listener on the channel, the request event is dropped. The response path below
        // calls sendResponse on the channel instead of checking the listener.
        if (requestListener != null) {
            requestListener.onRequest(requestChannel.tag, requestEvent);
        }

        // Timing starts after the request event is reported, so the duration covers only
        // chain.proceed, up to its return.
        long startTime = System.nanoTime();

        try {

            Response response = chain.proceed(chain.request());
            long durationTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);

            HttpResponseEvent httpResponseEvent = SdkSupport.okHttp2ResponseEvent(response, requestEvent.size, requestEvent.id, durationTime);
            HttpCapture.channel(TRANSPORT_NAME).sendResponse(httpResponseEvent);

            return response;

        } catch (Throwable th) {
            // This is reached when proceed fails, and also when building or sending the response
            // event fails. The error event reuses the request id, and the throwable is rethrown
            // unchanged so the caller sees the original failure.
            long durationTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);

            String requestId = requestEvent.id;
            HttpResponseEvent.Builder errorBuilder = new HttpResponseEvent.Builder();
            errorBuilder.setId(requestId);
            errorBuilder.setDuration(Long.valueOf(durationTime));
            errorBuilder.error = th.getMessage();
            HttpResponseEvent httpError = errorBuilder.build();
            CaptureChannel errorChannel = HttpCapture.channel(TRANSPORT_NAME);
            CaptureListener errorListener = errorChannel.listener;
            if (errorListener != null) {
                errorListener.onResponse(errorChannel.tag, httpError);
            }

            throw th;
        }
    }

    /**
     * The same channel name is used for all three channel lookups.
     */
    static final String TRANSPORT_NAME = "okhttp2";

}
