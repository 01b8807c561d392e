/*
 * Applies a translation response to line items nested inside orders and hands the orders list to
 * the wrapped callback. After ShopifyHelper.applyTranslations has processed the JSON result
 * against the TranslationItem list, each order entry's value is written as a title.
 */
package app.checkout.ui;

import b.app.core.util.ShopifyHelper;
import androidx.annotation.Nullable;

import app.checkout.ResultCallback;
import app.model.api.TranslationItem;
import b.w.a.q7;
import b.w.a.x7;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class OrderUpdateCallback implements ResultCallback {
    public final ArrayList items;
    public final List orders;
    public final ResultCallback callback;

    public OrderUpdateCallback(ArrayList items, List orders, ResultCallback callback) {
        this.items = items;
        this.orders = orders;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, @Nullable Object... args) {
        // On failure the orders are passed on unchanged.
        if (success) {
            JSONObject result = (JSONObject) args[0];
            ShopifyHelper.applyTranslations(result, items);
            List orders = this.orders;
            // Write the translated titles into the order line items' response data
            for (TranslationItem item : (ArrayList<TranslationItem>) items) {
                if (item.type.equals("order")) {
                    if (item.key.equals("keyName")) {
                        // index picks the q7 in orders and subIndex picks the x7 in its
                        // c().e().c() list. keyName writes into that x7's c() and keyVariantType
                        // into c().f(), both under c("title") in b_4.
                        b.w.b.a.a response = ((x7) ((q7) orders.get(item.index)).c().e().c().get(item.subIndex)).c();
                        response.b_4.put(response.c("title"), item.value);
                    } else if (item.key.equals("keyVariantType")) {
                        b.w.b.a.a response = ((x7) ((q7) orders.get(item.index)).c().e().c().get(item.subIndex)).c().f();
                        response.b_4.put(response.c("title"), item.value);
                    }
                }
            }
            callback.onResult(true, orders);
        } else callback.onResult(true, orders);
    }
}
