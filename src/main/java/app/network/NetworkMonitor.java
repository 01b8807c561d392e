package app.network;

import app.capture.http.CaptureListener;
import app.capture.http.HttpCapture;
import app.capture.http.HttpRequestEvent;
import app.capture.http.HttpResponseEvent;
import app.event.EventPublisher;
import app.monitor.Module;

/**
 * The SDK's network monitor: the HTTP traffic captured by the interceptors of both client libraries
 * ("okhttp2", "okhttp3") goes out as its events while it is attached.
 */
public final class NetworkMonitor implements Module, CaptureListener {
    public static final String NAME = "network";
    static final String[] CHANNELS = {"okhttp2", "okhttp3"};

    public final EventPublisher publisher;

    public NetworkMonitor(EventPublisher publisher) {
        this.publisher = publisher;
    }

    public void start() {
        for (String tag : CHANNELS) {
            HttpCapture.channel(tag).listener = this;
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** Detaches from the channels it is still attached to. */
    @Override
    public void stop() {
        for (String tag : CHANNELS) {
            if (HttpCapture.channel(tag).listener == this) {
                HttpCapture.channel(tag).listener = null;
            }
        }
    }

    @Override
    public void onRequest(String tag, HttpRequestEvent event) {
        publisher.publish(NAME, event);
    }

    @Override
    public void onResponse(String tag, HttpResponseEvent event) {
        publisher.publish(NAME, event);
    }
}
