// Stand-in for Firebase Cloud Messaging's received message (com.google.firebase.messaging.RemoteMessage,
// firebase-messaging 24.1.0; see FirebaseMessagingService here): made from the extras of the platform's
// message intent, with only the member the app calls, the message's data map.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender's key-value pairs: the intent's string extras, less the platform's own (google., gcm., from). */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
