package b.app.core.model.event;

/**
 * Posted when the start-up tasks that finish after the main screen opened are done.
 */
public class LateLoadedEvent {
}
