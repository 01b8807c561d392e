package app.capture.http.metrics;

/**
 * Sizes of a request: its request line, its header block and its body.
 */
public final class RequestSize {
    public final long url;
    public final long headers;
    public final long body;

    public RequestSize(long url, long headers, long body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
