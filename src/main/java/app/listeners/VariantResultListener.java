package app.listeners;

import app.shop.base.model.VariantSelection;
import app.shop.base.util.VariantPicker;

public interface VariantResultListener {

    /**
     * Receives one variant choice together: storefront, variant id, selection and picker.
     */
    void onResult(int storefront,String variantId, VariantSelection variants, VariantPicker picker);
}
