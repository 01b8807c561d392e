/*
 * Applies the result of a preview login; it touches views, so it must run on the UI thread. A
 * non-null dto means success: its tokens and ids are stored on the application instance. The login
 * screen then either returns RESULT_OK to its caller or, when fromScreen is set, opens the preview
 * web view and finishes. Without a dto, the progress bar is hidden and a warning dialog is shown.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.checkout.ui.DialogHelper;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonPreviewLoginActivity;
import com.belrito.base.activity.CommonPreviewWebViewActivity;
import com.belrito.base.activity.ScanActivity;

import io.swagger.client.ApiException;
import io.swagger.client.model.ShopneyMobileLoginSuccessDto;

public class LoginResultRunnable implements Runnable {

    /**
     * The login screen is reached as activity.activity, and all views, strings and navigation go
     * through it.
     */
    public final CommonPreviewLoginActivity.PreviewLoginHolder activity;
    public final ShopneyMobileLoginSuccessDto dto;
    public final ApiException apiException;

    public LoginResultRunnable(CommonPreviewLoginActivity.PreviewLoginHolder act, ShopneyMobileLoginSuccessDto result, ApiException api)  {
        activity = act;
        dto = result;
        apiException = api;
    }

    @Override
    public void run() {
        // dto alone decides success; apiException is consulted only when dto is null.
        if(dto != null) {
            BelritoApplication.instance.token = dto.token;
            BelritoApplication.instance.refreshToken = dto.refreshToken;
            BelritoApplication.instance.userId = dto.userId;
            BelritoApplication.instance.shopId = dto.shopId;
            // TextUtils.isEmpty treats null and "" alike, so either one ends the screen with
            // RESULT_OK.
            if(TextUtils.isEmpty(this.activity.activity.fromScreen)) {
                this.activity.activity.setResult(Activity.RESULT_OK);
                this.activity.activity.finish();
            } else {
                // previewStarted is set before the preview screen opens, and fromScreen is
                // forwarded under "from".
                ScanActivity.previewStarted = true;
                Intent previewIntent = new Intent(this.activity.activity, CommonPreviewWebViewActivity.class);
                previewIntent.putExtra(
                        "from",
                        this.activity.activity.fromScreen);
                this.activity.activity.startActivity(previewIntent);
                this.activity.activity.finish();
            }
        } else {
            this.activity.activity.progressBar.setVisibility(View.GONE);
            // Only a response body containing "login.invalid" gets the wrong email or password
            // text. A null exception, a null body or any other body gets the generic error.
            if(apiException != null && apiException.responseBody != null && apiException.responseBody.contains("login.invalid")) {
                new DialogHelper(this.activity.activity.context)
                        .showWarningDialog(this.activity.activity.getString(R.string
                                        .preview_alert_message_wrong_email_or_password),
                                this.activity.activity.getString(R.string.button_title_ok).toUpperCase(),
                                null, false);
            }else {
                new DialogHelper(this.activity.activity.context)
                        .showWarningDialog(this.activity.activity.getString(R.string.ann_error_has_occured),
                                this.activity.activity.getString(R.string.button_title_ok).toUpperCase(),
                                null, false);
            }
        }
    }
}
