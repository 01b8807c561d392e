package app.checkout.model;

/**
 * A message the shop shows the shopper in an info alert.
 */
public class AlertInfo {
    public String message;

    public String getMessage() {
        return message;
    }
}
