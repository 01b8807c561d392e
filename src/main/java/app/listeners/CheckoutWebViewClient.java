/*
 * Drives the checkout page in a WebView by checking which step each finished URL names. On the
 * payment or shipping-method step it hides the progress view and notifies the activity. On the
 * contact-information step it chains two scripts: the first clicks the pickup delivery option, and
 * its callback queues the second on the UI thread to click the saved pickup location.
 * JsValueCallback then shows the pickup list.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.checkout.ui.AppUtils;

import com.belrito.base.activity.CommonChooseAdressActivity;

/**
 * WebViewClient for the checkout page.
 * Selects the store pickup option on the contact information step.
 */
public class CheckoutWebViewClient extends WebViewClient {
    public final CommonChooseAdressActivity activity;

    public CheckoutWebViewClient(CommonChooseAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i("finishUrl", url);
        // A URL that matches neither step only reaches the default handler below.
        if (url.contains("step=payment") || url.contains("step=shipping_method")) {
            activity.progressView.setVisibility(View.GONE);
            activity.onCheckoutStepReached("");
        } else if (url.contains("step=contact_information")) {
            // Choose pickup delivery, then the selected pickup location
            activity.checkoutWebView.evaluateJavascript("document.querySelector(\"#checkout_id_delivery-pickup\").click()",
                new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object o) {
                        final String result = (String) o;
                        activity.runOnUiThread(() -> {
                            // The WebView field is checked again because this runs later, after
                            // the first script has returned.
                            if (activity.checkoutWebView != null) {
                                activity.checkoutWebView.evaluateJavascript(
                                    "(function() { document.querySelector('input[name=\"checkout[pick_up_in_store][handle]\"][value=\""
                                    + AppUtils.getSelectedPickUpHandle() + "\"]').click()})()",
                                    new JsValueCallback(CheckoutWebViewClient.this));
                            }
                        });
                    }
                });
        }
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Default handling returns false, so the WebView loads every link itself.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
}
