package com.belrito.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The favourite heart: a Lottie animation whose last frame is the filled heart. The activated
 * state is the favourite state.
 */
public class ShopneyFavoriteView extends LottieAnimationView {
    public ShopneyFavoriteView(Context context) {
        super(context);
    }

    public ShopneyFavoriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the state at once, without animation.
     */
    public void setFavorite(boolean favorite) {
        setActivated(favorite);
        setProgress(favorite ? 1f : 0f);
    }

    /**
     * Plays the heart filling in when activated, and clears it otherwise.
     */
    public void playFavoriteAnimation() {
        if (isActivated()) {
            setProgress(0f);
            playAnimation();
        } else {
            cancelAnimation();
            setProgress(0f);
        }
    }
}
