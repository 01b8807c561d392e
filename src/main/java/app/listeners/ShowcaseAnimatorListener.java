package app.listeners;

import android.view.View;

import b.u.a.a;

import com.belrito.base.activity.CommonShowcaseUrlActivity;

/**
 * Only callback c acts: it hides the popup and clears popupOpen. Callbacks a and b do nothing.
 */
public class ShowcaseAnimatorListener implements a.a_2 {
    public final CommonShowcaseUrlActivity activity;

    public ShowcaseAnimatorListener(CommonShowcaseUrlActivity act) {
        activity = act;
    }

    @Override
    public void a(a animation) { }

    @Override
    public void b(a animation) { }

    @Override
    public void c(a animation) {
        this.activity.popupLayout.setVisibility(View.GONE);
        this.activity.popupOpen = false;
    }
}
