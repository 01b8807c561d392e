package app.listeners;

import android.view.View;

import b.u.a.a;
import b.u.a.b_2;

import com.belrito.base.activity.CommonChooseAdressActivity;

/**
 * Animation listener that shows the address container
 */
public class AddressNavigationListener extends b_2 {

    public final CommonChooseAdressActivity activity;

    public AddressNavigationListener(CommonChooseAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a transition) {
        // The address container becomes visible when b(...) is called. Nothing else is changed.
        activity.addressContainer.setVisibility(View.VISIBLE);
    }
}
