package app.network;

/**
 * Tagged on each okhttp3 request; {@code recorded} when something measured the call.
 */
public final class NetworkMetrics {
    public boolean recorded;
}
