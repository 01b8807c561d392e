/*
 * WebViewClient for the pickup page. It keeps no reference to the activity it receives and leaves
 * page loading to the default behaviour.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrito.base.activity.CommonPickUpActivity;

/**
 * WebViewClient for pickup location page
 */
public class PickUpWebViewClient extends WebViewClient {

    public PickUpWebViewClient(CommonPickUpActivity commonPickUpActivity) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
