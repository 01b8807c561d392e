package app.event2.model;

public final class EventPayload {
    public String body;
}
