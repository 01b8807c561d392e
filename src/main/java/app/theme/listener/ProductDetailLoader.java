/*
 * Loads recommendations for the page's current product: it builds a storefront query from the
 * product's id, sends it through the app's graph client and passes the answer to
 * StartupLoader.fetchRecommendations. That callback hops to the UI thread, refills the activity's
 * recommendedProducts list in place, swaps the title and spacer visibility and then refreshes the
 * adapter.
 */
package app.theme.listener;

import android.view.View;

import app.checkout.StartupLoader;
import app.contact.model.Product;

import b.w.a.Storefront;
import b.w.b.a.d;

import com.belrito.BelritoApplication;
import com.belrito.theme1.activity.Theme1ProductDetailActivity;

import java.util.List;

/**
 * Loads the product page's recommended products from the storefront and shows them in its list;
 * with none, the list's title gives way to a spacer.
 */
public class ProductDetailLoader implements Runnable {
    public final Theme1ProductDetailActivity activity;

    public ProductDetailLoader(Theme1ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The product id is read when run executes, not when the loader is built, so the query
        // follows the product the activity holds at that moment.
        BelritoApplication.instance.getGraphClient()
                .a(Storefront.query(query -> StartupLoader.appendProductsQueryAlt(new d(activity.product.getId()), query)))
                .a(result -> StartupLoader.fetchRecommendations((success, objects) -> activity.runOnUiThread(() -> {
                    // Clearing first means a failed or empty answer leaves no earlier
                    // recommendations on screen.
                    activity.recommendedProducts.clear();
                    if (success && objects != null && objects.length > 0) {
                        // Only the first result is used, cast to a product list; the existing list
                        // is filled in place rather than replaced.
                        activity.recommendedProducts.addAll((List<Product>) objects[0]);
                    }
                    boolean empty = activity.recommendedProducts.isEmpty();
                    activity.recommendedProductsTitle.setVisibility(empty ? View.GONE : View.VISIBLE);
                    activity.noRecommendedView.setVisibility(empty ? View.VISIBLE : View.GONE);
                    // Called after both visibility changes, so the adapter redraws from the
                    // refilled list.
                    activity.recommendedProductsAdapter.notifyDataSetChanged();
                }), result));
    }
}
