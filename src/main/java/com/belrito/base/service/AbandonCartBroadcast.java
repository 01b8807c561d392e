package com.belrito.base.service;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.belrito.BelritoApplication;
import com.belrito.R;

import app.checkout.ui.NotificationHelper;

/**
 * The abandoned-basket alarm (AppUtils.scheduleAbandonCartAlarm): when it fires and the basket
 * still holds items, a notification brings the shopper back to the app.
 */
public class AbandonCartBroadcast extends BroadcastReceiver {
    public static final String CHANNEL_ID = "abandon_cart";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BelritoApplication.instance.getCart().isEmpty()) {
            return;
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = open == null ? null
                : PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        new NotificationHelper(context).showNotification(new NotificationCompat.Builder(context, CHANNEL_ID),
                R.drawable.notification, context.getString(R.string.abandoned_basket_notification_title),
                context.getString(R.string.abandoned_basket_notification_message), pendingIntent);
    }
}
