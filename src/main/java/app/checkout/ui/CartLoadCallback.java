/*
 * Handles the result of the checkout query that CartWebViewClient sends on each page start, and
 * decides how a completed checkout leaves the web view. The work is posted to the main looper
 * because it touches UI and the client's flags. The client's returnToMain and redirected fields
 * are shared state that steer its later onPageStarted calls.
 */
package app.checkout.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import app.checkout.StatusCallback;
import app.data.ApiHelper;
import app.model.event.CheckoutCompletedEvent;
import app.model2.v2;

import com.belrito.BelritoApplication;

import org.greenrobot.eventbus.EventBus;

public class CartLoadCallback implements StatusCallback {
    public final CartWebViewClient client;

    public CartLoadCallback(CartWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onStatus(boolean success, @Nullable Object... args) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                AppUtils.clearCheckoutState();
                BelritoApplication.instance.emptyCart();
                // Service point delivery, in English, Dutch, German and French
                if (BelritoApplication.instance.checkout != null && BelritoApplication.instance.checkout.m() != null && BelritoApplication.instance.checkout.m().e() != null && (BelritoApplication.instance.checkout.m().e().toLowerCase().contains("service point delivery") || BelritoApplication.instance.checkout.m().e().toLowerCase().contains("servicepunt levering") || BelritoApplication.instance.checkout.m().e().toLowerCase().contains("paketshop zustellung") || BelritoApplication.instance.checkout.m().e().toLowerCase().contains("livraison en point relais"))) {
                    EventBus.getDefault().post(new CheckoutCompletedEvent());
                    client.returnToMain = true;
                } else if ("APP_ID_PLACEHOLDER_1".equals(ApiHelper.getShopConfig(v2.C()).getAppId()) || "APP_ID_PLACEHOLDER_2".equals(ApiHelper.getShopConfig(v2.C()).getAppId()) || ApiHelper.getShopConfig(v2.C()).isExternalCheckout())
                    EventBus.getDefault().post(new CheckoutCompletedEvent());
                else {
                    // The dialog is shown at most once, and setting redirected also stops
                    // onPageStarted from querying the checkout again.
                    if (!client.redirected) {
                        Activity activity = client.activity;
                        new DialogHelper(activity).showThankYouDialog(() -> client.returnToMain());
                    }
                    client.redirected = true;
                }
            }
        });
    }
}
