package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belrito.base.activity.CommonChooseAdressActivity;

/**
 * Animation listener that shows the address container
 */
public class AddressNavigationListener extends AnimatorListenerAdapter {

    public final CommonChooseAdressActivity activity;

    public AddressNavigationListener(CommonChooseAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator transition) {
        // The address container becomes visible when the animation starts. Nothing else is changed.
        activity.addressContainer.setVisibility(View.VISIBLE);
    }
}
