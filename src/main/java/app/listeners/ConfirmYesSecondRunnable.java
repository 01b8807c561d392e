package app.listeners;

import app.shop.base.util.ConfirmCallback;

public final class ConfirmYesSecondRunnable implements Runnable {

    private final ConfirmCallback callback;

    public ConfirmYesSecondRunnable(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Answers the held callback with "YES" each time it runs.
        this.callback.onAnswer("YES");
    }
}
