/*
 * Handles request data from a channel and answers through the given callback.
 */
package app.request;

public interface RequestHandler<T, R> {
    void handle(int channelId, T data, ResponseCallback callback);
}
