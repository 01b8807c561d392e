/*
 * Resets the address screen to a ready state with an empty list, then fades the address container
 * in. First the next button is enabled and the progress view is hidden. Then the RecyclerView gets
 * a vertical linear layout and an AddressAdapter over a new empty list. Last, a YoYo fade-in is
 * played on the container, and its start listener makes the container visible.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.belrito.base.activity.CommonChooseAdressActivity;

import java.util.ArrayList;

/**
 * Sets up an empty address list and fades in the address container
 */
public class AddressListSetupRunnable implements Runnable {
    public final CommonChooseAdressActivity activity;

    public AddressListSetupRunnable(CommonChooseAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.nextButton.setEnabled(true);
        activity.progressView.setVisibility(View.GONE);

        activity.addressRecyclerView.setLayoutManager(new LinearLayoutManager(activity.context));
        // AddressAdapter is an inner class of the activity, so it has to be created through the
        // activity instance.
        activity.addressRecyclerView.setAdapter(activity.new AddressAdapter(activity.context, new ArrayList<>()));

        YoYo.AnimationComposer animationBuilder = YoYo.with(Techniques.FadeIn);
        // Visibility is set from the listener's start callback, not directly before
        // the animation is played.
        animationBuilder.withListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator transition) {
                activity.addressContainer.setVisibility(View.VISIBLE);
            }
        });
        animationBuilder.playOn(activity.addressContainer);
    }
}
