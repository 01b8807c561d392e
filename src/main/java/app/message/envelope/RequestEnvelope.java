package app.message.envelope;

/**
 * The payload of a request from the server: its id and its decoded data.
 */
public final class RequestEnvelope<T> {
    public final String requestId;
    public final T data;

    public RequestEnvelope(String requestId, T data) {
        this.requestId = requestId;
        this.data = data;
    }
}
