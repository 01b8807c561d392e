/*
 * Applies a translation response to a list of blogs and hands that list to the wrapped callback.
 * After ShopifyHelper.applyTranslations has processed the JSON result against the TranslationItem
 * list, each blog entry's value is written to the title or description of the blog at its index.
 */
package app.checkout.ui;

import b.app.core.util.ShopifyHelper;
import androidx.annotation.Nullable;

import app.checkout.ResultCallback;
import app.model.Blog;
import app.model.api.TranslationItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BlogUpdateCallback implements ResultCallback {
    public final ArrayList items;
    public final List blogs;
    public final ResultCallback callback;

    public BlogUpdateCallback(ArrayList items, List blogs, ResultCallback callback) {
        this.items = items;
        this.blogs = blogs;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, @Nullable Object... args) {
        if (success) {
            // On success args[0] must be the JSONObject response; any other type throws
            // ClassCastException.
            JSONObject result = (JSONObject) args[0];
            ShopifyHelper.applyTranslations(result, items);
            List blogs = this.blogs;
            // Copy the translated values into the blogs
            for (TranslationItem item : (ArrayList<TranslationItem>) items) {
                if (item.type.equals("blog")) {
                    // Only keyName and keyDesc are copied; other keys and item types are skipped.
                    if (item.key.equals("keyName"))
                        ((Blog) blogs.get(item.index)).setTitle(item.value);
                    else if (item.key.equals("keyDesc"))
                        ((Blog) blogs.get(item.index)).setDescription(item.value);
                }
            }
            callback.onResult(true, blogs);
        } else callback.onResult(true, blogs);
    }
}
