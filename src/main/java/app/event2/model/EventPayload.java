package app.event2.model;

import com.appspector.sdk.core.message.Request;

/**
 * The payload of the server's request that EventSenderAdapter answers.
 */
@Request("events.send")
public final class EventPayload {
    public String body;
}
