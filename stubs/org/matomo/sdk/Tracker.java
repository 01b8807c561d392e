// Stand-in for the Matomo tracker (org.matomo.sdk.Tracker; not served): the events the app sends are
// written to the log.
package org.matomo.sdk;

import android.util.Log;

public final class Tracker {
    public void trackEvent(String category, String action, String name, String value) {
        Log.i("Matomo", category + "/" + action + (name != null ? "/" + name : "") + (value != null ? "=" + value : ""));
    }
}
