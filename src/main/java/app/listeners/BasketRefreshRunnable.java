/*
 * Hides the basket activity's progress bar on every run. Only when built with visible set to true
 * does it also reload the basket contents and then update its prices.
 */
package app.listeners;

import android.view.View;

import com.belrito.base.activity.CommonBasketActivity;

public class BasketRefreshRunnable implements Runnable {
    public final CommonBasketActivity activity;
    public final boolean visible;

    public BasketRefreshRunnable(CommonBasketActivity act, boolean vis) {
        activity = act;
        visible = vis;
    }

    @Override
    public void run() {
        this.activity.progressBar.setVisibility(View.GONE);
        if(visible) {
            this.activity.loadBasket();
            this.activity.updatePrices();
        }
    }
}
