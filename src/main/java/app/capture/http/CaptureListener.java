package app.capture.http;

public interface CaptureListener {
    void onRequest(String tag, HttpRequestEvent event);

    void onResponse(String tag, HttpResponseEvent event);
}
