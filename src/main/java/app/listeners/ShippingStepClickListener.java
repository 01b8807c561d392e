/*
 * Uses injected JavaScript to click the third button in the shipping-address section of the
 * checkout page in the WebView. The selector spells out the page's full element path, so any
 * change to that layout stops it from matching.
 */
package app.listeners;

import android.view.View;

import com.belrito.base.activity.CommonPickUpActivity;

public class ShippingStepClickListener implements View.OnClickListener {
    public final CommonPickUpActivity activity;

    public ShippingStepClickListener(CommonPickUpActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.webView.loadUrl("javascript:document.querySelector('body > div > div > div > main > div.step > form > div.step__sections > div.section.section--shipping-address > div.section__content > div > ul > li:nth-child(3) > button').click()");
    }
}
