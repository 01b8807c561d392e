package b.app.core.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.model.api.TranslationItem;

/**
 * Helpers for the shop's content requests: translation results.
 */
public final class ShopifyHelper {
    private ShopifyHelper() {
    }

    /**
     * The translation service answers the texts in the order they were sent ("to_words"); each
     * answer becomes its item's value.
     */
    public static void applyTranslations(JSONObject result, ArrayList<TranslationItem> items) {
        JSONArray words = result != null ? result.optJSONArray("to_words") : null;
        for (int i = 0; words != null && i < words.length() && i < items.size(); i++) {
            items.get(i).value = words.optString(i, items.get(i).value);
        }
    }
}
