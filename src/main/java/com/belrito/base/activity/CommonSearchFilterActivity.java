package com.belrito.base.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import app.checkout.CursorPageFields;
import app.checkout.PageInfoFieldsB;
import app.checkout.StartupLoader;
import app.checkout.ui.AppUtils;
import app.listeners.VariantResultListener;
import app.shop.base.model.VariantSelection;
import app.shop.base.util.VariantPicker;
import b.app.core.model.SortOption;
import b.app.core.util.ProductListCallback;
import b.w.a.Storefront;
import b.w.a.da;
import b.w.a.ea;
import b.w.a.j9;
import b.w.a.x8;
import b.w.b.a.f_2;

import com.belrito.BelritoApplication;
import com.belrito.R;

/**
 * The search screen (AppUtils.openSearchFilter, when the shop has no search integration): a search field whose
 * submitted text shows the storefront's products for it in the product grid ("SEARCH"), which asks this host
 * for each page through searchProducts.
 */
public class CommonSearchFilterActivity extends BelritoBaseActivity implements VariantResultListener {
    public SearchView searchInput;
    public String searchQuery;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_filter);
        searchInput = findViewById(R.id.searchView);
        searchInput.setIconified(false);
        searchInput.setOnQueryTextListener(createQueryListener());
    }

    /** Submitting a text searches it; typing does nothing more here. */
    public SearchView.OnQueryTextListener createQueryListener() {
        return new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setSearchQuery(query);
                loadResults(true);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                return false;
            }
        };
    }

    public void setSearchQuery(String query) {
        searchQuery = query;
    }

    /** Shows a new product grid for the search text, which loads its first page. */
    public void loadResults(boolean startOver) {
        AppUtils.hideSoftKeyboard(this);
        Bundle args = new Bundle();
        args.putString("from", "SEARCH");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.searchContainer, AppUtils.createFragmentByName("category", true, this, args)).commit();
    }

    /**
     * The storefront's products for the search text, after the page's cursor, in the grid's sort, else the one the
     * search was opened with ("selectedSortKey"), when it is a product list's sort (relevance otherwise).
     */
    @Override
    public void searchProducts(int page, String pageToken, SortOption sortOption, ProductListCallback listener) {
        if (sortOption == null) {
            sortOption = (SortOption) getIntent().getSerializableExtra("selectedSortKey");
        }
        SortOption sort = sortOption != null && sortOption.sortKey instanceof j9 ? sortOption : new SortOption(j9.RELEVANCE, false);
        String query = searchQuery;
        da document = Storefront.query((ea) root -> root.a(args -> {
            Integer limit = AppUtils.getPageSize();
            if (limit != null) {
                args.a("first");
                args.a_4.append(limit);
            }
            args.a("query");
            f_2.a(args.a_4, query);
            args.a("sortKey");
            args.a_4.append(sort.sortKey);
            args.a("reverse");
            args.a_4.append(sort.reverse);
            if (pageToken != null) {
                args.a("after");
                f_2.a(args.a_4, pageToken);
            }
        }, (x8) nodes -> {
            nodes.a(CursorPageFields.INSTANCE);
            nodes.a(PageInfoFieldsB.INSTANCE);
        }));
        Activity activity = this;
        BelritoApplication.instance.getGraphClient().a(document).a(response -> StartupLoader.loadProductsForActivity(activity, listener, (b.w.a.f_2) response));
    }

    @Override
    public void onResult(int page, String pageToken, VariantSelection sortOption, VariantPicker listener) {
        searchProducts(page, pageToken, (SortOption) sortOption, (ProductListCallback) listener);
    }
}
