/*
 * When run, hands the fixed answer "YES" to the wrapped AnswerListener, so a confirmation can be
 * posted as a Runnable.
 */
package app.listeners;

import app.checkout.ui.AnswerListener;

/**
 * Invokes the listener with "YES".
 */
public final class YesRunnable implements Runnable {
    private final AnswerListener callback;

    public YesRunnable(AnswerListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onAnswer("YES");
    }
}
