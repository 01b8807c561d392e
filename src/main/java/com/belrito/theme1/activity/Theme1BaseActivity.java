/*
 * Keeps two badges on theme 1 screens up to date: the unread count from BelritoBaseActivity and
 * the basket count from the application's cart. onResume refreshes both badges. An AddressLabel
 * event with the label "update" refreshes only the unread badge. A layout that lacks a badge view
 * is left unchanged.
 */
package com.belrito.theme1.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.model.AddressLabel;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.ThemeBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class Theme1BaseActivity extends ThemeBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void updateUnreadCount() {
        // A null view means the current layout has no unread badge, so nothing is shown or hidden;
        // a count of zero or less hides the badge with GONE.
        TextView unreadCountView = (TextView) this.findViewById(R.id.unread_count);

        if (unreadCountView != null) {
            if (BelritoBaseActivity.getUnreadCount() > 0) {
                unreadCountView.setVisibility(View.VISIBLE);
                unreadCountView.setText(String.valueOf(BelritoBaseActivity.getUnreadCount()));
            } else {
                unreadCountView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AddressLabel result) {
        if(result.label.equals("update")) {
            updateUnreadCount();
        }
    }

    @Override
    public void onResume() {
        // The basket badge is read from the basket on every resume, so it matches the basket each
        // time this screen returns.
        final TextView unreadBasketCountView = (TextView) this.findViewById(R.id.unread_basket_count);
        if (unreadBasketCountView != null) {
            int itemCount = BelritoApplication.instance.getCart().size();
            if (itemCount > 0) {
                unreadBasketCountView.setVisibility(View.VISIBLE);
                unreadBasketCountView.setText(String.valueOf(itemCount));
            } else {
                unreadBasketCountView.setVisibility(View.GONE);
            }
        }

        // Both badges are set before super.onResume runs.
        updateUnreadCount();

        super.onResume();
    }
}
