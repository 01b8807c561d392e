/*
 * Handles the result of a basket stock check on the UI thread. A true result that carries a map of
 * cart key to quantity opens an out-of-stock dialog, and that dialog's button writes those
 * quantities into the cart and refreshes the basket. Any other result heads to checkout: the
 * checkout controls are disabled and a checkout analytics event is sent. Checkout then starts
 * either at once or after ApiHelper.checkAccount confirms the customer's email.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.data.ApiHelper;
import app.contact.model.AnalyticsEvent;
import app.contact.model.Customer;
import app.contact.model.ItemVariant;
import app.contact.model.ItemVariantInfo;
import app.checkout.ResultCallback;
import app.checkout.ui.Analytics;
import app.checkout.ui.DialogHelper;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.util.BelritoAlertDialogBuilder;

import app.model2.c3;
import app.model2.v2;

import java.util.HashMap;
import java.util.Set;

public class BasketStockCallback implements ResultCallback {

    public final CommonBasketActivity activity;

    public BasketStockCallback(CommonBasketActivity act) {
        activity = act;
    }

    @Override
    public void onResult(boolean result, @Nullable Object... s) {
        this.activity.runOnUiThread(() -> {
            this.activity.progressBar.setVisibility(View.GONE);
            // The dialog needs both a true result and a non-empty s; a true result with a null or
            // empty s takes the checkout branch instead. s[0] is read as a HashMap from cart key
            // to the quantity to set.
            if (result && s != null && s.length > 0) {
                String message = "";
                Set<String> keys = ((HashMap<String, Integer>) s[0]).keySet();
                for (String k : keys) {
                    ItemVariant itemVariant = ApiHelper.findVariant(
                            v2.C(),
                            k);
                    String variantName = "";
                    if (itemVariant != null) {
                        variantName = itemVariant.getTitle();
                        c3<ItemVariantInfo> infos = itemVariant.getSelectedOptions();
                        for (ItemVariantInfo info : infos) {
                            variantName = new StringBuilder(variantName)
                                    .append("/")
                                    .append(info.getValue())
                                    .toString();
                        }
                    }

                    message = new StringBuilder(message)
                            .append(variantName)
                            .append(" : ")
                            .append(BelritoApplication.instance.getCart().get(k))
                            .append(" -> ")
                            .append(((HashMap<String, Integer>) s[0]).get(k))
                            .append("\n")
                            .toString();
                }

                DialogHelper helper = new DialogHelper(this.activity.context);
                // Runs only after the OK tap. For each key it saves the current cart quantity in
                // the adapter's previousQuantities and then sets the new one. For example, cart
                // A=3 with map A=1 leaves previousQuantities A=3 and cart A=1.
                Runnable runnable = () -> {
                    Set<String> ks = ((HashMap<String, Integer>) s[0]).keySet();
                    for (String k : ks) {
                        CommonBasketAdapter itemAdapter = this.activity.adapter;
                        // The cart value is unboxed, so every key in the map must already be in
                        // the cart or this throws NullPointerException.
                        int previousQuantity = (Integer) BelritoApplication.instance.getCart().get(k);
                        // The map is created on first use and reused afterwards, so entries from
                        // earlier updates remain unless the same key replaces them.
                        if (itemAdapter.previousQuantities == null) {
                            itemAdapter.previousQuantities = new HashMap<>();
                        }
                        itemAdapter.previousQuantities.put(k, previousQuantity);

                        BelritoApplication.instance.setCartQuantity(k,
                                ((HashMap<String, Integer>) s[0]).get(k));
                    }
                    // After every key is written, the adapter is pointed at the cart and redrawn,
                    // and only then does the activity refresh the basket.
                    CommonBasketAdapter basketAdapter = this.activity.adapter;
                    basketAdapter.quantities = BelritoApplication.instance.getCart();
                    basketAdapter.notifyDataSetChanged();
                    this.activity.refreshBasket();
                };

                (helper.dialogBuilder = new BelritoAlertDialogBuilder(helper.context,
                        BelritoApplication.instance.getResources()
                                .getString(R.string.basket_out_of_stock_title).toUpperCase(),
                        BelritoApplication.instance.getResources()
                                .getString(R.string.basket_out_of_stock_content),
                        null, null, R.drawable.stockalert, -1)).show();
                // The OK button is reworked only after show(): it is capitalised, given the
                // out-of-stock button text, styled green and made visible.
                helper.applyDialogFonts();
                helper.dialogBuilder.okButton.setAllCaps(true);
                helper.dialogBuilder.okButton.setText(BelritoApplication.instance.getResources()
                        .getString(R.string.basket_out_of_stock_button));
                DialogHelper.styleGreenButton(helper.context, helper.dialogBuilder.okButton);
                helper.dialogBuilder.okButton.setVisibility(View.VISIBLE);
                Button actionButton = helper.dialogBuilder.okButton;
                // The quantity update is attached to this button alone.
                actionButton.setOnClickListener(view -> helper.dismissAndPostRunnable(runnable, view));
            } else {
                // Blocks repeat checkout taps. This callback enables them again only when the account check fails.
                this.activity.checkoutButton.setEnabled(false);
                this.activity.checkoutLayout.setEnabled(false);
                Analytics analytics = Analytics.getInstance();
                Float amount = (float) this.activity.totalPrice;
                if (amount == null) {
                    amount = 0.0F;
                }
                // The event object held by the Analytics instance is filled in place, overwriting
                // type, source, mode and amount, and is then sent.
                AnalyticsEvent event = analytics.event;
                event.type = AnalyticsEvent.Type.CHECKOUT_TYPE.toString();
                event.source = AnalyticsEvent.Source.BASKET.toString();
                event.mode = "NORMAL";
                event.amount = amount;
                analytics.send(event);
                // The email comes from the customer when a customer with an email exists.
                // Otherwise it comes from the "email" preference if that is non-empty, and
                // otherwise it stays empty.
                Customer customer = ApiHelper.getCustomer(v2.C());
                String email = "";
                if (customer != null && customer.getEmail() != null) {
                    email = customer.getEmail();
                } else {
                    if (!TextUtils.isEmpty(BelritoApplication.instance
                            .preferences.getString("email", ""))) {
                        email = BelritoApplication.instance
                                .preferences.getString("email", "");
                    }
                }

                // Without an email the account check is skipped, and checkout starts at once with
                // the controls still disabled.
                if (!TextUtils.isEmpty(email)) {
                    if (this.activity.progressBar.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // The progress bar stays visible while checkAccount runs; its callback hides
                    // it again.
                    this.activity.progressBar.setVisibility(View.VISIBLE);

                    ApiHelper.checkAccount(
                            email,
                            (isAccountVerified, second) -> this.activity.runOnUiThread(() -> {
                                this.activity.progressBar.setVisibility(View.GONE);
                                if (isAccountVerified) {
                                    CommonBasketActivity.startCheckout(this.activity);
                                } else {
                                    this.activity.checkoutButton.setEnabled(true);
                                    this.activity.checkoutLayout.setEnabled(true);
                                    // The warning shows the generic error text with an OK button,
                                    // and checkout does not start.
                                    new DialogHelper(this.activity.context)
                                            .showWarningDialog(this.activity.getString(
                                                    R.string.ann_error_has_occured),
                                                    this.activity.getString(R.string.button_title_ok),
                                                    null, false);
                                }
                            })
                    );
                } else {
                    CommonBasketActivity.startCheckout(this.activity);
                }
            }
        });
    }
}
