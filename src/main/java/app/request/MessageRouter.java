/*
 * Dispatches one decoded incoming request envelope to whatever handles it.
 */
package app.request;

import app.event.Envelope;

public interface MessageRouter {
    void route(Envelope.Request2 request);
}
