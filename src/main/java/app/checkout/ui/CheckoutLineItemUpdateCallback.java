/*
 * Applies a translation response to checkout line items and hands the list to the wrapped
 * callback. After ShopifyHelper.applyTranslations has processed the JSON result against the
 * TranslationItem list, each checkoutLineItem entry's value is written into the x1 at its index.
 */
package app.checkout.ui;

import b.app.core.util.ShopifyHelper;
import androidx.annotation.Nullable;

import app.checkout.ResultCallback;
import app.model.api.TranslationItem;
import b.w.a.x1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CheckoutLineItemUpdateCallback implements ResultCallback {
    public final ArrayList items;
    public final List lineItems;
    public final ResultCallback callback;

    public CheckoutLineItemUpdateCallback(ArrayList items, List lineItems, ResultCallback callback) {
        this.items = items;
        this.lineItems = lineItems;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, @Nullable Object... args) {
        if (success) {
            JSONObject result = (JSONObject) args[0];
            ShopifyHelper.applyTranslations(result, items);
            List lineItems = this.lineItems;
            // Write the translated titles into the line items' response data
            for (TranslationItem item : (ArrayList<TranslationItem>) items) {
                if (item.type.equals("checkoutLineItem")) {
                    // keyName writes the value under c("title") in the line item's own b_4 map,
                    // and keyVariantType writes it into the object returned by its e(). Other keys
                    // are skipped.
                    if (item.key.equals("keyName")) {
                        // An item index outside lineItems throws IndexOutOfBoundsException.
                        b.w.b.a.a response = (x1) lineItems.get(item.index);
                        response.b_4.put(response.c("title"), item.value);
                    } else if (item.key.equals("keyVariantType")) {
                        b.w.b.a.a response = ((x1) lineItems.get(item.index)).e();
                        response.b_4.put(response.c("title"), item.value);
                    }
                }
            }
            callback.onResult(true, lineItems);
        } else callback.onResult(true, lineItems);
    }
}
