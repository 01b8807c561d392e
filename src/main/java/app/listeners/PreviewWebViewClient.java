/*
 * Drives the preview WebView. Each page start shows the progress bar, and each finish passes the
 * current address to window.android.onUrlChange. Links whose URL contains "product", "order" or
 * "discount" are handed to AppUtils.openUrl instead of loading in the view.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.checkout.ui.AppUtils;

import com.belrito.base.activity.CommonPreviewWebViewActivity;

public class PreviewWebViewClient extends WebViewClient {
    public final CommonPreviewWebViewActivity activity;

    public PreviewWebViewClient(CommonPreviewWebViewActivity act) {
        activity = act;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This client never hides the progress bar itself.
        view.loadUrl("javascript:window.android.onUrlChange(window.location.href);");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.activity.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This is a plain substring test on the whole URL, so a path such as /products/x or a
        // query such as ?order=1 is intercepted. Returning true stops the WebView from loading it.
        if(request.getUrl().toString().contains("product") ||
                request.getUrl().toString().contains("order") ||
                request.getUrl().toString().contains("discount")) {
            AppUtils.openUrl(activity.context, request.getUrl().toString());
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
