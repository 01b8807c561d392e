package b.app.core.util;

import java.util.ArrayList;

import app.checkout.ui.ProductsLoadedListener;
import app.contact.model.Product;
import app.model2.c3;
import app.shop.base.util.VariantPicker;

/**
 * Gets one page of products: the products, the last cursor, their count and the page info (null
 * products on a failure). The search screens hand it their found products as a ProductsLoadedListener.
 */
public interface ProductListCallback extends ProductsLoadedListener, VariantPicker {
    void a(c3 products, String lastCursor, Integer count, Boolean hasPreviousPage, Boolean hasNextPage);

    @Override
    default void onProductsLoaded(ArrayList<Product> products, String pageToken, int count, boolean isLoadMore, boolean hasNext) {
        c3<Product> list = new c3<>();
        list.addAll(products);
        a(list, pageToken, count, isLoadMore, hasNext);
    }
}
