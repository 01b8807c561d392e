package app.shop.theme.listener;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.theme1.fragment.Theme1CategoryFragment;

/**
 * Loads the grid's next page when the list is scrolled to its last row and the last page said
 * there is a next one. isLoading holds until the grid has grown.
 */
public class PageScrollListener extends RecyclerView.OnScrollListener {
    public final Theme1CategoryFragment fragment;
    public int loadedCount;

    public PageScrollListener(Theme1CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (fragment.layoutManager == null || fragment.adapter == null) {
            return;
        }
        int count = fragment.adapter.getItemCount();
        if (fragment.isLoading && count > loadedCount) {
            fragment.isLoading = false;
        }
        if (!fragment.isLoading && Boolean.TRUE.equals(fragment.hasNextPage)
                && fragment.layoutManager.findLastVisibleItemPosition() >= count - 1) {
            fragment.isLoading = true;
            loadedCount = count;
            if ("SEARCH".equals(fragment.from)) {
                fragment.loadSearchedProducts();
            } else if (!TextUtils.isEmpty(fragment.categoryId)) {
                Theme1CategoryFragment.loadCategoryProducts(fragment);
            } else {
                Theme1CategoryFragment.loadAllProducts(fragment);
            }
        }
    }
}
