package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.checkout.ui.AppUtils;
import app.checkout.ui.DialogHelper;
import app.data.ApiHelper;
import app.model.event.CheckoutCompletedEvent;
import app.shop.core.model.event.CheckoutEvent;
import b.w.b.a.a;

import com.belrito.BelritoApplication;
import com.belrito.R;

/**
 * The checkout's steps after the address: the shipping rate (step 0), chosen from the checkout's rates
 * (checkoutShippingLineUpdate), then the payment (step 1, CommonPaymentFragment: the card form or the web checkout).
 * A vaulted card completes the checkout (checkoutCompleteWithCreditCardV2); the thank-you dialog then returns to the
 * main screen.
 */
public class CommonCheckoutActivity extends BelritoBaseActivity {
    /** Shown over the screen while a step's call runs. */
    public View progressLayout;
    public LinearLayout shippingLayout;
    public View container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        progressLayout = findViewById(R.id.progress_layout);
        shippingLayout = findViewById(R.id.shipping_layout);
        container = findViewById(R.id.checkout_container);
        if (BelritoApplication.instance.checkout == null) {
            showPayment();
            return;
        }
        progressLayout.setVisibility(View.VISIBLE);
        ApiHelper.fetchCheckout(success -> runOnUiThread(() -> {
            progressLayout.setVisibility(View.GONE);
            a rates = (a) BelritoApplication.instance.checkout.a("availableShippingRates");
            List<a> shippingRates = rates != null && rates.a("shippingRates") != null ? (List<a>) rates.a("shippingRates") : new ArrayList<>();
            if (!success) {
                showError();
            } else if (shippingRates.isEmpty() || BelritoApplication.instance.shippingSelected) {
                showPayment();
            } else {
                showShippingRates(shippingRates);
            }
        }));
    }

    /** Step 0: a row for each rate, with its title and price; a tapped row sets the checkout's shipping line. */
    public void showShippingRates(List<a> rates) {
        BelritoApplication.instance.checkoutStep = 0;
        for (a rate : rates) {
            View row = getLayoutInflater().inflate(R.layout.item_shipping_rate, shippingLayout, false);
            a price = (a) rate.a("priceV2");
            ((TextView) row.findViewById(R.id.shipping_title)).setText((String) rate.a("title"));
            ((TextView) row.findViewById(R.id.shipping_price)).setText(AppUtils.formatPrice(price.a("amount"), String.valueOf(price.a("currencyCode"))));
            row.setOnClickListener(v -> {
                progressLayout.setVisibility(View.VISIBLE);
                ApiHelper.updateShippingLine((String) rate.a("handle"), success -> runOnUiThread(() -> {
                    progressLayout.setVisibility(View.GONE);
                    if (success) {
                        BelritoApplication.instance.shippingLine = (String) rate.a("title");
                        BelritoApplication.instance.shippingPrice = Double.parseDouble((String) price.a("amount"));
                        BelritoApplication.instance.shippingSelected = true;
                        showPayment();
                    } else {
                        showError();
                    }
                }));
            });
            shippingLayout.addView(row);
        }
    }

    /** Step 1: the payment fragment. */
    public void showPayment() {
        BelritoApplication.instance.checkoutStep = 1;
        shippingLayout.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.checkout_container, AppUtils.createFragmentByName("payment", true, this, null)).commit();
    }

    /** The card was vaulted (its token in name): the checkout is paid with it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckoutEvent event) {
        if (!"payment".equals(event.type)) {
            return;
        }
        BelritoApplication.instance.paymentSelected = true;
        progressLayout.setVisibility(View.VISIBLE);
        ApiHelper.completeCheckout(event.name, success -> runOnUiThread(() -> {
            progressLayout.setVisibility(View.GONE);
            if (success) {
                BelritoApplication.instance.emptyCart();
                new DialogHelper(this).showThankYouDialog(this::returnToMain);
            } else {
                showError();
            }
        }));
    }

    /** The web checkout found the order placed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckoutCompletedEvent event) {
        BelritoApplication.instance.checkoutCompleted = true;
    }

    /** Leaves the finished checkout for the main screen. */
    public void returnToMain() {
        BelritoApplication.instance.resetCheckout();
        finish();
        startActivity(new Intent(this, AppUtils.resolveActivityClass("main", true)));
    }

    private void showError() {
        new DialogHelper(this).showErrorDialog(getString(R.string.ann_error_has_occured), getString(R.string.ann_error_has_occured),
                getString(R.string.button_title_ok).toUpperCase(), null, false);
    }
}
