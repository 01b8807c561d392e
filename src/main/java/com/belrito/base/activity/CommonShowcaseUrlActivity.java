package com.belrito.base.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * Shows the web page of the "url" extra inside the app.
 */
public class CommonShowcaseUrlActivity extends BelritoBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
