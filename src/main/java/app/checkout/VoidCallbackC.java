/*
 * Maps an API call's outcome onto CheckoutCallback.onComplete, true on success and false on
 * failure; the result body, status code and exception are all discarded. Progress callbacks do
 * nothing.
 */
package app.checkout;

import app.checkout.ui.CheckoutCallback;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;

import java.util.Map;

public final class VoidCallbackC implements ApiCallback {
    public final CheckoutCallback callback;

    public VoidCallbackC(CheckoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object result, int statusCode, Map map) {
        callback.onComplete(true);
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map map) {
       // Since only false is passed, the receiver cannot tell an error status from an exception
       // thrown during the call.
       callback.onComplete(false);
    }

    @Override
    public void onUploadProgress(final long uploaded, final long total, final boolean done) {
    }

    @Override
    public void onDownloadProgress(final long downloaded, final long total, final boolean done) {
    }
}
