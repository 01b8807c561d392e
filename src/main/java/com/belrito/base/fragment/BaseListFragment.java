package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.checkout.ui.AppUtils;
import app.model.serial.SerialItem;
import b.app.core.model.SortOption;
import b.w.a.j9;
import b.w.a.u8;

import com.belrito.base.adapter.BaseListAdapter;
import com.belrito.base.adapter.CommonSortListAdapter;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ShopneyProgressBar;

/**
 * A paged product list: the category it shows (argument "categoryId"), the chosen sort and
 * filters, and the paging state (page number, the last page's cursor, whether there is a next).
 */
public abstract class BaseListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public BaseListAdapter adapter;
    public String categoryId;
    public ArrayList<SerialItem> selectedFilters = new ArrayList<>();
    public SortOption sortOption;
    public BelritoTextView filterTv;
    public int page;
    public String pageToken;
    public Boolean hasNextPage = false;
    /** A next page was asked for and has not grown the list yet. */
    public boolean isLoading = false;
    public String menuId;
    public CommonSortListAdapter sortAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
        }
    }

    /** Loads the list's current page (the first when pageToken is null). */
    public abstract void loadData();

    public boolean isSortAvailable() {
        return sortOption != null;
    }

    /**
     * The eight sort options, in the order of the sort panel's rows: the product list's keys
     * (all products, search) or a collection's.
     */
    public ArrayList<SortOption> getSortOptions(boolean allProducts) {
        Object[] keys = allProducts
                ? new Object[]{j9.RELEVANCE, j9.CREATED_AT, j9.CREATED_AT, j9.BEST_SELLING, j9.PRICE, j9.PRICE, j9.TITLE, j9.TITLE}
                : new Object[]{u8.COLLECTION_DEFAULT, u8.CREATED, u8.CREATED, u8.BEST_SELLING, u8.PRICE, u8.PRICE, u8.TITLE, u8.TITLE};
        boolean[] reversed = {false, true, false, false, false, true, false, true};
        ArrayList<SortOption> options = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            options.add(new SortOption(keys[i], reversed[i]));
        }
        return options;
    }

    public void onFilterClicked(View view) {
        AppUtils.openSearchFilter(context, "TYPE1", categoryId, selectedFilters, isSortAvailable() ? sortOption : null);
    }

    /** Loads the list again with the current sort; starting over clears the shown products first. */
    public void reloadProducts(ShopneyProgressBar progressBar, boolean startOver) {
        if (startOver) {
            pageToken = null;
            hasNextPage = false;
            isLoading = false;
            adapter.clearItems();
        }
        progressBar.setVisibility(View.VISIBLE);
        loadData();
    }
}
