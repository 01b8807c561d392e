package app.checkout.ui;

import android.app.Activity;
import android.os.Bundle;

import com.belrito.BelritoApplication;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.matomo.sdk.Tracker;

import app.contact.model.AnalyticsEvent;
import app.contact.model.FeatureFlags;

/**
 * The app's analytics: named events go to Firebase Analytics, category/action events to the
 * Matomo tracker. Callers fill the shared event and hand it on.
 */
public class Analytics {
    private static Analytics instance;

    public final AnalyticsEvent event = new AnalyticsEvent();
    public final FirebaseAnalytics eventLogger;
    private final Tracker tracker = new Tracker();

    /** Facebook's app events, when the shop has the "fb" integration. */
    public final boolean facebookEnabled;
    public final AppEventsLogger facebookLogger;

    private Analytics() {
        eventLogger = FirebaseAnalytics.getInstance(BelritoApplication.instance);
        facebookEnabled = FeatureFlags.isEnabled("fb");
        facebookLogger = AppEventsLogger.newLogger(BelritoApplication.instance);
    }

    /** An action on a target (a product favoured, shared, viewed), named by the event's name. */
    public void track(AnalyticsEvent event) {
        tracker.trackEvent(event.target, event.action, event.name, event.value);
    }

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /** A named event: name, category, value and extra. */
    public void logEvent(AnalyticsEvent event) {
        Bundle params = new Bundle();
        params.putString("category", event.category);
        params.putString("value", event.value);
        params.putString("extra", event.extra);
        eventLogger.logEvent(event.name, params);
    }

    /** A category/action event with its label and value. */
    public void sendEvent(AnalyticsEvent event) {
        tracker.trackEvent(event.category, event.action, event.label, event.value);
    }

    /** The shopper used the shop's primary contact of the given kind (PHONE, EMAIL, ...). */
    public void trackEvent(String contactType) {
        tracker.trackEvent("CONTACT", "PRIMARY_CONTACT", contactType, null);
    }

    /** The shopper used the shop's secondary contact of the given kind. */
    public void trackSecondaryEvent(String contactType) {
        tracker.trackEvent("CONTACT", "SECONDARY_CONTACT", contactType, null);
    }

    public void trackCartAddition(String variantId, String name, Double price, int quantity) {
        tracker.trackEvent("BASKET", "ADD_TO_BASKET", name + " (" + variantId + ") x" + quantity, String.valueOf(price));
    }

    public void trackCartItem(String itemId, String name, String currency, Double price) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("item_name", name);
        params.putString("currency", currency);
        params.putDouble("value", price != null ? price : 0);
        eventLogger.logEvent("add_to_cart", params);
    }

    /** A start-up step went on from its cached data (blog, showcase, ...). */
    public void b(String cache) {
        tracker.trackEvent("APPLICATION", "CACHE_USED", cache, null);
    }

    /** Whether the Matomo integration is on. */
    public boolean e() {
        return FeatureFlags.isEnabled("matomo");
    }

    /** The first start after the install, tracked once. */
    public void trackDownload() {
        tracker.trackEvent("APPLICATION", "DOWNLOAD", BelritoApplication.instance.getPackageName(), null);
    }

    /** The screens whose views are logged. */
    public enum Screen {
        PRODUCT_LIST, FAVORITES_LIST, RECENTLY_LIST, PRODUCT_DETAIL
    }

    /** A screen was shown. */
    public void logScreenView(Activity activity, String screen) {
        Bundle params = new Bundle();
        params.putString("screen_name", screen);
        eventLogger.logEvent("screen_view", params);
        tracker.trackEvent("SCREEN", "VIEW", screen, null);
    }

    /** A product was opened from a list (CATEGORY, SEARCH, ...). */
    public void trackProductClick(String listSource, String productTitle) {
        tracker.trackEvent("PRODUCT_LIST", "PRODUCT_CLICK", listSource + "/" + productTitle, null);
    }
}
