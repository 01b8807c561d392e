/*
 * When run, answers the given AnswerListener with the fixed string "YES", so a confirmation can be
 * queued as a Runnable.
 */
package app.listeners;

import app.checkout.ui.AnswerListener;

/**
 * Invokes the listener with "YES".
 */
public final class ConfirmYesRunnable2 implements Runnable {
    private final AnswerListener callback;

    public ConfirmYesRunnable2(AnswerListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onAnswer("YES");
    }
}
