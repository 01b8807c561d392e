package app.listeners;

import app.shop.base.model.VariantSelection;
import app.shop.base.util.VariantPicker;
import b.app.core.model.SortOption;
import b.app.core.util.ProductListCallback;

public interface VariantResultListener {

    /**
     * Receives one variant choice together: storefront, variant id, selection and picker.
     */
    void onResult(int storefront,String variantId, VariantSelection variants, VariantPicker picker);

    /** The search screen's next page of results for the product grid hosted in it. */
    void searchProducts(int page, String pageToken, SortOption sortOption, ProductListCallback listener);
}
