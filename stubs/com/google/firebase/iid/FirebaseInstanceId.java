// Stand-in for Firebase's instance id (com.google.firebase.iid.FirebaseInstanceId; served, but it needs
// Google Play services at run time): this install's push token, made once and kept in the app's
// preferences, handed over as a finished task.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.belrito.BelritoApplication;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task getInstanceId() {
        SharedPreferences preferences = BelritoApplication.instance.preferences;
        String token = preferences.getString("pushToken", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("pushToken", token).apply();
        }
        return new Task(new InstanceIdResult(token));
    }

    public static final class InstanceIdResult {
        private final String token;

        InstanceIdResult(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    /** A finished task: the listeners run at once. */
    public static final class Task {
        private final InstanceIdResult result;

        Task(InstanceIdResult result) {
            this.result = result;
        }

        public Task addOnSuccessListener(OnSuccessListener listener) {
            listener.onSuccess(result);
            return this;
        }

        public Task addOnFailureListener(OnFailureListener listener) {
            return this;
        }
    }

    public interface OnSuccessListener {
        void onSuccess(InstanceIdResult result);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }
}
