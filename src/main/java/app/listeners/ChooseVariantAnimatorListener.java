/*
 * Locks the variant chooser's close button while an animation runs. When the animation ends, it
 * hides the animation layout, unlocks the button and closes the screen through onBackPressed.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belrito.base.activity.ChooseVariantActivity;

public class ChooseVariantAnimatorListener extends AnimatorListenerAdapter {
    public final ChooseVariantActivity activity;

    public ChooseVariantAnimatorListener(ChooseVariantActivity act) {
        activity = act;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.activity.animationLayout.setVisibility(View.GONE);
        this.activity.closeButton.setEnabled(true);
        this.activity.onBackPressed();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The button stays disabled until onAnimationEnd enables it again.
        this.activity.closeButton.setEnabled(false);
    }
}
