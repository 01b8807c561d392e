package app.checkout.ui;

import android.view.View;

/** A dialog button: closes the helper's dialog, then runs the runnable. */
public class DialogButtonClickListener implements View.OnClickListener {
    private final DialogHelper helper;
    private final Runnable runnable;

    public DialogButtonClickListener(DialogHelper helper, Runnable runnable) {
        this.helper = helper;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        helper.dismissAndPostRunnable(runnable, v);
    }
}
