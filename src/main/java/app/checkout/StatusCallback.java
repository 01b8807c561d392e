package app.checkout;

import androidx.annotation.Nullable;

/**
 * Used to callback with status
 */
public interface StatusCallback {

    /**
     * Callback with the status of a call
     * @param success whether the call succeeded
     * @param results An optional set of results, can vary based on the method call
     */
    void onStatus(boolean success, @Nullable Object... results);
}
