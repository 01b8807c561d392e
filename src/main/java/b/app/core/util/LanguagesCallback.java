package b.app.core.util;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.checkout.ResultCallback;

/**
 * Reads the shop's languages ({"languages": ["en", ...]}) from the answer of the languages request and
 * hands them on as an ArrayList of codes; a failure or another answer goes on as a failure.
 */
public final class LanguagesCallback implements ResultCallback {
    private final ResultCallback callback;

    public LanguagesCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, @Nullable Object... results) {
        JSONArray codes = success && results[0] instanceof JSONObject ? ((JSONObject) results[0]).optJSONArray("languages") : null;
        if (codes == null) {
            callback.onResult(false);
            return;
        }
        ArrayList<String> languages = new ArrayList<>();
        for (int i = 0; i < codes.length(); i++) {
            languages.add(codes.optString(i));
        }
        callback.onResult(true, languages);
    }
}
