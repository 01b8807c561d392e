/*
 * Reports the outcome of a review submission, and both branches post to the UI thread before
 * touching views. A success builds a custom alert with the success title, message and icon, and
 * shows it. It then styles the alert's OK button green and wires it to the completion runnable. A
 * failure shows the generic warning dialog.
 */
package app.listeners;

import android.view.View;

import androidx.annotation.Nullable;

import app.checkout.ResultCallback;
import app.checkout.ui.DialogButtonClickListener;
import app.checkout.ui.DialogHelper;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonCreateReviewListActivity;
import com.belrito.base.util.BelritoAlertDialogBuilder;

/**
 * Callback for review submission API response
 * Shows success or error dialog
 */
public class ReviewSubmitCallback implements ResultCallback {
    public final CommonCreateReviewListActivity activity;

    public ReviewSubmitCallback(CommonCreateReviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final boolean success, @Nullable final Object... response) {
        if (success) {
            activity.runOnUiThread(() -> {
                DialogHelper helper = new DialogHelper(activity);
                String finalMessage = activity.getString(R.string.write_review_alert_message_success);
                String positiveTitle = activity.getString(R.string.button_title_ok).toUpperCase();
                // Passed to DialogButtonClickListener for the OK button; it finishes the review
                // activity.
                Runnable onComp = () -> activity.finish();

                String positiveButtonTitle = (positiveTitle == null)
                        ? BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase()
                        : positiveTitle;

                // Create dialog with success icon
                helper.dialogBuilder = new BelritoAlertDialogBuilder(helper.context, BelritoApplication.instance.getResources().getString(R.string.write_review_alert_title_success).toUpperCase(), finalMessage, null,null, R.drawable.order_success_icon,-1);
                helper.dialogBuilder.show();
                helper.applyDialogFonts();

                // The builder was given null button titles, so the OK button is made visible and
                // labelled here.
                helper.dialogBuilder.okButton.setVisibility(View.VISIBLE);
                // The label is uppercased whichever source the title came from.
                helper.dialogBuilder.okButton.setText(positiveButtonTitle.toUpperCase());
                DialogHelper.styleGreenButton(helper.context, helper.dialogBuilder.okButton);
                helper.dialogBuilder.okButton.setOnClickListener(new DialogButtonClickListener(helper, onComp));
            });
        } else {
            activity.runOnUiThread(() -> {
                // A failure shows only the error message with an uppercased OK title, and the
                // review screen stays open.
                new DialogHelper(activity).showWarningDialog(
                        activity.getString(R.string.ann_error_has_occured),
                        activity.getString(R.string.button_title_ok).toUpperCase(), null, false);
            });
        }
    }
}
