/*
 * Closes the showcase popup once its animation finishes and leaves the activity's popupOpen flag
 * false.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belrito.base.activity.CommonShowcaseUrlActivity;

/**
 * Only the end acts: it hides the popup and clears popupOpen.
 */
public class ShowcaseAnimatorListener extends AnimatorListenerAdapter {
    public final CommonShowcaseUrlActivity activity;

    public ShowcaseAnimatorListener(CommonShowcaseUrlActivity act) {
        activity = act;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.activity.popupLayout.setVisibility(View.GONE);
        // The flag is cleared only when the animation ends, so popupOpen still reads true while
        // the animation is running.
        this.activity.popupOpen = false;
    }
}
