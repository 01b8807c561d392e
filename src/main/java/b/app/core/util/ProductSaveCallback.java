package b.app.core.util;

import androidx.annotation.Nullable;

import java.util.Collections;

import app.checkout.ResultCallback;
import app.contact.model.Product;
import app.data.ApiHelper;

/**
 * Saves the product a translation hands on (the product as it was when there is none), then tells
 * the callback.
 */
public final class ProductSaveCallback implements ResultCallback {
    private final ResultCallback callback;
    private final Product product;

    public ProductSaveCallback(ResultCallback callback, Product product) {
        this.callback = callback;
        this.product = product;
    }

    @Override
    public void onResult(boolean success, @Nullable Object... results) {
        Object saved = results != null && results.length > 0 && results[0] != null ? results[0] : product;
        ApiHelper.saveList(Collections.singletonList(saved));
        callback.onResult(true, saved);
    }
}
