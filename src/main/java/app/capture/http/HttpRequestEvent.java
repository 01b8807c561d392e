package app.capture.http;

import app.capture.http.metrics.RequestSize;

import com.appspector.sdk.core.message.Event;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A captured HTTP request.
 */
@Event("request")
public final class HttpRequestEvent {
    public final String id;
    public final String url;
    public final String method;
    public final byte[] body;
    public final Map<String, String> headers;
    public final RequestSize size;

    public HttpRequestEvent(Builder builder) {
        this.id = builder.id;
        this.url = builder.url;
        this.method = builder.method;
        this.body = builder.body;
        this.headers = builder.headers;
        this.size = builder.size;
    }

    public static final class Builder {
        public String id;
        public String url;
        public String method;
        public byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public RequestSize size;

        public void setMethod(String method, byte[] body) {
            this.method = method;
            this.body = body;
        }

        public HttpRequestEvent build() {
            return new HttpRequestEvent(this);
        }
    }
}
