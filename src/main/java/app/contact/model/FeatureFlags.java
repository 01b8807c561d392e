package app.contact.model;

import android.text.TextUtils;

import com.belrito.BelritoApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.checkout.model.CurrencyInfo;
import app.checkout.model.PriceResult;
import app.model2.c3;
import app.model2.k3;
import app.model2.v2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "Integration" table (IntegrationRealmProxy).
 */
public class FeatureFlags extends RealmObject {
    @PrimaryKey
    public String id;
    public c3<app.contact.model.LinkEntry> config;
    public String categoryKey;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public c3<app.contact.model.LinkEntry> getItems() {
        return config;
    }

    public void setItems(c3<app.contact.model.LinkEntry> value) {
        this.config = value;
    }

    public String getLabel() {
        return categoryKey;
    }

    public void setLabel(String value) {
        this.categoryKey = value;
    }

    /** The integration's name (its id). */
    public String getName() {
        return id;
    }

    /** The integration's kind, such as "loyalty". */
    public String getType() {
        return categoryKey;
    }

    /** Whether the shop has the integration of this name. */
    public static boolean isEnabled(String name) {
        return new k3<>(v2.C(), FeatureFlags.class).a("id", name).b() != null;
    }

    /** Whether the shop has the Firebase analytics integration. */
    public static boolean isAnalyticsEnabled() {
        return isEnabled("firebase");
    }

    /** A setting of an integration, or null. */
    public static String getSetting(String name, String key) {
        FeatureFlags integration = new k3<>(v2.C(), FeatureFlags.class).a("id", name).b();
        if (integration != null && integration.config != null) {
            for (LinkEntry entry : integration.config) {
                if (key.equals(entry.uri)) {
                    return entry.label;
                }
            }
        }
        return null;
    }

    /** The search integration's site id. */
    public static String getSiteId() {
        return getSetting("searchspring", "siteId");
    }

    public static boolean isLoyaltyEnabled() {
        return new k3<>(v2.C(), FeatureFlags.class).a("categoryKey", "loyalty").b() != null;
    }

    /** The product customiser (Zakeke) integration. */
    public static boolean isZakekeEnabled() {
        return isEnabled("zakeke");
    }

    /** The multi-currency integration: prices shown converted to the chosen currency. */
    public static boolean isCurrencyConverterEnabled() {
        return isEnabled("shopneymc");
    }

    /** The currency the shopper chose, else the integration's default. */
    public static String getSelectedCurrency() {
        String code = BelritoApplication.instance.preferences.getString("shopneyMCSelectedCurrencyCode", null);
        return !TextUtils.isEmpty(code) ? code : getSetting("shopneymc", "default_currency");
    }

    /** The integration's currencies with their rounding rules (its "currencies" setting, JSON). */
    public static List<CurrencyInfo> getCurrencies() {
        String json = getSetting("shopneymc", "currencies");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, new TypeToken<List<CurrencyInfo>>() { }.getType());
    }

    /** Rounds up by the rule with the highest minimum the amount reaches. */
    public static PriceResult applyRounding(double amount, List<CurrencyInfo.RoundingRule> rules) {
        CurrencyInfo.RoundingRule rule = null;
        for (CurrencyInfo.RoundingRule candidate : rules) {
            if (amount >= candidate.min && (rule == null || candidate.min > rule.min)) {
                rule = candidate;
            }
        }
        PriceResult result = new PriceResult();
        result.value = rule != null && rule.step > 0 ? Math.ceil(amount / rule.step) * rule.step : amount;
        result.fractionDigits = rule != null ? rule.fractionDigits : 2;
        return result;
    }

    /** Makes code the chosen currency. */
    public static void d2(String code) {
        BelritoApplication.instance.preferences.edit().putString("shopneyMCSelectedCurrencyCode", code).commit();
    }

    /** Whether app events also go to Firebase Analytics. */
    public static boolean E4() {
        return isEnabled("firebase");
    }

    /** The Facebook app id. */
    public static String x4() {
        return getSetting("fb", "appId");
    }

    /** Whether the app follows the device's language when the shop has it. */
    public static boolean J4() {
        return isEnabled("multilanguage");
    }

    /** Whether the review integration is on (its "enabled" setting). */
    public static boolean G4() {
        return Boolean.parseBoolean(getSetting("review", "enabled"));
    }

    /** The checkout's language follows the app's: the multi-language integration. */
    public static boolean isMultiLanguageEnabled() {
        return J4();
    }

    /** The checkout's language follows the app's: the shop's texts are translated. */
    public static boolean isTranslateEnabled() {
        return b.app.core.util.ShopifyHelper.d();
    }
}
