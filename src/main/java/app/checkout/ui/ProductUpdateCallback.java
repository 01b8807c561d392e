/*
 * Applies a translation response to one Product and passes it to the wrapped callback. After
 * ShopifyHelper.applyTranslations has processed the JSON result against the TranslationItem list,
 * each product entry sets the name, the description, a variant type name or a variant info value.
 */
package app.checkout.ui;

import b.app.core.util.ShopifyHelper;
import androidx.annotation.Nullable;

import app.checkout.ResultCallback;
import app.contact.model.Product;
import app.model.api.TranslationItem;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ProductUpdateCallback implements ResultCallback {
    public final ArrayList items;
    public final Product router;
    public final ResultCallback callback;

    public ProductUpdateCallback(ArrayList items, Product router, ResultCallback callback) {
        this.items = items;
        this.router = router;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, @Nullable Object... args) {
        if (success) {
            JSONObject result = (JSONObject) args[0];
            ShopifyHelper.applyTranslations(result, items);
            Product router = this.router;
            // Copy the translated values into the product
            for (TranslationItem item : (ArrayList<TranslationItem>) items) {
                // The item index is not read here; only subIndex and detailIndex locate the
                // target.
                if (item.type.equals("product")) {
                    if (item.key.equals("keyName")) {
                        router.setName(item.value);
                    } else if (item.key.equals("keyDesc")) {
                        router.setDescription(item.value);
                    } else if (item.key.equals("keyVariantType")) {
                        // subIndex picks the variant type for keyVariantType, or the variant for
                        // keyVariantInfo, where detailIndex then picks the info entry. An index
                        // out of range throws.
                        router.getVariantTypes().get(item.subIndex).setName(item.value);
                    } else if (item.key.equals("keyVariantInfo")) {
                        router.getVariants().get(item.subIndex).getInfo().get(item.detailIndex).setValue(item.value);
                    }
                }
            }
            callback.onResult(true, router);
        } else callback.onResult(true, router);
    }
}
