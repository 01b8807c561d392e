package app.shop.core.model.event;

/**
 * A checkout step done: type names the step ("payment"), name carries its result (the card
 * vault token).
 */
public class CheckoutEvent {
    public String type;
    public String name;

    public CheckoutEvent(String type) {
        this.type = type;
    }
}
