package com.belrito.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import app.contact.model.FeatureFlags;
import app.data.ApiHelper;
import app.listeners.SearchQueryListener;
import app.listeners.SearchResultsCallback;
import app.model.detail.DetailJson;
import app.model.detail.DetailTitle;
import app.model.serial.SerialItem;
import b.app.core.model.SortOption;
import b.app.core.util.ProductListCallback;

import com.belrito.Hosts;
import com.belrito.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The search screen of the shop's search integration (Searchspring): typing lists the integration's
 * suggestions (SearchQueryListener), a submitted text or a tapped suggestion shows the integration's results
 * in the product grid (SearchResultsCallback), and the filter button opens CommonFiltersActivity, whose
 * chosen values narrow the results.
 */
public class IntegrationSearchFilterActivity extends CommonSearchFilterActivity {
    public static final int FILTER_REQUEST = 1;
    public int currentPage;
    public boolean isSearchActive;
    public JSONObject searchResponse;
    public boolean visibleCount;
    public ArrayList<SerialItem> selectedFilters = new ArrayList<>();
    public ViewGroup suggestionLayout;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suggestionLayout = findViewById(R.id.suggestionLy);
        if (getIntent().hasExtra("selectedFilterList")) {
            selectedFilters = (ArrayList<SerialItem>) getIntent().getSerializableExtra("selectedFilterList");
        }
        View filterButton = findViewById(R.id.filterBtn);
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setOnClickListener(view -> startActivityForResult(new Intent(this, CommonFiltersActivity.class)
                .putExtra("query", searchQuery).putExtra("selectedFilterList", selectedFilters), FILTER_REQUEST));
    }

    @Override
    public SearchView.OnQueryTextListener createQueryListener() {
        return new SearchQueryListener(this);
    }

    /** The first change of a search shows the suggestion list. */
    public void activateSearch() {
        isSearchActive = true;
        suggestionLayout.setVisibility(View.VISIBLE);
    }

    /** A search's results have arrived: the suggestions go until the next change. */
    public void onResultsLoaded() {
        isSearchActive = false;
        suggestionLayout.setVisibility(View.GONE);
    }

    /** The suggestions for the typed text: the suggested text, then the alternatives; a tap searches it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DetailJson event) {
        suggestionLayout.removeAllViews();
        if (event.json == null || searchInput.getQuery().toString().equals(searchQuery)) {
            return;
        }
        ArrayList<String> texts = new ArrayList<>();
        JSONObject suggested = event.json.optJSONObject("suggested");
        if (suggested != null) {
            texts.add(suggested.optString("text"));
        }
        JSONArray alternatives = event.json.optJSONArray("alternatives");
        for (int i = 0; alternatives != null && i < alternatives.length(); i++) {
            texts.add(alternatives.optJSONObject(i).optString("text"));
        }
        for (String text : texts) {
            TextView row = new TextView(this);
            row.setText(text);
            row.setPadding(36, 24, 36, 24);
            row.setOnClickListener(view -> searchInput.setQuery(text, true));
            suggestionLayout.addView(row);
        }
    }

    /** The no-result screen's "search for" the integration's correction. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DetailTitle event) {
        searchInput.setQuery(event.text, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILTER_REQUEST && resultCode == RESULT_OK && data != null) {
            selectedFilters = (ArrayList<SerialItem>) data.getSerializableExtra("selectedFilterList");
            currentPage = 0;
            loadResults(true);
        }
    }

    /** The integration's page after page for the search text and the chosen filters. */
    @Override
    public void searchProducts(int page, String pageToken, SortOption sortOption, ProductListCallback listener) {
        currentPage = page + 1;
        SearchResultsCallback callback = new SearchResultsCallback(this, listener);
        ApiHelper.getRequestQueue().add(new JsonObjectRequest(Request.Method.GET, searchUrl(searchQuery, currentPage, selectedFilters), null,
                response -> ApiHelper.deliverResult(callback, response), error -> ApiHelper.deliverResult(callback, error)));
    }

    /** The integration's search request: the site, the text, the page and a filter.<field> for each chosen value. */
    public static String searchUrl(String query, int page, ArrayList<SerialItem> filters) {
        String siteId = FeatureFlags.getSiteId();
        Uri.Builder url = Uri.parse(Hosts.url("https://" + siteId + ".a.searchspring.io") + "/api/search/search.json").buildUpon()
                .appendQueryParameter("siteId", siteId)
                .appendQueryParameter("resultsFormat", "native")
                .appendQueryParameter("q", query == null ? "" : query)
                .appendQueryParameter("page", String.valueOf(page));
        for (int i = 0; filters != null && i < filters.size(); i++) {
            url.appendQueryParameter("filter." + filters.get(i).key, filters.get(i).value);
        }
        return url.build().toString();
    }
}
