// Stand-in for Facebook's app events (com.facebook.appevents.AppEventsLogger): activation and events are logged.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;

/**
 * Both calls only write to logcat; Facebook's real ones record events for sending.
 */
public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        Log.i("AppEventsLogger", "activateApp " + FacebookSdk.getApplicationId());
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String name, double value, Bundle parameters) {
        Log.i("AppEventsLogger", name + " " + value + " " + parameters);
    }
}
