/*
 * Handles the asynchronous authentication result for ScanActivity and moves to the UI thread
 * before acting. On success it stores the returned token on the application instance, where
 * SubmitReviewClickListener later reads it for API calls, and then runs
 * ScanActivity.onAuthenticated. On failure it runs ScanActivity.onAuthenticationFailed. Progress
 * callbacks are ignored.
 */
package app.listeners;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.ScanActivity;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.AuthenticateResponseDto;

import java.util.Map;

/**
 * Callback for the authentication request made by ScanActivity.
 * Stores the returned token on success.
 */
public class ScanAuthCallback implements ApiCallback {
    public final ScanActivity activity;

    public ScanAuthCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map responseHeaders) {
        activity.runOnUiThread(() -> ScanActivity.onAuthenticationFailed(activity));
    }

    @Override
    public void onSuccess(Object result, int statusCode, Map responseHeaders) {
        final AuthenticateResponseDto dto = (AuthenticateResponseDto) result;
        activity.runOnUiThread(() -> {
            // The token is stored before onAuthenticated runs, so the follow-up code already sees
            // it.
            BelritoApplication.instance.accessToken = dto.token;
            ScanActivity.onAuthenticated(activity);
        });
    }

    @Override
    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        // Not used
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        // Not used
    }
}
