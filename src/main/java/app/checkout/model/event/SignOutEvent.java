package app.checkout.model.event;

/**
 * Posted after the customer signed out.
 */
public class SignOutEvent {
}
