package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.i.a.a.b_2;
import b.i.a.a.c_2;
import b.u.a.a;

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
        // Next is re-enabled and progress hidden before the list is built.
        activity.nextButton.setEnabled(true);
        activity.progressView.setVisibility(View.GONE);

        activity.addressRecyclerView.setLayoutManager(new LinearLayoutManager(activity.context));
        // The adapter starts with an empty list, so this runnable shows no addresses.
        activity.addressRecyclerView.setAdapter(activity.new AddressAdapter(activity.context, new ArrayList<>()));

        c_2.b_2 animationBuilder = c_2.a(b_2.FadeIn);
        // Visibility is set from the listener's b(...) callback, not directly before
        // animationBuilder.a runs.
        animationBuilder.a_4.add(new b.u.a.b_2() {
            @Override
            public void b(a transition) {
                activity.addressContainer.setVisibility(View.VISIBLE);
            }
        });
        animationBuilder.a(activity.addressContainer);
    }
}
