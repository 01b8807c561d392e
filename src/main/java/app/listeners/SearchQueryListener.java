/*
 * Connects the search box to result loading and live suggestions. Submitting a query resets
 * paging, stores the query and reloads results. Each text change resets paging and turns search
 * mode on if it is off. Non-empty text then sends a suggestion request whose JSON reply is posted
 * on EventBus as a DetailJson; empty text instead posts a DetailJson with null JSON.
 */
package app.listeners;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import app.checkout.AuthJsonRequest;
import app.checkout.ResultCallback;
import app.checkout.ui.AppUtils;
import app.contact.model.FeatureFlags;
import app.model.detail.DetailJson;
import app.data.ApiHelper;
import app.network.RequestTags;

import com.android.volley.Request;
import com.android.volley.Response;
import com.belrito.Hosts;
import com.belrito.base.activity.IntegrationSearchFilterActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final IntegrationSearchFilterActivity activity;

    public SearchQueryListener(IntegrationSearchFilterActivity act) {
        activity = act;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.currentPage = 0;
        activity.setSearchQuery(query);
        activity.loadResults(true);
        // Returning true tells SearchView that the submit was handled, so its default action does
        // not run.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        activity.currentPage = 0;
        // activateSearch runs only while search mode is off, so typing further does not call it
        // again.
        if (!activity.isSearchActive) {
            activity.activateSearch();
        }
        if (!TextUtils.isEmpty(s)) {
            AppUtils.showSoftKeyboard(activity);
            String siteId = FeatureFlags.getSiteId();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("siteId", siteId);
            paramsMap.put("query", s);
            // For the text "sho", the body is {siteId, query: "sho", suggestionCount: 4}.
            paramsMap.put("suggestionCount", 4);
            JSONObject params = new JSONObject(paramsMap);
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(final boolean success, @Nullable final Object... response) {
                    activity.runOnUiThread(() -> {
                        if(success) {
                            // A failed request, or a reply that is not a JSONObject, posts
                            // nothing, so subscribers keep the previous suggestions.
                            if(response != null && response.length > 0 && response[0] instanceof JSONObject) {
                                DetailJson event = new DetailJson();
                                event.json = (JSONObject) response[0];
                                EventBus.getDefault().post(event);
                            }
                        }
                    });
                }
            };
            AuthJsonRequest tfRequest = new AuthJsonRequest(Request.Method.POST, Hosts.url("https://suggest.searchspring.net") + "/api/suggest/query",
                    params, (Response.Listener<JSONObject>) response -> ApiHelper.deliverResult(callback, response),
                    error -> ApiHelper.deliverResult(callback, error));
            // Pending requests tagged RequestTags.TAG are cancelled before the new one is queued.
            // If the suggestion requests carry that tag, fast typing leaves only the latest query
            // waiting.
            ApiHelper.getRequestQueue().cancelAll(RequestTags.TAG);
            ApiHelper.getRequestQueue().add(tfRequest);
        } else {
            // Empty text posts a DetailJson whose json is null, which subscribers can take as a
            // signal to clear suggestions.
            DetailJson event = new DetailJson();
            event.json = null;
            EventBus.getDefault().post(event);
        }
        return true;
    }
}
