package com.belrito.theme1.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.CommonSplashActivity;
import com.belrito.theme1.activity.Theme1MainActivity;
import com.belrito.theme1.adapter.Theme1ItemListAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.contact.model.Product;
import server.ReplacementServer;

/** The product grid in the main screen, reached from the launcher, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {
    private static final String CLOTHING = "Z2lkOi8vc2hvcGlmeS9Db2xsZWN0aW9uLzI=";
    private ReplacementServer server;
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
        menu(1).addProperty("shopifyCategoryUniqueId", CLOTHING);
        Theme1CategoryFragment grid = open(1);
        assertEquals(List.of("Linen Shirt", "Wool Beanie", "Denim Jacket"), titles(grid));
        View beanie = cell(grid, 1);
        assertEquals("Northfield", text(beanie, R.id.vendorTv));
        assertEquals("€25.00", text(beanie, R.id.priceTv));
        assertEquals("€19.50", text(beanie, R.id.salePriceTv));
        assertEquals(View.INVISIBLE, beanie.findViewById(R.id.stockTv).getVisibility());
        View jacket = cell(grid, 2);
        assertEquals(View.GONE, jacket.findViewById(R.id.priceTv).getVisibility());
        assertEquals(View.VISIBLE, jacket.findViewById(R.id.stockTv).getVisibility());
        assertEquals("Sold out", text(jacket, R.id.stockTv));
    }

    /** Starts the launcher, then the main screen it goes on to, and selects the tab. */
    private Theme1CategoryFragment open(int tab) throws InterruptedException {
        Robolectric.buildActivity(CommonSplashActivity.class).setup();
        Intent intent = settle();
        main = Robolectric.buildActivity(Theme1MainActivity.class, intent).setup().get();
        main.selectTab(tab);
        settle();
        return (Theme1CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("tab" + tab);
    }

    private JsonObject menu(int index) {
        return server.data.getAsJsonObject("backend").getAsJsonArray("menus").get(index).getAsJsonObject();
    }

    private static List<String> titles(Theme1CategoryFragment grid) {
        List<String> titles = new ArrayList<>();
        for (Product product : ((Theme1ItemListAdapter) grid.adapter).items) {
            titles.add(product.getTitle());
        }
        return titles;
    }

    /** The grid's cell at position, as the adapter binds it. */
    private static View cell(Theme1CategoryFragment grid, int position) {
        RecyclerView.ViewHolder holder = grid.adapter.onCreateViewHolder(grid.recyclerView, 0);
        grid.adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
