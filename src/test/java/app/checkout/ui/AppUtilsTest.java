/*
 * Exercises AppUtils on the Robolectric application: basket changes and the events they post,
 * price formatting by locale and through the currency converter, Base64 storefront ids, resetting
 * checkout state, and the abandoned-basket alarm and notification. setUp writes an AppConfig
 * through v2, sets EUR as the shop currency and registers the instance on EventBus.
 * CartUpdateEvent and TagList posts are collected in events in arrival order. gid and product are
 * package-level helpers, and AppUtilsBackendTest uses them too.
 */
package app.checkout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;



import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonSplashActivity;
import com.belrito.base.service.AbandonCartBroadcast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.checkout.model.event.CartUpdateEvent;
import app.contact.model.FeatureFlags;
import app.contact.model.ItemVariant;
import app.contact.model.ItemVariantInfo;
import app.contact.model.LinkEntry;
import app.contact.model.PickUpLocation;
import app.contact.model.Product;
import app.contact.model.Upload;
import app.model.TagList;
import app.model2.c3;
import app.model2.v2;
import b.app.core.model.AppConfig;
import b.w.b.a.d;
import server.ReplacementServer;

/** The basket, prices, storefront ids, the checkout state and the abandoned-basket reminder, as the app calls them. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * Tests index into this list by position, so the order of posts matters.
     */
    private final List<Object> events = new ArrayList<>();
    private BelritoApplication app;

    @Before
    public void setUp() {
        app = (BelritoApplication) RuntimeEnvironment.getApplication();
        v2 realm = v2.C();
        realm.d();
        realm.a(AppConfig.class);
        realm.a(FeatureFlags.class);
        AppConfig config = new AppConfig();
        config.platform = "SHOPIFY";
        realm.c(config);
        realm.n();
        app.shopCurrency = "EUR";
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CartUpdateEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(TagList event) {
        events.add(event);
    }

    /**
     * Standard Base64 of the global-id path. For example, gid("Product", 7) encodes the path
     * ending in "/Product/7".
     */
    static String gid(String type, long id) {
        return Base64.getEncoder().encodeToString(("gid://shopify/" + type + "/" + id).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Each option value adds one variant, with ids 70, 71 and so on, a price of 12.5 and currency
     * EUR. product("") gives a single variant whose option value is empty, and product() gives
     * none.
     */
    static Product product(String... optionValues) {
        Product product = new Product();
        product.id = gid("Product", 7);
        product.title = "Mug";
        product.available = true;
        product.variants = new c3<>();
        for (int i = 0; i < optionValues.length; i++) {
            ItemVariant variant = new ItemVariant();
            variant.setId(gid("ProductVariant", 70 + i));
            variant.setItemName("Mug");
            variant.setPrice(12.5);
            variant.setCurrency("EUR");
            ItemVariantInfo info = new ItemVariantInfo();
            info.setValue(optionValues[i]);
            variant.setInfo(new c3<>());
            variant.getInfo().add(info);
            product.variants.add(variant);
        }
        return product;
    }

    @Test
    public void addsAProductToTheBasketAndRaisesItsQuantity() {
        Product mug = product("");
        String variantId = gid("ProductVariant", 70);

        AppUtils.addProductToCart(app, mug, 1, null);
        AppUtils.addProductToCart(app, mug, 1, null);
        assertEquals(Integer.valueOf(2), app.getCart().get(variantId));
        // Two adds leave only one recorded event, and it is a CartUpdateEvent.
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof CartUpdateEvent);

        // A product with a choice of variants asks for one instead of adding.
        AppUtils.addProductToCart(app, product("S", "M"), 3, null);
        assertEquals(1, app.getCart().size());
        assertEquals(3, ((TagList) events.get(1)).count);

        // A quantity of 0 removes the line rather than keeping a zero entry.
        app.setCartQuantity(variantId, 0);
        assertTrue(app.getCart().isEmpty());
    }

    @Test
    public void formatsPricesByCurrencyAndLocale() {
        RuntimeEnvironment.setQualifiers("de-rDE");
        // Under de-DE the formatted text has a no-break space before the symbol, so it is swapped
        // for a plain space before comparing.
        assertEquals("12,50 €", AppUtils.formatPrice(12.5, "EUR").replace('\u00a0', ' '));
        assertEquals("7,00 €", AppUtils.formatPrice("7", "EUR").replace('\u00a0', ' '));
        assertEquals("12.50 MT", AppUtils.formatPrice(12.5, "MZN"));
        RuntimeEnvironment.setQualifiers("en-rUS");
        assertEquals("$12.50", AppUtils.formatPrice(12.5, "USD"));
        // An unknown currency code formats to an empty string, not to an exception.
        assertEquals("", AppUtils.formatPrice(12.5, "NOPE"));

        // The currency converter: EUR prices shown in USD at the stored rate, rounded up by the rule.
        saveIntegration("shopneymc", "default_currency", "usd",
                "currencies", "[{\"code\":\"USD\",\"roundingRules\":[{\"min\":0,\"step\":0.5,\"fractionDigits\":2},"
                        + "{\"min\":100,\"step\":1,\"fractionDigits\":0}]}]");
        app.preferences.edit().putFloat("shopneyMCCurrencyRate", 1.1F).commit();
        // 12.5 × 1.1 = 13.75. That is under 100, so the 0.5 step applies and it rounds up to
        // 14.00.
        assertEquals("$14.00", AppUtils.formatPrice(12.5, "EUR"));
        // 100 × 1.1 falls in the from-100 rule. The float 1.1F is slightly above 1.1, so the
        // product lands just above 110, and rounding up to a whole step gives 111.
        assertEquals("$111", AppUtils.formatPrice(100.0, "EUR"));
    }

    @Test
    public void decodesStorefrontIds() {
        assertEquals(42L, AppUtils.decodeProductId(new d(gid("Product", 42))));
        assertEquals(43L, AppUtils.decodeVariantId(new d(gid("ProductVariant", 43))));
        // Collection ids come back as a String, while product and variant ids come back as long.
        assertEquals("9", AppUtils.decodeCollectionId(gid("Collection", 9)));
        String checkout = Base64.getEncoder().encodeToString("gid://shopify/Checkout/abc?key=k1".getBytes(StandardCharsets.UTF_8));
        // The query part after '?' is dropped, leaving the id "abc".
        assertEquals("abc", AppUtils.decodeCheckoutId(new d(checkout)));
        // encodeProductId gives the same Base64 as gid, so it reverses decodeProductId.
        assertEquals(gid("Product", 42), AppUtils.encodeProductId("42"));
    }

    @Test
    public void resetsTheCheckoutStateButKeepsADiscountWhenAsked() {
        PickUpLocation location = new PickUpLocation();
        location.handle = "store-1";
        AppUtils.savePickUpSelection(location);
        AppUtils.saveCheckoutDeliveryType((short) 1);
        app.checkoutStep = 3;
        app.shippingPrice = 4.5;
        app.appliedDiscount = "SAVE10";
        // Checked before the reset, so the later "" shows that resetAppState cleared the pickup
        // choice.
        assertEquals("store-1", AppUtils.getSelectedPickUpHandle());

        // In both calls the argument ends up as appliedDiscount: "SAVE10" keeps the code and null
        // clears it.
        AppUtils.resetAppState("SAVE10");
        assertEquals("SAVE10", app.appliedDiscount);
        // After the reset, shippingPrice reads -1.0 and checkoutStep reads 0.
        assertEquals(-1.0, app.shippingPrice, 0);
        assertEquals(0, app.checkoutStep);
        assertEquals("", AppUtils.getSelectedPickUpHandle());
        assertFalse(app.preferences.contains("checkoutDeliveryType"));

        AppUtils.resetAppState(null);
        assertNull(app.appliedDiscount);
    }

    @Test
    public void remindsOfAnAbandonedBasket() throws Exception {
        ReplacementServer server = new ReplacementServer();
        String base = server.start();
        try {
            // The stored product of the basket line, its variant's image on the replacement server.
            Product mug = product("");
            Upload image = new Upload();
            image.url = base + "storefront/images/product-1.png";
            ItemVariant variant = (ItemVariant) mug.getVariants().get(0);
            variant.setImages(new c3<>());
            variant.getImages().add(image);
            v2 realm = v2.C();
            realm.d();
            realm.c(mug);
            realm.n();

            // Leaving an item in the basket arms the alarm 30 minutes on.
            AppUtils.addProductToCart(app, mug, 1, null);
            ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            // The trigger time must be within five seconds of now plus 30 minutes. The margin
            // covers the time between arming the alarm and reading it.
            assertTrue(Math.abs(alarm.triggerAtTime - System.currentTimeMillis() - 30 * 60_000L) < 5_000L);

            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The alarm's saved intent is handed to the receiver by hand, so the reminder runs
            // right away instead of after 30 minutes.
            Intent fired = Shadows.shadowOf(alarm.operation).getSavedIntent();
            new AbandonCartBroadcast().onReceive(app, fired);
            assertEquals(1, Shadows.shadowOf(notifications).size());
            Notification posted = notifications.getActiveNotifications()[0].getNotification();
            assertEquals("Mug", Shadows.shadowOf(posted).getContentTitle());
            // the product's image, fetched from the server, ends up in the notification's view
            ImageView imageView = null;
            // Up to 200 rounds of 50 ms, about ten seconds. Each round re-reads the active
            // notification and inflates its content view into a fresh FrameLayout to see whether
            // the image has arrived.
            for (int i = 0; i < 200 && (imageView == null || imageView.getDrawable() == null); i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                posted = notifications.getActiveNotifications()[0].getNotification();
                imageView = posted.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.imageView);
            }
            assertNotNull(imageView.getDrawable());
            // Still a single notification after the image shows, so the update replaced the first
            // post rather than adding another.
            assertEquals(1, Shadows.shadowOf(notifications).size());
            // a tap opens the app at its launcher
            Intent tap = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(CommonSplashActivity.class.getName(), tap.getComponent().getClassName());

            // An emptied basket gets no reminder.
            notifications.cancelAll();
            app.setCartQuantity(variant.getId(), 0);
            new AbandonCartBroadcast().onReceive(app, fired);
            assertEquals(0, Shadows.shadowOf(notifications).size());
        } finally {
            server.stop();
        }
    }

    /**
     * The settings alternate key and value, stored as uri and label on one LinkEntry per pair. An
     * odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static void saveIntegration(String name, String... settings) {
        FeatureFlags integration = new FeatureFlags();
        integration.id = name;
        integration.config = new c3<>();
        for (int i = 0; i < settings.length; i += 2) {
            LinkEntry entry = new LinkEntry();
            entry.uri = settings[i];
            entry.label = settings[i + 1];
            integration.config.add(entry);
        }
        v2 realm = v2.C();
        realm.d();
        realm.c(integration);
        realm.n();
    }
}
