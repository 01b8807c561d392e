/*
 * Creates a WebView with JavaScript on and renders the Smile HTML from AppUtils at once, so the
 * page shows before the backend answers. It then asks StartupLoader.loadLoyaltyCredentials, and on
 * success renders the page again. A failed call leaves the first render in place.
 */
package com.belrito.base.fragment.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.checkout.StartupLoader;
import app.checkout.ui.AppUtils;

import com.belrito.base.fragment.BaseFragment;

/**
 * The loyalty page that AppUtils.showLoyaltyFragment shows: its asset template, filled again with
 * the customer's credentials once the backend has answered them.
 */
public class SmileIOFragment extends BaseFragment {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        loadPage();
        StartupLoader.loadLoyaltyCredentials((success, result) -> {
            if (success) {
                // post runs the reload on the WebView's UI thread, whatever thread the callback
                // arrives on.
                webView.post(this::loadPage);
            }
        });
        return webView;
    }

    public void loadPage() {
        // A null base URL loads the string as data with no site origin.
        webView.loadDataWithBaseURL(null, AppUtils.loadSmileHtml(webView.getContext(), null), "text/html", "UTF-8", null);
    }
}
