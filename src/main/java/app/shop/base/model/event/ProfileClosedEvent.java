package app.shop.base.model.event;

/**
 * Posted after a profile list screen closed itself.
 */
public class ProfileClosedEvent {
}
