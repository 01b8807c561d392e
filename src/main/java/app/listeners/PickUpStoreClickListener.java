/*
 * Picks a pick-up store on the checkout page in the WebView. It clicks the input named
 * checkout[pick_up_in_store][handle] whose value matches AppUtils.getSelectedPickUpHandle().
 */
package app.listeners;

import android.view.View;
import android.webkit.ValueCallback;

import app.checkout.ui.AppUtils;

import com.belrito.base.activity.CommonPickUpActivity;

public class PickUpStoreClickListener implements View.OnClickListener {
    public final CommonPickUpActivity activity;

    public PickUpStoreClickListener(CommonPickUpActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // The handle is placed inside the double-quoted attribute value of the selector. The
        // script's result goes to an empty callback and is discarded.
        this.activity.webView.evaluateJavascript("(function() { document.querySelector('input[name=\"checkout[pick_up_in_store][handle]\"][value=\"" + AppUtils.getSelectedPickUpHandle().replace("%","\\%").replace(".","\\.") + "\"]').click()})()", new ValueCallback() {
            @Override
            public void onReceiveValue(Object s) {

            }
        });
    }
}
