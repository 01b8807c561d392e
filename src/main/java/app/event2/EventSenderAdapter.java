package app.event2;

import app.event2.model.EventPayload;
import app.request.RequestListener;
import app.request.Responder;
import app.transport.EventTransport;

public final class EventSenderAdapter implements RequestListener {
    public final EventTransport transport;

    public EventSenderAdapter(EventTransport transport) {
        this.transport = transport;
    }

    @Override
    public void onRequest(int i, Object obj, Responder responder) {
        EventPayload payload = (EventPayload) obj;
        // A null payload or body throws here, before success is called. Otherwise the request
        // always succeeds.
        payload.body.getBytes();
        responder.success();
    }
}
