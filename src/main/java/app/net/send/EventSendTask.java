/*
 * Runnable that serializes one event to JSON with the transport's mapper and posts it through
 * SentryTransport.send. Any failure, including a non-200 reply, is only logged.
 */
package app.net.send;

import app.common.log.util.Logger;
import app.sentry.event.Event;

/**
 * Async event sending
 */
public class EventSendTask implements Runnable {

    public final Event event;
    public final SentryTransport transport;

    public EventSendTask(SentryTransport transport, Event event) {
        this.transport = transport;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            String serialized = transport.mapper.writeValueAsString(event);
            SentryTransport.send(transport, serialized);
        } catch (Exception e) {
            // Catching everything keeps a serialization or network error from escaping run().
            Logger.exception(e);
        }
    }
}
