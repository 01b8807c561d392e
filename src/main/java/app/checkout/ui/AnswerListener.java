package app.checkout.ui;

/**
 * Receives the shopper's answer to a question dialog ("YES", ...).
 */
public interface AnswerListener {
    void onAnswer(String answer);
}
