/*
 * Receives the filter-options result and handles it on the UI thread. A success with at least one
 * response value stores the raw JSON on the activity, parses it into filterRecords, clears
 * isLoading and then reports true to the listener. Any other result, or an exception while casting
 * or parsing, reports false.
 */
package app.listeners;

import androidx.annotation.Nullable;

import app.model.serial.SerialRecord;
import app.checkout.ResultCallback;
import app.checkout.ui.FiltersLoadListener;
import app.data.ApiHelper;

import com.belrito.base.activity.CommonFiltersActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Callback for filter options fetch
 */
public class FiltersCallback implements ResultCallback {

    public final CommonFiltersActivity activity;
    public final FiltersLoadListener callback;

    public FiltersCallback(CommonFiltersActivity activity, FiltersLoadListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(final boolean success, @Nullable final Object... response) {
        activity.runOnUiThread(() -> {
            try {
                if (success && response != null && response.length > 0) {
                    activity.filtersResponse = (JSONObject) response[0];
                    ArrayList<SerialRecord> tn = ApiHelper.parseFilters(activity.filtersResponse);
                    activity.filterRecords = tn;
                    activity.isLoading = false;
                    // The listener is called only after the activity fields are set, so it reads
                    // the new records.
                    callback.onFiltersLoaded(true);
                } else {
                    callback.onFiltersLoaded(false);
                }
            } catch (Exception e) {
                // A parse error prints the trace and reports false.
                e.printStackTrace();
                // When parsing fails, filtersResponse may already hold the new JSON while
                // filterRecords and isLoading keep their earlier values.
                callback.onFiltersLoaded(false);
            }
        });
    }
}
