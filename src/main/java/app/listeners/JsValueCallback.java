package app.listeners;

import android.view.View;
import android.webkit.ValueCallback;

/**
 * Shows the pickup list once the pickup option script has run.
 */
public class JsValueCallback implements ValueCallback {
    public final CheckoutWebViewClient client;

    public JsValueCallback(CheckoutWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onReceiveValue(Object o) {
        final String result = (String) o;
        // The script's return value is not inspected. Any completion makes the pickup list
        // visible, on the UI thread.
        client.activity.runOnUiThread(() ->
                client.activity.pickUpRecyclerView.setVisibility(View.VISIBLE));
    }
}
