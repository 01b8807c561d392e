/*
 * Restores a review field's normal look when it gains focus. The label text returns to color_59,
 * and the field background gets a base_divider stroke of width 1. This undoes the red marking set
 * by SubmitReviewClickListener.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.checkout.ui.AppUtils;

import com.belrito.R;
import com.belrito.base.activity.CommonCreateReviewListActivity;
import com.belrito.base.view.BelritoTextView;

/**
 * Focus listener for review input fields
 * Changes text color and border when field is focused
 */
public class ReviewFieldFocusListener implements View.OnFocusChangeListener {
    public final CommonCreateReviewListActivity activity;
    public final BelritoTextView textView;
    public final Drawable drawable;

    public ReviewFieldFocusListener(CommonCreateReviewListActivity activity, BelritoTextView textView, Drawable drawable) {
        this.activity = activity;
        this.textView = textView;
        this.drawable = drawable;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus is ignored, so a field keeps its normal colours until the next validation
        // marks it again.
        if (hasFocus) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_59));
            AppUtils.setDrawableStroke(activity, drawable,activity.getResources().getColor(R.color.base_divider), 1);
        }
    }
}
