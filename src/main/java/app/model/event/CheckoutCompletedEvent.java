package app.model.event;

/**
 * Posted when the checkout was found completed.
 */
public class CheckoutCompletedEvent {
}
