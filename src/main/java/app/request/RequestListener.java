/*
 * Told of request data from a channel, with a Responder to answer.
 */
package app.request;

public interface RequestListener<T> {
    void onRequest(int channelId, T data, Responder responder);
}
