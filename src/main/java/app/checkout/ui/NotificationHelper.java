/*
 * Posts a high-importance notification on the AbandonCartBroadcast channel and can later fill its
 * image views. showNotification configures the caller's builder, creates the channel on Android O
 * and above, posts the notification under a time-derived id and returns that id.
 * loadNotificationImages then needs that id and the posted Notification, so Glide's
 * NotificationTarget can redraw both RemoteViews with the bitmap.
 */
package app.checkout.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.belrito.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;

import com.belrito.BelritoApplication;
import com.belrito.base.service.AbandonCartBroadcast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationHelper {
    public Context context;
    /**
     * Holds the target from the latest loadNotificationImages call, which is the one for the small
     * view.
     */
    public NotificationTarget lastImageTarget;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /** Posts the given builder's notification and returns its id, under which loadNotificationImages updates it. */
    public final int showNotification(NotificationCompat.Builder notificationBuilder, int imageId, String title, String textBody, PendingIntent pendingIntent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notification = notificationBuilder;
        notification.setChannelId(AbandonCartBroadcast.CHANNEL_ID)
                .setSmallIcon(R.drawable.notification)
                .setColor(context.getResources().getColor(android.R.color.transparent))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), imageId))
                .setContentTitle(title)
                .setContentText(textBody)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(textBody))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Vibration pattern: no delay, buzz 100 ms, pause 220 ms, buzz 120 ms.
        long[] pattern = new long[]{0, 100, 220, 120};
        notification.setVibrate(pattern);
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Channels exist only from Android O, and creating one again with an existing id leaves
        // its importance unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(AbandonCartBroadcast.CHANNEL_ID, AppUtils.getAppName(BelritoApplication.instance), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        int notificationId = generateNotificationId();
        notificationManager.notify(notificationId, notification.build());
        return notificationId;
    }

    public void loadNotificationImages(Bitmap bigImage, RemoteViews notifyRemoteView, Notification notification, int NOTIFICATION_ID, RemoteViews smallNotifyRemoteView) {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        // The bitmap is encoded to PNG bytes once, and the quality argument is ignored for PNG.
        // The same bytes are then loaded into both views.
        bigImage.compress(Bitmap.CompressFormat.PNG, 100, bs);

        Glide.with(context.getApplicationContext())
                .load(bs.toByteArray()).asBitmap()
                .into(lastImageTarget =
                        new NotificationTarget(context, notifyRemoteView, R.id.imageView, notification, NOTIFICATION_ID));

        Glide.with(context.getApplicationContext())
                .load(bs.toByteArray()).asBitmap()
                .into(lastImageTarget =
                        new NotificationTarget(context, smallNotifyRemoteView, R.id.imageView, notification, NOTIFICATION_ID));
    }

    /**
     * Builds the id from day of month and time to the second: on the 5th at 14:03:09 the string
     * "05140309" parses to 5140309. The largest value, 31235959, fits in an int.
     */
    public int generateNotificationId() {
        Date now = new Date();
        String date =
                new SimpleDateFormat("ddHHmmss", Locale.US).format(now);
        return Integer.parseInt(date);
    }
}
