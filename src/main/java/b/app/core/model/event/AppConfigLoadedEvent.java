package b.app.core.model.event;

/**
 * Posted when the app config and its flags are stored.
 */
public class AppConfigLoadedEvent {
}
