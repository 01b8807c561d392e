/*
 * Applies a fetched list of pickup locations on the UI thread. It keeps the saved pickup handle
 * when the list contains it, and otherwise replaces it with the first location. It then gives the
 * list to the LocalPickUpAdapter and refreshes it. A failed response, or one with no values,
 * changes nothing.
 */
package app.listeners;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.contact.model.PickUpLocation;
import app.checkout.ResultCallback;
import app.checkout.ui.AppUtils;

import com.belrito.base.activity.CommonChooseAdressActivity;
import com.belrito.base.adapter.LocalPickUpAdapter;

import java.util.List;

/**
 * Callback for local pickup locations fetch
 * Selects the first location when no listed location is selected
 */
public class PickUpLocationsCallback implements ResultCallback {
    public final CommonChooseAdressActivity activity;

    public PickUpLocationsCallback(CommonChooseAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final boolean success, @Nullable final Object... response) {
        activity.runOnUiThread(() -> {
            // An empty fetched list selects no location.
            if (success && response != null && response.length > 0) {
                // Example: a saved handle "b" with locations [a, b] keeps "b". A saved "x" with
                // [a, b] is cleared and "a" is saved. No saved handle with [a, b] saves "a".
                if (!TextUtils.isEmpty(AppUtils.getSelectedPickUpHandle())) {
                    boolean itemfound = false;
                    for (PickUpLocation location : (List<PickUpLocation>) response[0]) {
                        if (location.handle.equals(AppUtils.getSelectedPickUpHandle())) {
                            itemfound = true;
                            break;
                        }
                    }
                    if (!itemfound) {
                        // The old selection is cleared first, so an empty list leaves nothing
                        // saved.
                        AppUtils.clearPickUpSelection();
                        if (!((List<PickUpLocation>) response[0]).isEmpty()) {
                            AppUtils.savePickUpSelection(((List<PickUpLocation>) response[0]).get(0));
                        }
                        // This refresh still draws the adapter's previous list; the new list is
                        // assigned and redrawn below.
                        activity.pickUpRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                } else if (!((List<PickUpLocation>) response[0]).isEmpty()) {
                    AppUtils.savePickUpSelection(((List<PickUpLocation>) response[0]).get(0));
                    activity.pickUpRecyclerView.getAdapter().notifyDataSetChanged();
                }

                // Update adapter with fetched locations
                LocalPickUpAdapter adapter = (LocalPickUpAdapter) activity.pickUpRecyclerView.getAdapter();
                adapter.locations = (List<PickUpLocation>) response[0];
                adapter.notifyDataSetChanged();
            }
        });
    }
}
