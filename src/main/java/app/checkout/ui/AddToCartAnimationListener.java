package app.checkout.ui;

import android.animation.Animator;
import android.graphics.Color;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.belrito.base.view.BelritoTextView;

/**
 * The add-to-cart button's animation: the button's text gives way to the animation while it plays.
 */
public class AddToCartAnimationListener implements Animator.AnimatorListener {
    public final BelritoTextView button;
    public final LottieAnimationView animationView;

    public AddToCartAnimationListener(BelritoTextView button, LottieAnimationView animationView) {
        this.button = button;
        this.animationView = animationView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        button.setTextColor(Color.TRANSPARENT);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.setTextColor(AppUtils.getSecondaryColor());
        animationView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
