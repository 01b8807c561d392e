/*
 * Ends a login attempt on the UI side. The progress view is hidden either way, and only a success
 * opens the address chooser and finishes the login screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.CommonChooseAdressActivity;
import com.belrito.base.activity.CommonLoginActivity;

/**
 * Runnable to handle login success and redirect to choose address
 */
public class LoginRedirectRunnable implements Runnable {
    public final CommonLoginActivity activity;
    public final boolean success;

    public LoginRedirectRunnable(CommonLoginActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        activity.progressView.setVisibility(View.GONE);
        if (success) {
            // Redirect to choose address activity
            Intent i = new Intent(activity.context, CommonChooseAdressActivity.class);
            activity.startActivity(i);
            // Finishing the login activity takes it off the back stack, so Back from the address
            // chooser does not return to it.
            activity.finish();
        }
    }
}
