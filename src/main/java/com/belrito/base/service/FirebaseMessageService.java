package com.belrito.base.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.checkout.AuthCallback;
import app.checkout.ui.AppUtils;
import app.checkout.ui.NotificationHelper;
import app.data.ApiHelper;
import io.swagger.client.ApiException;
import io.swagger.client.api.AuthenticationEndpointsApi;
import io.swagger.client.model.AuthenticateDto;

/**
 * The push service: a new push token authenticates the app with its maker's backend again (AuthCallback
 * keeps the backend token), then registers this device with the new token; a push message is shown as a
 * notification whose tap starts the app with the push's id and deep link.
 */
public class FirebaseMessageService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        AuthenticateDto body = ApiHelper.createAuthenticateDto(getString(R.string.shop_domain), AppUtils.isNotPreviewBuild()
                ? AuthenticateDto.EnvironmentEnum.LIVE : AuthenticateDto.EnvironmentEnum.PREVIEW, AppUtils.getAndroidId());
        try {
            new AuthenticationEndpointsApi(BelritoApplication.instance.apiClient).a(body, new AuthCallback(this) {
                @Override
                public void onSuccess(Object obj, int statusCode, Map headers) {
                    super.onSuccess(obj, statusCode, headers);
                    AppUtils.subscribeNotification(token);
                }
            });
        } catch (ApiException e) {
            Log.e("FirebaseMessageService", "authenticate: " + e);
        }
    }

    /**
     * A push message (its data: title, body, image, notificationId and the deep-link ids) becomes a notification
     * through NotificationHelper. A tap opens the launcher with the extras it reads, so start-up reports the push
     * as opened and hands the deep link on to the main screen. A named image is fetched and loaded into the
     * notification's view.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName()).putExtra("openedFromNotification", true);
        for (String key : new String[] {"notificationId", "productId", "categoryId", "shopifyProductId", "shopifyVariantId"}) {
            open.putExtra(key, data.get(key));
        }
        NotificationHelper helper = new NotificationHelper(this);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, helper.generateNotificationId(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String image = data.get("image");
        RemoteViews view = new RemoteViews(getPackageName(), R.layout.notification_abandoned_cart);
        view.setTextViewText(android.R.id.title, data.get("title"));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, AbandonCartBroadcast.CHANNEL_ID);
        if (image != null) {
            builder.setCustomContentView(view);
        }
        int notificationId = helper.showNotification(builder, R.drawable.notification, data.get("title"), data.get("body"), pendingIntent);
        if (image != null) {
            Notification notification = builder.build();
            // Glide starts its loads on the main thread only.
            new Handler(Looper.getMainLooper()).post(() -> Glide.with(getApplicationContext()).load(image).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                            helper.loadNotificationImages(bitmap, view, notification, notificationId, view);
                        }
                    }));
        }
    }
}
