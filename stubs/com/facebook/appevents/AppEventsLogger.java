// Stand-in for Facebook's app events (com.facebook.appevents.AppEventsLogger): activation is logged.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

import com.facebook.FacebookSdk;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        Log.i("AppEventsLogger", "activateApp " + FacebookSdk.getApplicationId());
    }
}
