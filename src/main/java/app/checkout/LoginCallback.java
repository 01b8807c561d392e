/*
 * Adapts the login API response for the preview login screen: both outcomes are wrapped in a
 * LoginResultRunnable and run on the holder's activity UI thread, with the success result or the
 * exception filling the matching slot and null in the other. Progress callbacks do nothing.
 */
package app.checkout;

import app.checkout.ui.LoginHolder;
import app.listeners.LoginResultRunnable;

import com.belrito.base.activity.CommonPreviewLoginActivity;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.ShopneyMobileLoginSuccessDto;

import java.util.Map;

public final class LoginCallback implements ApiCallback {
    public final LoginHolder callback;

    public LoginCallback(final LoginHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object result, int statusCode, Map map) {
        final ShopneyMobileLoginSuccessDto loginResult = (ShopneyMobileLoginSuccessDto) result;
        // The stored LoginHolder must be a CommonPreviewLoginActivity.PreviewLoginHolder; any
        // other implementation makes this cast throw ClassCastException.
        final CommonPreviewLoginActivity.PreviewLoginHolder holder = (CommonPreviewLoginActivity.PreviewLoginHolder) this.callback;
        holder.activity.runOnUiThread(new LoginResultRunnable(holder, loginResult, null));
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map map) {
        final CommonPreviewLoginActivity.PreviewLoginHolder holder = (CommonPreviewLoginActivity.PreviewLoginHolder) this.callback;
        holder.activity.runOnUiThread(new LoginResultRunnable(holder, null, e));
    }

    @Override
    public void onUploadProgress(final long uploaded, final long total, final boolean done) {
    }

    @Override
    public void onDownloadProgress(final long downloaded, final long total, final boolean done) {
    }
}
