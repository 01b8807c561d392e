/*
 * Moves a result callback onto the main thread and persists the list it forwards. On success the
 * first argument is cast to List, saved and passed on. On failure the constructor's items are
 * saved and passed on, and the callback receives true in both branches.
 */
package app.checkout.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import app.data.ApiHelper;
import app.checkout.ResultCallback;

import java.util.List;

/**
 * Calls the wrapped callback on the main thread
 */
public final class MainThreadCallback implements ResultCallback {
    public final ResultCallback callback;
    public final List items;

    public MainThreadCallback(ResultCallback callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onResult(final boolean success, @Nullable final Object... args) {
        // Uses the main looper, so onResult may be called from any thread; on success args must
        // hold at least one element.
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> {
            if (success) {
                ApiHelper.saveList((List) args[0]);
                callback.onResult(true, args[0]);
            } else {
                ApiHelper.saveList(items);
                callback.onResult(true, items);
            }
        });
    }
}
