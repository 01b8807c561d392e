package com.belrito.base.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.checkout.ui.AppUtils;
import app.listeners.ContinueButtonClickListener;
import app.listeners.PickUpStoreClickListener;
import app.listeners.PickUpWebViewClient;
import app.listeners.ShippingStepClickListener;

import com.belrito.BelritoApplication;
import com.belrito.R;

/**
 * The pick-up step in the web checkout: the checkout's page, with buttons that choose the saved store there
 * (PickUpStoreClickListener), go back to the delivery choice (ShippingStepClickListener) and continue the page
 * (ContinueButtonClickListener).
 */
public class CommonPickUpActivity extends BelritoBaseActivity {
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_up);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new PickUpWebViewClient(this));
        AppUtils.appendUserAgent(webView);
        findViewById(R.id.store_button).setOnClickListener(new PickUpStoreClickListener(this));
        findViewById(R.id.shipping_step_button).setOnClickListener(new ShippingStepClickListener(this));
        findViewById(R.id.continue_button).setOnClickListener(new ContinueButtonClickListener(this));
        webView.loadUrl(BelritoApplication.instance.checkout.getWebUrl());
    }
}
