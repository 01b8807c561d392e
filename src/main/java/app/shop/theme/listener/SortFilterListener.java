package app.shop.theme.listener;

import app.shop.base.util.SortSelectionListener;
import b.app.core.model.SortOption;

import com.belrito.theme1.fragment.Theme1CategoryFragment;

/**
 * The sort panel's listener for a panel built from an event: the picked sort reloads the grid from
 * page 1 (or resets it when sorting is not available), then the panel closes.
 */
public class SortFilterListener implements SortSelectionListener {
    public final Theme1CategoryFragment fragment;

    public SortFilterListener(Theme1CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSortSelected(SortOption sortOption) {
        fragment.sortOption = sortOption;
        if (fragment.isSortAvailable()) {
            fragment.page = 1;
            fragment.reloadProducts(fragment.progressBar, true);
        } else {
            Theme1CategoryFragment.reloadList(fragment);
        }
        Theme1CategoryFragment.closeSortView(fragment);
    }
}
