package app.checkout.ui;

import android.view.View;

/**
 * Shared touch listeners.
 */
public final class TouchListeners {
    /** Consumes nothing, so the view handles its touches as usual. */
    public static final View.OnTouchListener NO_OP = (v, event) -> false;

    private TouchListeners() {
    }
}
