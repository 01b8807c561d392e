package com.belrito.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

import app.checkout.ui.AppUtils;
import app.checkout.ui.DialogHelper;
import app.checkout.ui.RequestCodes;
import app.data.ApiHelper;
import app.listeners.AddressListSetupRunnable;
import app.listeners.AddressNavigationListener;
import app.listeners.CheckoutWebViewClient;
import app.listeners.PickUpLocationsCallback;
import b.w.a.f6;
import b.w.a.m6;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.adapter.LocalPickUpAdapter;

/**
 * The checkout's delivery: shipping to a stored address of the signed-in customer (the storefront's list) or to
 * one entered here, set on the checkout (checkoutShippingAddressUpdateV2) before the checkout screen opens; or
 * pick-up in a store: the shop's locations are listed (PickUpLocationsCallback), the web checkout, loaded out of
 * sight, gets pick-up and the saved store (CheckoutWebViewClient), and Next opens the pick-up step
 * (CommonPickUpActivity). The web checkout reaching its shipping method or payment step goes on to the checkout
 * screen too.
 */
public class CommonChooseAdressActivity extends BelritoBaseActivity {
    public View nextButton;
    public View progressView;
    public RecyclerView addressRecyclerView;
    public View addressContainer;
    public WebView checkoutWebView;
    public RecyclerView pickUpRecyclerView;
    public EditText firstNameInput, lastNameInput, address1Input, cityInput, zipInput, countryInput, phoneInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        nextButton = findViewById(R.id.next_button);
        progressView = findViewById(R.id.progress_view);
        addressRecyclerView = findViewById(R.id.address_recycler);
        addressContainer = findViewById(R.id.address_container);
        checkoutWebView = findViewById(R.id.checkout_web_view);
        pickUpRecyclerView = findViewById(R.id.pick_up_recycler);
        firstNameInput = findViewById(R.id.first_name_input);
        lastNameInput = findViewById(R.id.last_name_input);
        address1Input = findViewById(R.id.address1_input);
        cityInput = findViewById(R.id.city_input);
        zipInput = findViewById(R.id.zip_input);
        countryInput = findViewById(R.id.country_input);
        phoneInput = findViewById(R.id.phone_input);
        pickUpRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pickUpRecyclerView.setAdapter(new LocalPickUpAdapter());
        checkoutWebView.getSettings().setJavaScriptEnabled(true);
        checkoutWebView.setWebViewClient(new CheckoutWebViewClient(this));
        findViewById(R.id.shipping_button).setOnClickListener(view -> chooseShipping());
        findViewById(R.id.pick_up_button).setOnClickListener(view -> choosePickUp());
        nextButton.setOnClickListener(view -> next());
        BelritoApplication.instance.deliveryType = RequestCodes.ACTIVE_DELIVERY_TYPE;
        loadAddresses();
    }

    /** The signed-in customer's stored addresses; a guest, or a failed answer, gets none and the form. */
    public void loadAddresses() {
        if (TextUtils.isEmpty(BelritoApplication.instance.preferences.getString("shopifyToken", ""))) {
            runOnUiThread(new AddressListSetupRunnable(this));
            return;
        }
        ApiHelper.getCustomerAddresses((success, results) -> {
            if (!success) {
                runOnUiThread(new AddressListSetupRunnable(this));
                return;
            }
            runOnUiThread(() -> {
                nextButton.setEnabled(true);
                progressView.setVisibility(View.GONE);
                addressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                addressRecyclerView.setAdapter(new AddressAdapter(context, (ArrayList<f6>) results[0]));
                YoYo.with(Techniques.FadeIn).withListener(new AddressNavigationListener(this)).playOn(addressContainer);
            });
        });
    }

    public void chooseShipping() {
        BelritoApplication.instance.deliveryType = RequestCodes.ACTIVE_DELIVERY_TYPE;
        pickUpRecyclerView.setVisibility(View.GONE);
        addressContainer.setVisibility(View.VISIBLE);
    }

    /** Pick-up: the locations are asked for, and the web checkout loads to choose pick-up there. */
    public void choosePickUp() {
        BelritoApplication.instance.deliveryType = RequestCodes.SAVED_DELIVERY_TYPE;
        AppUtils.saveCheckoutDeliveryType((short) RequestCodes.SAVED_DELIVERY_TYPE);
        addressContainer.setVisibility(View.GONE);
        ApiHelper.getPickUpLocations(new PickUpLocationsCallback(this));
        checkoutWebView.loadUrl(BelritoApplication.instance.checkout.getWebUrl());
    }

    /**
     * Pick-up goes on to its step; shipping sets the chosen stored address, or else the entered one, on the checkout,
     * then the checkout screen opens.
     */
    public void next() {
        if (BelritoApplication.instance.deliveryType == RequestCodes.SAVED_DELIVERY_TYPE) {
            startActivity(new Intent(context, CommonPickUpActivity.class));
            return;
        }
        f6 selected = BelritoApplication.instance.selectedAddress;
        m6 input = selected != null ? AppUtils.convertMetaData(selected) : enteredAddress();
        if (input == null) {
            new DialogHelper(context).showWarningDialog(getString(R.string.address_alert_message_empty), getString(R.string.button_title_ok), null, false);
            return;
        }
        nextButton.setEnabled(false);
        progressView.setVisibility(View.VISIBLE);
        ApiHelper.updateShippingAddress(input, (success, results) -> runOnUiThread(() -> {
            nextButton.setEnabled(true);
            progressView.setVisibility(View.GONE);
            if (success) {
                BelritoApplication.instance.setShippingAddressInput(input);
                onCheckoutStepReached("");
            } else {
                String message = results != null && results.length > 0 && results[0] != null ? (String) results[0] : getString(R.string.ann_error_has_occured);
                new DialogHelper(context).showWarningDialog(message, getString(R.string.button_title_ok), null, false);
            }
        }));
    }

    /** The entered address, or null while its street, city or country is empty. */
    private m6 enteredAddress() {
        if (TextUtils.isEmpty(address1Input.getText()) || TextUtils.isEmpty(cityInput.getText()) || TextUtils.isEmpty(countryInput.getText())) {
            return null;
        }
        return new m6().f(firstNameInput.getText().toString()).g(lastNameInput.getText().toString())
                .a(address1Input.getText().toString()).c(cityInput.getText().toString()).j(zipInput.getText().toString())
                .e(countryInput.getText().toString()).h(phoneInput.getText().toString());
    }

    /** The delivery is set: the checkout goes on to the checkout screen. */
    public void onCheckoutStepReached(String step) {
        startActivity(new Intent(context, CommonCheckoutActivity.class));
    }

    /** The customer's stored addresses, the chosen one ticked and kept as the app's selected address. */
    public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {
        public final Context context;
        public final ArrayList<f6> addresses;

        public AddressAdapter(Context context, ArrayList<f6> addresses) {
            this.context = context;
            this.addresses = addresses;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder((RadioButton) LayoutInflater.from(context).inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            f6 address = addresses.get(position);
            holder.radio.setText(TextUtils.join(", ", (List) address.a("formatted")));
            holder.radio.setChecked(address == BelritoApplication.instance.selectedAddress);
            holder.radio.setOnClickListener(view -> {
                BelritoApplication.instance.selectedAddress = address;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final RadioButton radio;

            public Holder(RadioButton radio) {
                super(radio);
                this.radio = radio;
            }
        }
    }
}
