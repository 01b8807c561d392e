package app.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The payload class of each request id, used to decode incoming requests.
 */
public final class RequestRegistry {
    public final Map<String, Class> requestTypes = new ConcurrentHashMap<>();
}
