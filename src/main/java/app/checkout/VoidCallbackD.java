/*
 * Accepts every callback of an API call and does nothing with any of them; the StartupLoader given
 * to the constructor is not stored, so results, failures and progress are all discarded.
 */
package app.checkout;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;

import java.util.Map;

public class VoidCallbackD implements ApiCallback {
    public VoidCallbackD(final StartupLoader loader) {
    }

    @Override
    public void onSuccess(final Object result, int statusCode, Map map) {
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map map) {
    }

    @Override
    public void onUploadProgress(final long uploaded, final long total, final boolean done) {
    }

    @Override
    public void onDownloadProgress(final long downloaded, final long total, final boolean done) {
    }
}
