/*
 * Forwards a native tap to the page in the pick-up WebView by running script that clicks the
 * element with id continue_button. If no such element exists, nothing on the page is clicked.
 */
package app.listeners;

import android.view.View;

import com.belrito.base.activity.CommonPickUpActivity;

public class ContinueButtonClickListener implements View.OnClickListener {
    public final CommonPickUpActivity activity;

    public ContinueButtonClickListener(CommonPickUpActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.webView.loadUrl("javascript:document.querySelector('#continue_button').click()");
    }
}
