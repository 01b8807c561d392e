package app.shop.base.util;

/**
 * Gets the answer of a dialog ("YES", "NO", "OK").
 */
public interface ConfirmCallback {
    void onAnswer(String answer);
}
