/*
 * A Runnable that, on every run, calls onAnswer("YES") on the AnswerListener given to its
 * constructor and does nothing else.
 */
package app.listeners;

import app.checkout.ui.AnswerListener;

public final class ConfirmYesSecondRunnable implements Runnable {

    private final AnswerListener callback;

    public ConfirmYesSecondRunnable(AnswerListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onAnswer("YES");
    }
}
