package app.listeners;

import app.shop.base.util.ConfirmCallback;

/**
 * Each run answers the held callback with "YES". Nothing else happens.
 */
public final  class ConfirmYesRunnable implements Runnable {
    private final ConfirmCallback callback;

    public ConfirmYesRunnable(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onAnswer("YES");
    }
}
