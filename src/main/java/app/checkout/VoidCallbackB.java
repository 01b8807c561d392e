/*
 * Reduces an API call to its outcome: any success, whatever the result or status code, reports
 * onResult(true), and any failure reports onResult(false), with no results passed on and the
 * exception dropped. Progress callbacks are ignored.
 */
package app.checkout;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;

import java.util.Map;

public final class VoidCallbackB implements ApiCallback {
    public final ResultCallback callback;

    public VoidCallbackB(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object result, int statusCode, Map map) {
        callback.onResult(true);
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map map) {
       callback.onResult(false);
    }

    @Override
    public void onUploadProgress(final long uploaded, final long total, final boolean done) {
    }

    @Override
    public void onDownloadProgress(final long downloaded, final long total, final boolean done) {
    }
}
