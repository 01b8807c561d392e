/*
 * Applies the outcome of a basket change on the activity's UI thread. On success it announces the
 * update through onBasketUpdated and redraws the basket from ApiHelper's cart items. On failure it
 * restores the basket view from those items and shows an error.
 */
package app.listeners;

import androidx.annotation.Nullable;

import app.data.ApiHelper;
import app.checkout.StatusCallback;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonBasketActivity;

public class BasketCheckoutCallback implements StatusCallback {
    public final CommonBasketActivity activity;
    public final boolean flag;

    public BasketCheckoutCallback(CommonBasketActivity act, boolean val) {
        activity = act;
        flag = val;
    }

    @Override
    public void onStatus(boolean status, @Nullable Object... s) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (status) {
                    CommonBasketActivity.onBasketUpdated(activity);

                    // Preview mode skips both the redraw and the restore, but onBasketUpdated and
                    // showError still run.
                    if (!BelritoApplication.instance.isPreviewMode()) {
                        activity.updateBasketView(ApiHelper.getCartItems(), flag);
                    }
                } else {
                    if (!BelritoApplication.instance.isPreviewMode()) {
                        CommonBasketActivity.restoreBasketView(activity, ApiHelper.getCartItems(), flag);
                    }
                    // When s is non-empty, its first element must be a String and becomes the
                    // message. A null or empty s falls back to the generic error text.
                    CommonBasketActivity.showError(activity, s != null && s.length > 0 ? (String) s[0] : activity.getString(
                            R.string.ann_error_has_occured),flag);
                }
            }
        });
    }
}
