/*
 * Wraps an AnswerListener as a Runnable; every run reports the answer "YES" to that listener.
 */
package app.listeners;

import app.checkout.ui.AnswerListener;

final public class ConfirmYesAltRunnable implements Runnable {
    private final AnswerListener callback;

    public ConfirmYesAltRunnable(AnswerListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onAnswer("YES");
    }
}
