/*
 * Checks the theme 1 category grid and the tabs that lead to it. Each test starts the launcher and
 * main screen through open(tab) or launch, picks a tab, and reads the grid by binding cells
 * straight from its adapter. Tests that need other data, such as a menu's collection id or the
 * page size, edit server.data before opening. The main field holds the activity built last, and
 * later steps use it to switch tabs and check its detailContainer.
 */
package com.belrito.theme1.fragment;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.ChooseVariantActivity;
import com.belrito.theme1.activity.Theme1MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ReplacementServer;

/** The product grid in the main screen, reached from the launcher, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {
    /**
     * Collection id written into menu 1 by two tests; the grid then lists Linen Shirt, Wool Beanie
     * and Denim Jacket.
     */
    private static final String CLOTHING = "Z2lkOi8vc2hvcGlmeS9Db2xsZWN0aW9uLzI=";
    private ReplacementServer server;
    /**
     * Set by open and by the collections test; the Home and favourites checks reach their
     * fragments and containers through it.
     */
    private Theme1MainActivity main;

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
    public void showsACategorysProducts() throws Exception {
        // Edited before open, since the app is only started inside open.
        menu(1).addProperty("shopifyCategoryUniqueId", CLOTHING);
        Theme1CategoryFragment grid = open(1);
        assertEquals(List.of("Linen Shirt", "Wool Beanie", "Denim Jacket"), titles(grid));
        // Cell 1 is on sale: the regular and sale prices both show, and the stock label is
        // INVISIBLE rather than GONE.
        View beanie = cell(grid, 1);
        assertEquals("Northfield", text(beanie, R.id.vendorTv));
        assertEquals("€25.00", text(beanie, R.id.priceTv));
        assertEquals("€19.50", text(beanie, R.id.salePriceTv));
        assertEquals(View.INVISIBLE, beanie.findViewById(R.id.stockTv).getVisibility());
        View jacket = cell(grid, 2);
        // A sold-out cell hides its price altogether and shows the stock label instead.
        assertEquals(View.GONE, jacket.findViewById(R.id.priceTv).getVisibility());
        assertEquals(View.VISIBLE, jacket.findViewById(R.id.stockTv).getVisibility());
        assertEquals("Sold out", text(jacket, R.id.stockTv));
    }

    @Test
    public void loadsTheNextPageOnScroll() throws Exception {
        // A page size of 6 against eight products: the first load shows 6, and scrolling to
        // position 5, the last one loaded, fetches the remaining 2.
        server.data.getAsJsonObject("backend").getAsJsonObject("applicationConfig").addProperty("pageSize", 6);
        Theme1CategoryFragment grid = open(2);
        assertEquals(6, titles(grid).size());
        grid.recyclerView.scrollToPosition(5);
        settle();
        assertEquals(8, titles(grid).size());
        assertEquals("Cotton Throw", titles(grid).get(7));
        // hasNextPage is a Boolean object, so it is compared with Boolean.FALSE; after the last
        // page it is false.
        assertEquals(Boolean.FALSE, grid.hasNextPage);

        // a chosen sort starts the paging afresh
        RecyclerView.ViewHolder row = grid.sortAdapter.onCreateViewHolder(grid.recyclerView, 0);
        // Binding row 6 of the sort adapter and clicking it chooses that sort. The grid then drops
        // back to one page of 6 and pages again to 8.
        grid.sortAdapter.onBindViewHolder(row, 6);
        row.itemView.performClick();
        settle();
        assertEquals(6, titles(grid).size());
        grid.recyclerView.scrollToPosition(5);
        settle();
        assertEquals(8, titles(grid).size());
    }

    @Test
    public void aChosenSortReloadsPageOne() throws Exception {
        menu(1).addProperty("shopifyCategoryUniqueId", CLOTHING);
        Theme1CategoryFragment grid = open(1);
        grid.sortTv.performClick();
        // Clicking sortTv opens the sort list.
        assertEquals(View.VISIBLE, grid.sortByListLy.getVisibility());
        RecyclerView.ViewHolder row = grid.sortAdapter.onCreateViewHolder(grid.recyclerView, 0);
        // Any ViewGroup serves as the parent for inflating the sort row, and the recycler is used
        // here. Row 5 is "Price: high to low".
        grid.sortAdapter.onBindViewHolder(row, 5);
        assertEquals("Price: high to low", text(row.itemView, R.id.sortTitleTv));
        row.itemView.performClick();
        settle();
        // The jacket comes first under that sort, and the sort list closes once a sort is chosen.
        assertEquals(List.of("Denim Jacket", "Linen Shirt", "Wool Beanie"), titles(grid));
        assertEquals(View.GONE, grid.sortByListLy.getVisibility());
    }

    @Test
    public void listsAllProductsAndAHomeCollectionsProducts() throws Exception {
        Theme1CategoryFragment grid = open(2);
        // Tab 2 lists all eight products, with Canvas Tote first.
        assertEquals(8, titles(grid).size());
        assertEquals("Canvas Tote", titles(grid).get(0));

        // Home: the showcase's title, then its entries; the "Dresses" entry opens its collection's grid
        main.selectTab(0);
        settle();
        // Tab fragments are found by the tag "tab" followed by the tab index, here tab0.
        ListView home = ((Theme1ShowcaseFragment) main.getSupportFragmentManager().findFragmentByTag("tab0")).list;
        assertEquals("New season", home.getAdapter().getItem(0));
        // Position 1 is the first entry after the title at position 0.
        shadowOf(home).performItemClick(1);
        settle();
        Theme1CategoryFragment showcase = (Theme1CategoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.detailContainer);
        assertEquals(List.of("Canvas Tote", "Leather Backpack"), titles(showcase));
        assertEquals(View.VISIBLE, main.detailContainer.getVisibility());
    }

    @Test
    public void theCollectionsTabListsTheShopsCollectionsAndOpensOne() throws Exception {
        main = Robolectric.buildActivity(Theme1MainActivity.class, launch()).setup().get();
        main.selectTab(3);
        settle();
        ListView collections = ((Theme1CollectionsFragment) main.getSupportFragmentManager().findFragmentByTag("tab3")).list;
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < collections.getAdapter().getCount(); i++) {
            names.add(collections.getAdapter().getItem(i));
        }
        // The adapter's items are the names themselves; position 1 is Clothing.
        assertEquals(List.of("Bags", "Clothing", "Home"), names);
        shadowOf(collections).performItemClick(1);
        settle();
        Theme1CategoryFragment grid = (Theme1CategoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.detailContainer);
        assertEquals(List.of("Linen Shirt", "Wool Beanie", "Denim Jacket"), titles(grid));
        assertEquals(View.VISIBLE, main.detailContainer.getVisibility());
    }

    @Test
    public void emptyFavouritesLeadBackToBrowsing() throws Exception {
        // Tab 7 is the favourites grid; with nothing stored, it shows the empty layout.
        Theme1CategoryFragment grid = open(7);
        assertEquals(View.VISIBLE, grid.noProductLayout.getVisibility());
        assertEquals("NO FAVOURITES YET", grid.noProductTv.getText().toString());
        assertEquals("START BROWSING", grid.noProductBtn.getText().toString());
        // Made visible first, so that the click hiding detailContainer can be observed.
        main.detailContainer.setVisibility(View.VISIBLE);
        grid.noProductBtn.performClick();
        // The click selects the first tab view in tabContainer and hides the detail pane.
        assertTrue(((ViewGroup) main.tabContainer).getChildAt(0).isSelected());
        assertEquals(View.GONE, main.detailContainer.getVisibility());
    }

    @Test
    public void quickAddOpensTheVariantChooserOfACell() throws Exception {
        Theme1CategoryFragment grid = open(1);
        View tote = cell(grid, 0);
        assertEquals(View.VISIBLE, tote.findViewById(R.id.quickAddToCartTv).getVisibility());
        // Quick add starts the variant chooser with the product id instead of adding to the cart
        // itself.
        tote.findViewById(R.id.quickAddToCartTv).performClick();
        Intent chooser = nextStarted();
        assertEquals(ChooseVariantActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(TOTE, chooser.getStringExtra("productId"));
        // The default of 0 makes a missing amount extra fail the check; the chooser must receive
        // 1.
        assertEquals(1, chooser.getIntExtra("amount", 0));
    }

    /** Starts the launcher, then the main screen it goes on to, and selects the tab. */
    private Theme1CategoryFragment open(int tab) throws InterruptedException {
        // Built from the intent launch() returns.
        main = Robolectric.buildActivity(Theme1MainActivity.class, launch()).setup().get();
        main.selectTab(tab);
        settle();
        // The cast assumes the chosen tab holds a Theme1CategoryFragment; the tests use tabs 1, 2
        // and 7.
        return (Theme1CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("tab" + tab);
    }

    private JsonObject menu(int index) {
        // Returns the element inside server.data itself, not a copy, so addProperty on it edits
        // the data the server holds.
        return server.data.getAsJsonObject("backend").getAsJsonArray("menus").get(index).getAsJsonObject();
    }

    /** The grid's cell at position, as the adapter binds it. */
    private static View cell(Theme1CategoryFragment grid, int position) {
        // A fresh holder bound at the given position, independent of what the recycler has laid
        // out.
        RecyclerView.ViewHolder holder = grid.adapter.onCreateViewHolder(grid.recyclerView, 0);
        grid.adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

}
