/*
 * Wraps each OkHttp 3 call. It tags the request with a fresh NetworkMetrics object, runs the rest
 * of the chain, and then reports a request event plus a response or error event on the "okhttp3"
 * capture channel, linked by the request event's id. Both events are sent only after proceed
 * returns or throws. Exceptions while reporting are swallowed so they don't change what the caller
 * gets.
 */
package app.network;

import androidx.annotation.NonNull;

import app.capture.http.HttpCapture;
import app.capture.http.HttpRequestEvent;
import app.capture.http.HttpResponseEvent;
import common.support.SdkSupport;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkMetricsInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull final Interceptor.Chain chain) throws IOException {
        NetworkMetrics metrics = new NetworkMetrics();

        // Attach the metrics object to the request as a tag
        Request.Builder builder = chain.request().newBuilder();
        // The tag is keyed by NetworkMetrics.class, so code further down the chain can look it up
        // on the request and fill it in. The rebuilt request is the one passed to proceed.
        builder.tag(NetworkMetrics.class, metrics);
        Request request = builder.build();
        //Start Request
        long preprocessingT0 = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            long preprocessingT1 = System.nanoTime() - preprocessingT0;
            // Uses the request attached to the response, which can differ from the tagged one if
            // later interceptors rewrote it.
            Request sentRequest = response.request();

            // Exceptions from reporting are dropped so the response is still returned. An Error
            // instead reaches the outer catch, which reports an error event and rethrows.
            try {
                // Metrics are reported only if something set recorded; otherwise null is passed.
                NetworkMetrics recordedMetrics = metrics.recorded ? metrics : null;
                HttpRequestEvent startRequestEvent = SdkSupport.okHttp3RequestEvent(sentRequest, response.protocol(), recordedMetrics);
                HttpCapture.channel("okhttp3").sendRequest(startRequestEvent);

                //Finish Request
                HttpResponseEvent finishRequestEvent = SdkSupport.okHttp3ResponseEvent(response, startRequestEvent.id, startRequestEvent.size, recordedMetrics, TimeUnit.NANOSECONDS.toMillis(preprocessingT1));
                HttpCapture.channel("okhttp3").sendResponse(finishRequestEvent);
            } catch (Exception th) {
                //ignore
            }
            return response;
        } catch (Throwable th) {
            long preprocessingT1 = System.nanoTime() - preprocessingT0;
            //Start Request
            try {
                NetworkMetrics recordedMetrics = !metrics.recorded ? null : metrics;
                // With no response to read from, the tagged request and a fixed HTTP/1.1 protocol
                // are reported.
                HttpRequestEvent startRequestEvent = SdkSupport.okHttp3RequestEvent(request, Protocol.HTTP_1_1, recordedMetrics);
                HttpCapture.channel("okhttp3").sendRequest(startRequestEvent);

                //Error Request
                HttpResponseEvent.Builder errorBuilder = new HttpResponseEvent.Builder();
                errorBuilder.setId(startRequestEvent.id);
                errorBuilder.setDuration(Long.valueOf(TimeUnit.NANOSECONDS.toMillis(preprocessingT1)));
                errorBuilder.error = th.getMessage();
                HttpResponseEvent errorRequestEvent = errorBuilder.build();
                HttpCapture.channel("okhttp3").sendResponse(errorRequestEvent);
            } catch (Exception th1) {
                //ignore
            }
            // Rethrows the original throwable after reporting, so the failure still reaches the
            // caller.
            throw th;
        }
    }
}
