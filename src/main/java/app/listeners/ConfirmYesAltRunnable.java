package app.listeners;

import app.shop.base.util.ConfirmCallback;

final public class ConfirmYesAltRunnable implements Runnable {
    private final ConfirmCallback callback;

    public ConfirmYesAltRunnable(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Answers the held callback with "YES" each time it runs.
        callback.onAnswer("YES");
    }
}
