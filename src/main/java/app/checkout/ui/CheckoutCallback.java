package app.checkout.ui;

/**
 * Told whether a checkout step's backend call succeeded.
 */
public interface CheckoutCallback {
    void onComplete(boolean success);
}
