/*
 * Runs product search under Robolectric against a ReplacementServer that is started before each
 * test and stopped after it. openSearch() launches the app, opens the main screen's first category
 * tab, taps its search field and builds whichever search activity the started intent names. The
 * first test removes the last integration from the server's backend config and gets the plain
 * CommonSearchFilterActivity; the other tests cast the result to IntegrationSearchFilterActivity.
 * Tests change server.data before opening search to steer the app, and they read results from the
 * category grid that the search screen hosts in searchContainer.
 */
package com.belrito.base.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.theme1.activity.Theme1MainActivity;
import com.belrito.theme1.fragment.Theme1CategoryFragment;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.contact.model.Product;
import server.ReplacementServer;

/** Search from the product grid's search field, against the replacement server's storefront and Searchspring. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void searchesTheStorefrontWithoutTheIntegration() throws Exception {
        // Removing the last integrations entry makes the app open the plain search screen, as
        // checked below, and a page size of 1 forces one product per page.
        JsonArray integrations = server.data.getAsJsonObject("backend").getAsJsonObject("integrationConfig").getAsJsonArray("integrations");
        integrations.remove(integrations.size() - 1);
        server.data.getAsJsonObject("backend").getAsJsonObject("applicationConfig").addProperty("pageSize", 1);
        List<String> pages = new ArrayList<>();
        // Records the request bodies that carry the summer query; the quotes are escaped because
        // the query sits inside a quoted string in the body.
        server.handlers.add(0, request -> {
            String body = request.getBody().clone().readUtf8();
            if (body.contains("query:\\\"summer\\\"")) {
                pages.add(body);
            }
            return null;
        });
        CommonSearchFilterActivity search = openSearch();
        assertEquals(CommonSearchFilterActivity.class, search.getClass());
        search.searchInput.setQuery("summer", true);
        settle();
        assertEquals(List.of("Canvas Tote", "Linen Shirt"), titles(grid(search)));
        // the config's page size sizes the pages: one product each, the second after the first's cursor
        assertEquals(2, pages.size());
        assertTrue(pages.get(0).contains("first:1,") && pages.get(1).contains("first:1,") && pages.get(1).contains("after:"));
        search.searchInput.setQuery("velvet", true);
        settle();
        assertEquals(View.VISIBLE, grid(search).noProductLayout.getVisibility());
        assertEquals("NO RESULTS", grid(search).noProductTv.getText().toString());
    }

    @Test
    public void typingListsSuggestionsAndATapSearchesIt() throws Exception {
        IntegrationSearchFilterActivity search = (IntegrationSearchFilterActivity) openSearch();
        // false means the query is not submitted, so the text only brings up suggestions.
        search.searchInput.setQuery("can", false);
        settle();
        ViewGroup suggestions = search.findViewById(R.id.suggestionLy);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(List.of("canvas", "candle", "candles"), texts(suggestions));
        // Child 1 is the second suggestion, "candle"; tapping it searches that term and hides the
        // suggestions.
        suggestions.getChildAt(1).performClick();
        settle();
        assertEquals(List.of("Scented Candle"), titles(grid(search)));
        assertEquals(View.GONE, suggestions.getVisibility());
    }

    @Test
    public void aMisspeltSearchOffersTheCorrection() throws Exception {
        IntegrationSearchFilterActivity search = (IntegrationSearchFilterActivity) openSearch();
        // The misspelt query finds no products, and the empty layout offers the corrected term
        // with a button that searches it.
        search.searchInput.setQuery("totte", true);
        settle();
        Theme1CategoryFragment grid = grid(search);
        assertEquals(View.VISIBLE, grid.noProductLayout.getVisibility());
        assertEquals("No results. Did you mean \"tote\"?", grid.noProductInfoTv.getText().toString());
        assertEquals("SEARCH FOR tote", grid.noProductBtn.getText().toString());
        grid.noProductBtn.performClick();
        settle();
        assertEquals(List.of("Canvas Tote"), titles(grid(search)));
    }

    @Test
    public void aChosenFilterNarrowsTheResults() throws Exception {
        IntegrationSearchFilterActivity search = (IntegrationSearchFilterActivity) openSearch();
        search.searchInput.setQuery("summer", true);
        settle();
        assertEquals(List.of("Canvas Tote", "Linen Shirt"), titles(grid(search)));
        search.findViewById(R.id.filterBtn).performClick();
        // The filter screen is started for a result; its intent is kept so that the result can be
        // handed back against it later.
        Intent opened = shadowOf(search).getNextStartedActivityForResult().intent;
        CommonFiltersActivity filters = Robolectric.buildActivity(CommonFiltersActivity.class, opened).setup().get();
        settle();
        ViewGroup values = filters.findViewById(R.id.filterContainer);
        // Facet headers and their values are sibling children, each value with its count, so child
        // 2 is the "Northfield (1)" brand value.
        assertEquals(List.of("Brand", "Harbour & Co (1)", "Northfield (1)", "Product type", "Bags (1)", "Shirts (1)",
                "Tags", "canvas (1)", "summer (2)", "linen (1)"), texts(values));
        ((CheckBox) values.getChildAt(2)).setChecked(true);
        // Checking Northfield and applying closes the filter screen with the choice in its result
        // intent.
        filters.findViewById(R.id.applyBtn).performClick();
        assertTrue(filters.isFinishing());
        // The filter screen's result is handed back to the search screen by hand through
        // receiveResult with the request intent.
        shadowOf(search).receiveResult(opened, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        settle();
        assertEquals(List.of("Linen Shirt"), titles(grid(search)));
    }

    /** Starts the launcher and the main screen, and taps the search field of the first category's grid. */
    private CommonSearchFilterActivity openSearch() throws InterruptedException {
        Theme1MainActivity main = Robolectric.buildActivity(Theme1MainActivity.class, launch()).setup().get();
        // selectTab(1) opens the first category, whose grid fragment is tagged "tab1".
        main.selectTab(1);
        settle();
        Theme1CategoryFragment grid = (Theme1CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        grid.getView().findViewById(R.id.searchTv).performClick();
        Intent intent = started();
        // The started component's name decides which class is built, so each test gets the search
        // screen the app chose.
        Class<? extends CommonSearchFilterActivity> screen = intent.getComponent().getClassName().endsWith("IntegrationSearchFilterActivity")
                ? IntegrationSearchFilterActivity.class : CommonSearchFilterActivity.class;
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Theme1CategoryFragment grid(CommonSearchFilterActivity search) {
        // Search results are shown in a category grid hosted in searchContainer.
        return (Theme1CategoryFragment) search.getSupportFragmentManager().findFragmentById(R.id.searchContainer);
    }

    /**
     * Casts every child to TextView; CheckBox extends TextView, so the filter values pass along
     * with the headers.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
