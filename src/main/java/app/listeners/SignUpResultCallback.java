/*
 * Ends a sign-up attempt on the UI thread. The progress bar is hidden in every case, and on
 * success the screen returns RESULT_OK and finishes; a failure leaves the screen open.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import app.checkout.StatusCallback;

import com.belrito.base.activity.CommonSignUpActivity;

public class SignUpResultCallback implements StatusCallback {
    public final CommonSignUpActivity activity;

    public SignUpResultCallback(CommonSignUpActivity act) {
        activity = act;
    }

    @Override
    public void onStatus(boolean result, @Nullable Object... on) {
        this.activity.runOnUiThread(() -> {
            // The hiding is posted to rootLayout, so it runs after the current UI task, which on
            // success is after finish() has been called.
            this.activity.rootLayout.post(() -> {
                this.activity.progressBar.setVisibility(View.GONE);
            });

            if(result) {
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
            }
        });
    }
}
