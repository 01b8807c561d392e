/*
 * Finishes a basket update on the UI side. The progress overlay is hidden in both outcomes. A
 * success reloads the basket and then recomputes prices. A failure leaves the basket as it is and
 * shows the generic error message with an OK button.
 */
package app.listeners;

import android.view.View;

import app.checkout.ui.DialogHelper;

import com.belrito.R;
import com.belrito.base.activity.CommonBasketActivity;

/**
 * Runnable executed after a basket update completes.
 */
public class BasketUpdateRunnable implements Runnable {
    public final CommonBasketActivity activity;
    public final boolean success;

    public BasketUpdateRunnable(CommonBasketActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        activity.progressLayout.setVisibility(View.GONE);
        if (success) {
            activity.loadBasket();
            activity.updatePrices();
        } else {
            new DialogHelper(activity.context).showWarningDialog(
                    activity.getString(R.string.ann_error_has_occured),
                    activity.getString(R.string.button_title_ok), null, false);
        }
    }
}
