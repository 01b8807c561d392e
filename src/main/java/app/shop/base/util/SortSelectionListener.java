package app.shop.base.util;

import b.app.core.model.SortOption;

/**
 * Told which sort option was picked in the sort panel.
 */
public interface SortSelectionListener {
    void onSortSelected(SortOption sortOption);
}
