package app.capture.http;

import app.capture.http.metrics.RequestSize;

import com.appspector.sdk.core.message.Event;

import java.util.Map;

/**
 * The captured answer to a request (same id), or the error that ended it.
 */
@Event("response")
public final class HttpResponseEvent {
    public final String id;
    public final Long duration;
    public final String error;
    public final int code;
    public final Map<String, String> headers;
    public final byte[] body;
    public final RequestSize requestSize;

    public HttpResponseEvent(Builder builder) {
        this.id = builder.id;
        this.duration = builder.duration;
        this.error = builder.error;
        this.code = builder.code;
        this.headers = builder.headers;
        this.body = builder.body;
        this.requestSize = builder.requestSize;
    }

    public static final class Builder {
        public String id;
        public Long duration;
        public String error;
        public int code;
        public Map<String, String> headers;
        public byte[] body;
        public RequestSize requestSize;

        public void setId(String id) {
            this.id = id;
        }

        public void setDuration(Long duration) {
            this.duration = duration;
        }

        public HttpResponseEvent build() {
            return new HttpResponseEvent(this);
        }
    }
}
