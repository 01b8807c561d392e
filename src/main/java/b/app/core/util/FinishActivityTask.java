/*
 * Wraps an activity's finish so it can be handed on as a Runnable.
 */
package b.app.core.util;

import android.app.Activity;
import android.content.Context;

/**
 * Finishes the activity it was given.
 */
public final class FinishActivityTask implements Runnable {
    private final Context context;

    public FinishActivityTask(Context context) {
        this.context = context;
    }

    /**
     * The context must be an Activity; any other Context throws ClassCastException here.
     */
    @Override
    public void run() {
        ((Activity) context).finish();
    }
}
