package app.checkout.ui;

import android.text.TextUtils;

import com.belrito.BelritoApplication;

/**
 * The shop language the shopper chose (the "languageCode" preference).
 */
public final class LanguageHelper {
    private LanguageHelper() {
    }

    public static boolean hasSelectedLanguage() {
        return !TextUtils.isEmpty(BelritoApplication.instance.preferences.getString("languageCode", null));
    }
}
