package app.checkout;

import androidx.annotation.Nullable;

/**
 * Used to callback with results
 */
public interface ResultCallback {

    /**
     * Callback when results are available from method
     * @param success whether the call succeeded
     * @param results An optional set of results, can vary based on the method call
     */
    void onResult(boolean success, @Nullable Object... results);
}
