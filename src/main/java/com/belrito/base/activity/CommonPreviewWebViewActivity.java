package com.belrito.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.listeners.PreviewWebViewClient;

import com.belrito.Hosts;
import com.belrito.R;

/**
 * The preview: the dashboard's page for the screen the login came from ("from"). PreviewWebViewClient shows the
 * progress while a page loads, and the page tells its location to the bridge "android" when it has loaded.
 */
public class CommonPreviewWebViewActivity extends BelritoBaseActivity {
    public static final String DASHBOARD_URL = "https://dashboard.store.example";

    public View progressBar;
    public WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_web_view);
        progressBar = findViewById(R.id.progress_view);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new PreviewWebViewClient(this));
        webView.loadUrl(Hosts.url(DASHBOARD_URL) + "/" + getIntent().getStringExtra("from"));
    }

    /** The page has loaded (called from the page's script). */
    @JavascriptInterface
    public void onUrlChange(String url) {
        runOnUiThread(() -> progressBar.setVisibility(View.GONE));
    }
}
