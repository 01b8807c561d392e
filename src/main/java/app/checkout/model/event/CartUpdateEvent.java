package app.checkout.model.event;

/**
 * Posted when a new line was added to the basket.
 */
public class CartUpdateEvent {
}
