/*
 * Applies a search reply on the UI thread. On success it stores the raw JSON and parses products
 * and counts. It then passes the products with paging data to the listener and posts the
 * did-you-mean suggestion as a DetailLabel on EventBus. Last, it calls onResultsLoaded. A failure
 * does nothing, and any exception silently stops the remaining steps.
 */
package app.listeners;

import androidx.annotation.Nullable;

import app.data.ApiHelper;
import app.model.detail.DetailLabel;
import app.model.serial.SerialCounts;
import app.contact.model.Product;
import app.checkout.ResultCallback;
import app.checkout.ui.ProductsLoadedListener;

import com.belrito.base.activity.IntegrationSearchFilterActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

/**
 * Callback for search results after API fetch
 */
public class SearchResultsCallback implements ResultCallback {
    public final IntegrationSearchFilterActivity activity;
    public final ProductsLoadedListener results;

    public SearchResultsCallback(IntegrationSearchFilterActivity activity, ProductsLoadedListener results) {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void onResult(final boolean success, @Nullable final Object... response) {
        activity.runOnUiThread(() -> {
            if (success) {
                try {
                    activity.searchResponse = (JSONObject) response[0];
                    ArrayList<Product> item = ApiHelper.parseProducts(activity.searchResponse);
                    SerialCounts ppr = ApiHelper.parseCounts(activity.searchResponse);
                    activity.visibleCount = ppr.visible;
                    // The page goes out as text, and the flag is true for any page but 1: page 1
                    // gives false, page 3 gives true.
                    results.onProductsLoaded(item, String.valueOf(activity.currentPage), item.size(),
                            activity.currentPage != 1, activity.visibleCount);
                    DetailLabel label = new DetailLabel();
                    JSONObject searchResponse = activity.searchResponse;
                    // Suggested query from "didYouMean", empty when missing
                    String suggestion;
                    // A malformed didYouMean object only blanks the suggestion; it does not stop
                    // the steps that follow.
                    try {
                        if (searchResponse.has("didYouMean")) {
                            JSONObject didYouMean = searchResponse.getJSONObject("didYouMean");
                            if (didYouMean.has("query")) {
                                suggestion = didYouMean.getString("query");
                            } else {
                                suggestion = "";
                            }
                        } else {
                            suggestion = "";
                        }
                    } catch (Exception e) {
                        suggestion = "";
                    }
                    label.text = suggestion;
                    // The label is posted even when its text is empty, so subscribers can clear an
                    // older suggestion.
                    EventBus.getDefault().post(label);
                    // This is reached only when every step above succeeded; an exception in
                    // parsing or in the listener skips it.
                    activity.onResultsLoaded();
                } catch (Exception ignored) {}
            }
        });
    }
}
