// Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase.messaging.FirebaseMessagingService,
// firebase-messaging 24.1.0: served, but its tokens and messages come through Google Play services, and the POMs
// of its AAR dependencies name them as jars, so Maven can't resolve them here). The platform's new-token event
// (action com.google.firebase.messaging.NEW_TOKEN, extra "token") goes to onNewToken, and the FirebaseInstanceId
// stand-in hands that token out from then on; its message event (action com.google.firebase.MESSAGING_EVENT, the
// message's data as extras) goes to onMessageReceived as a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.belrito.BelritoApplication;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            String token = intent.getStringExtra("token");
            // where the FirebaseInstanceId stand-in keeps this install's token
            BelritoApplication.instance.preferences.edit().putString("pushToken", token).apply();
            onNewToken(token);
        } else if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras() != null ? intent.getExtras() : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
