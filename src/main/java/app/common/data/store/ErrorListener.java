package app.common.data.store;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The error listener of requests whose failure only goes to the log (the tracking calls).
 */
public final class ErrorListener implements Response.ErrorListener {
    public static final ErrorListener INSTANCE = new ErrorListener();

    private ErrorListener() {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("ErrorListener", "request failed", error);
    }
}
