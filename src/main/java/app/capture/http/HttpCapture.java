package app.capture.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The capture channels of the HTTP interceptors, one a client library.
 */
public final class HttpCapture {
    public static final Map<String, CaptureChannel> channels = new ConcurrentHashMap<>();

    public static CaptureChannel channel(String tag) {
        CaptureChannel channel = channels.get(tag);
        if (channel == null) {
            channels.putIfAbsent(tag, new CaptureChannel(tag));
            channel = channels.get(tag);
        }
        return channel;
    }
}
