/*
 * When run, passes the fixed answer "YES" to the wrapped AnswerListener, so a confirmation can be
 * queued as a Runnable.
 */
package app.listeners;

import app.checkout.ui.AnswerListener;

/**
 * Invokes the listener with "YES".
 */
public final class ConfirmYesRunnableAlt implements Runnable {
    private final AnswerListener callback;

    public ConfirmYesRunnableAlt(AnswerListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onAnswer("YES");
    }
}
