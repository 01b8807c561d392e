package b.app.core.util;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.belrito.BelritoApplication;
import com.belrito.Hosts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.checkout.ResultCallback;
import app.contact.model.Menu;
import app.contact.model.Product;
import app.data.ApiHelper;
import app.model.api.TranslationItem;
import b.app.core.model.BlogPost;

/**
 * Helpers for the shop's content requests: its languages and the translation of its texts.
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

    /** Whether the shop's texts are translated to the chosen language (ApiHelper.setTranslate(boolean)). */
    public static boolean d() {
        return BelritoApplication.instance.preferences.getBoolean("translate", false);
    }

    /** The address of the shop's languages ({"languages": [codes]}). */
    public static String c() {
        return Hosts.url("https://" + BelritoApplication.instance.shopDomain) + "/languages.json";
    }

    /** The address of the translation service for the chosen language. */
    public static String a() {
        return Hosts.url("https://translate.belrito.example") + "/translate?to="
                + BelritoApplication.instance.preferences.getString("languageCode", "");
    }

    /** The product's texts to translate: its name and description. */
    public static ArrayList<TranslationItem> a(Product product, int index) {
        ArrayList<TranslationItem> items = new ArrayList<>();
        items.add(item("product", "keyName", product.getTitle(), index));
        items.add(item("product", "keyDesc", product.description, index));
        return items;
    }

    /** Sends the texts ({"from_words": [...]}); the answer goes to callback as a JSONObject. */
    public static void a(String url, ArrayList<TranslationItem> items, ResultCallback callback) {
        JSONArray words = new JSONArray();
        for (TranslationItem item : items) {
            words.put(item.value);
        }
        JSONObject body = new JSONObject();
        try {
            body.put("from_words", words);
        } catch (JSONException e) {
            callback.onResult(false);
            return;
        }
        ApiHelper.getRequestQueue().add(new JsonObjectRequest(Request.Method.POST, url, body,
                response -> ApiHelper.deliverResult(callback, response), error -> ApiHelper.deliverResult(callback, error)));
    }

    /** Translates the menus' names, then hands the menus on. */
    public static void c(List<Menu> menus, ResultCallback callback) {
        ArrayList<TranslationItem> items = new ArrayList<>();
        for (int i = 0; i < menus.size(); i++) {
            items.add(item("menu", "keyName", menus.get(i).getName(), i));
        }
        a(a(), items, (success, results) -> {
            if (!success) {
                callback.onResult(false);
                return;
            }
            applyTranslations((JSONObject) results[0], items);
            for (TranslationItem item : items) {
                menus.get(item.index).name = item.value;
            }
            callback.onResult(true, menus);
        });
    }

    /** Translates the posts' titles, then hands the posts on. */
    public static void a(List<BlogPost> posts, ResultCallback callback) {
        ArrayList<TranslationItem> items = new ArrayList<>();
        for (int i = 0; i < posts.size(); i++) {
            items.add(item("blog", "keyName", posts.get(i).title, i));
        }
        a(a(), items, (success, results) -> {
            if (!success) {
                callback.onResult(false);
                return;
            }
            applyTranslations((JSONObject) results[0], items);
            for (TranslationItem item : items) {
                posts.get(item.index).title = item.value;
            }
            callback.onResult(true, posts);
        });
    }

    private static TranslationItem item(String type, String key, String value, int index) {
        TranslationItem item = new TranslationItem();
        item.type = type;
        item.key = key;
        item.value = value;
        item.index = index;
        return item;
    }
}
