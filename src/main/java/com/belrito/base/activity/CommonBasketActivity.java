package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.checkout.ui.AppUtils;
import app.checkout.ui.DialogHelper;
import app.contact.model.ItemVariant;
import app.data.ApiHelper;
import app.listeners.BasketCheckoutCallback;
import app.listeners.BasketRefreshRunnable;
import app.listeners.BasketStockCallback;
import app.listeners.BasketUpdateRunnable;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.util.RecyclerViewItemSwipeController;

/**
 * The basket: its lines with their quantities and prices (a line swiped open shows its remove button), the total,
 * and the checkout button, which runs the storefront's stock check (BasketStockCallback), then creates the checkout
 * (BasketCheckoutCallback) and opens the checkout's address choice.
 */
public class CommonBasketActivity extends BelritoBaseActivity {
    public RecyclerView recyclerView;
    public CommonBasketAdapter adapter;
    public RecyclerViewItemSwipeController swipeController = new RecyclerViewItemSwipeController();
    /** Shown while the stock and account checks run. */
    public View progressBar;
    /** Shown over the basket while a line changes or the checkout is created. */
    public View progressLayout;
    public View checkoutButton;
    public View checkoutLayout;
    public View emptyLayout;
    public TextView totalPriceText;
    /** The basket's total, in the lines' currency. */
    public double totalPrice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        recyclerView = findViewById(R.id.basket_recycler);
        progressBar = findViewById(R.id.progress_bar);
        progressLayout = findViewById(R.id.progress_layout);
        checkoutButton = findViewById(R.id.checkout_button);
        checkoutLayout = findViewById(R.id.checkout_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        totalPriceText = findViewById(R.id.total_price);
        adapter = new CommonBasketAdapter(this, ApiHelper.getCartItems(), BelritoApplication.instance.getCart());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(swipeController).attachToRecyclerView(recyclerView);
        checkoutButton.setOnClickListener(view -> checkout());
        loadBasket();
        updatePrices();
    }

    /** Shows the basket's lines, or the empty basket. */
    public void loadBasket() {
        adapter.items = ApiHelper.getCartItems();
        adapter.quantities = BelritoApplication.instance.getCart();
        adapter.notifyDataSetChanged();
        emptyLayout.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        checkoutLayout.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The total of the lines' prices times their quantities. */
    public void updatePrices() {
        totalPrice = 0;
        String currency = null;
        for (ItemVariant variant : adapter.items) {
            totalPrice += variant.getPrice() * adapter.quantities.get(variant.getId());
            currency = variant.getCurrency();
        }
        totalPriceText.setText(currency != null ? AppUtils.formatPrice(totalPrice, currency) : "");
    }

    /** Sets a line's quantity (0 removes it), keeping the one before, and shows the basket again. */
    public void changeQuantity(String variantId, int quantity) {
        adapter.previousQuantities.put(variantId, adapter.quantities.get(variantId));
        BelritoApplication.instance.setCartQuantity(variantId, quantity);
        setResult(RESULT_OK);
        progressLayout.setVisibility(View.VISIBLE);
        handler.post(new BasketUpdateRunnable(this, true));
    }

    /** After the basket was cut down to the stock: the lines and the total again. */
    public void refreshBasket() {
        progressBar.setVisibility(View.VISIBLE);
        handler.post(new BasketRefreshRunnable(this, true));
    }

    /** The checkout button: the stock check of the basket's lines first. */
    public void checkout() {
        progressBar.setVisibility(View.VISIBLE);
        ApiHelper.checkStock(BelritoApplication.instance.getCart(), new BasketStockCallback(this));
    }

    /** Creates the checkout of the basket; BasketCheckoutCallback goes on. */
    public static void startCheckout(CommonBasketActivity activity) {
        activity.progressLayout.setVisibility(View.VISIBLE);
        ApiHelper.createCheckout(new BasketCheckoutCallback(activity, true));
    }

    /** The checkout of the basket is created: the checkout screen opens. */
    public static void onBasketUpdated(CommonBasketActivity activity) {
        activity.startActivity(new Intent(activity.context, CommonChooseAdressActivity.class));
    }

    /** Shows the lines again; after the checkout button, it can be tapped again. */
    public void updateBasketView(ArrayList<ItemVariant> items, boolean checkout) {
        progressLayout.setVisibility(View.GONE);
        adapter.items = items;
        loadBasket();
        updatePrices();
        if (checkout) {
            checkoutButton.setEnabled(true);
            checkoutLayout.setEnabled(true);
        }
    }

    /** A failed change: the basket as it was. */
    public static void restoreBasketView(CommonBasketActivity activity, ArrayList<ItemVariant> items, boolean checkout) {
        activity.updateBasketView(items, checkout);
    }

    public static void showError(CommonBasketActivity activity, String message, boolean checkout) {
        new DialogHelper(activity.context).showWarningDialog(message, activity.getString(R.string.button_title_ok), null, false);
    }
}
