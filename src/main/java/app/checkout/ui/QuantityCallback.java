package app.checkout.ui;

/**
 * Receives the quantity the shopper entered in the quantity dialog.
 */
public interface QuantityCallback {
    void onQuantitySelected(int quantity);
}
