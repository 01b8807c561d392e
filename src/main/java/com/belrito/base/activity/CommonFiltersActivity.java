/*
 * Lets the user pick search filters for a query and returns the picked values. onCreate builds the
 * search URL from the "query" extra, page 1 and the filters already chosen. It sends that URL as a
 * Volley GET, and both the response and any error go through ApiHelper.deliverResult to a
 * FiltersCallback that reports back to this activity. onFiltersLoaded draws a title and checkboxes
 * for each record in filterRecords. apply scans those same records for selected items.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import app.checkout.ui.FiltersLoadListener;
import app.data.ApiHelper;
import app.listeners.FiltersCallback;
import app.model.serial.SerialItem;
import app.model.serial.SerialRecord;

import com.belrito.R;

import org.json.JSONObject;

/**
 * The search integration's filters for the search text ("query") and the values already chosen
 * ("selectedFilterList"): each facet with its values to tick; Apply hands the ticked values back as
 * "selectedFilterList".
 */
public class CommonFiltersActivity extends BelritoBaseActivity implements FiltersLoadListener {
    public JSONObject filtersResponse;
    public ArrayList<SerialRecord> filterRecords = new ArrayList<>();
    public boolean isLoading;
    public LinearLayout filterContainer;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        filterContainer = findViewById(R.id.filterContainer);
        findViewById(R.id.applyBtn).setOnClickListener(view -> apply());
        isLoading = true;
        FiltersCallback callback = new FiltersCallback(this, this);
        String url = IntegrationSearchFilterActivity.searchUrl(getIntent().getStringExtra("query"), 1,
                (ArrayList<SerialItem>) getIntent().getSerializableExtra("selectedFilterList"));
        // The error path goes to the same callback, so the screen always gets a result to act on.
        ApiHelper.getRequestQueue().add(new JsonObjectRequest(Request.Method.GET, url, null,
                response -> ApiHelper.deliverResult(callback, response), error -> ApiHelper.deliverResult(callback, error)));
    }

    @Override
    public void onFiltersLoaded(boolean loaded) {
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        // When loading failed, the loop runs over an empty list, so the progress bar is hidden and
        // nothing is drawn.
        for (SerialRecord record : loaded ? filterRecords : new ArrayList<SerialRecord>()) {
            TextView title = new TextView(this);
            title.setText(record.name);
            title.setTextColor(getResources().getColor(R.color.color_26));
            filterContainer.addView(title);
            for (SerialItem item : record.children) {
                CheckBox value = new CheckBox(this);
                // Each checkbox label is the item's kind followed by its position in parentheses,
                // so kind "Red" with position 4 reads "Red (4)".
                value.setText(item.kind + " (" + item.position + ")");
                value.setChecked(item.selected);
                // Ticking a box writes straight into the shared SerialItem, which is the state
                // apply reads; no separate selection list is kept.
                value.setOnCheckedChangeListener((box, checked) -> item.selected = checked);
                filterContainer.addView(value);
            }
        }
    }

    /** The ticked values go back to the search. */
    public void apply() {
        ArrayList<SerialItem> selected = new ArrayList<>();
        for (SerialRecord record : filterRecords) {
            for (SerialItem item : record.children) {
                if (item.selected) {
                    selected.add(item);
                }
            }
        }
        // Only ticked items are returned, so a filter that came in selected and was unticked is
        // left out of the result.
        setResult(RESULT_OK, new Intent().putExtra("selectedFilterList", selected));
        finish();
    }
}
