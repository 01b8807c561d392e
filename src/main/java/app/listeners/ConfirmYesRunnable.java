/*
 * Adapts an AnswerListener to Runnable: each run passes the fixed answer "YES" to the listener it
 * was built with.
 */
package app.listeners;

import app.checkout.ui.AnswerListener;

public final  class ConfirmYesRunnable implements Runnable {
    private final AnswerListener callback;

    public ConfirmYesRunnable(AnswerListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onAnswer("YES");
    }
}
