/*
 * When the alarm fires it looks up the product behind one basket line, shows a notification with a
 * custom view through NotificationHelper, and then fills in the variant's image with Glide if it
 * has one. The notification id that showNotification returns ties the later image load to the
 * notification that was already posted.
 */
package com.belrito.base.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import app.checkout.ui.NotificationHelper;
import app.contact.model.ItemVariant;
import app.contact.model.Product;
import app.data.ApiHelper;

/**
 * The abandoned-basket alarm (AppUtils.scheduleAbandonCartAlarm): when it fires and the basket
 * still holds items, a notification with the first line's product title and image brings the
 * shopper back to the app.
 */
public class AbandonCartBroadcast extends BroadcastReceiver {
    public static final String CHANNEL_ID = "abandon_cart";

    @Override
    public void onReceive(Context context, Intent intent) {
        // An empty basket posts nothing, and the alarm then has no effect.
        if (BelritoApplication.instance.getCart().isEmpty()) {
            return;
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package has no launcher activity, the notification is built with a null
        // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        PendingIntent pendingIntent = open == null ? null
                : PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The line used is the first key in the cart map's iteration order, and the key is a
        // variant id.
        String variantId = BelritoApplication.instance.getCart().keySet().iterator().next();
        Product product = ApiHelper.findProductByVariant(variantId);
        String title = context.getString(R.string.abandoned_basket_notification_title);
        String imageUrl = null;
        // If the variant's product is not found, the title stays the generic string resource and
        // no image is loaded.
        if (product != null) {
            title = product.getTitle();
            // The loop does not stop at a match, so the last matching variant with images sets the
            // URL.
            for (ItemVariant variant : product.getVariants()) {
                if (variantId.equals(variant.getId()) && variant.getImages() != null && !variant.getImages().isEmpty()) {
                    imageUrl = variant.getImages().get(0).getUrl();
                }
            }
        }
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_abandoned_cart);
        view.setTextViewText(android.R.id.title, title);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID).setCustomContentView(view);
        NotificationHelper helper = new NotificationHelper(context);
        // The returned id is needed again when the image arrives, so that the helper updates this
        // same notification.
        int notificationId = helper.showNotification(builder, R.drawable.notification, title,
                context.getString(R.string.abandoned_basket_notification_message), pendingIntent);
        if (imageUrl != null) {
            // build() is called here, before the asynchronous load, so the callback holds a
            // Notification object made from the builder.
            Notification notification = builder.build();
            // The image is fetched, then loaded into the posted notification's view under its id.
            Glide.with(context.getApplicationContext()).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap image, GlideAnimation<? super Bitmap> animation) {
                    helper.loadNotificationImages(image, view, notification, notificationId, view);
                }
            });
        }
    }
}
