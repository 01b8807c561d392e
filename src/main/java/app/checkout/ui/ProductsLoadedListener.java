package app.checkout.ui;

import java.util.ArrayList;

import app.contact.model.Product;

/** Gets one page of found products: the products, the next page's token, their count, whether it is a later page and whether more follow. */
public interface ProductsLoadedListener {
    void onProductsLoaded(ArrayList<Product> products, String pageToken, int count, boolean isLoadMore, boolean hasNext);
}
