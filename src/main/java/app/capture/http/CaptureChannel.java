package app.capture.http;

/**
 * Hands the captured events of one client library to its listener, if one is attached.
 */
public final class CaptureChannel {
    public final String tag;
    public volatile CaptureListener listener;

    public CaptureChannel(String tag) {
        this.tag = tag;
    }

    public void sendRequest(HttpRequestEvent event) {
        CaptureListener current = listener;
        if (current != null) {
            current.onRequest(tag, event);
        }
    }

    public void sendResponse(HttpResponseEvent event) {
        CaptureListener current = listener;
        if (current != null) {
            current.onResponse(tag, event);
        }
    }
}
