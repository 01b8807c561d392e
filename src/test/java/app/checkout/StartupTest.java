/*
 * Runs the app's start through the launcher under Robolectric, against a ReplacementServer that
 * each test reshapes first. Tests either edit the JSON in server.data or put handlers in front of
 * server.handlers; a handler that returns null leaves the request to the handlers after it. An
 * EventBus subscriber records the config and late-load events in the order they are posted.
 * launch() returns null in the cases where the start stops at a dialog, and the tests then read
 * that dialog's views and click its OK button.
 */
package app.checkout;

import static com.belrito.ScreenTests.launch;
import static com.belrito.ScreenTests.settle;
import static com.belrito.ScreenTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.theme1.activity.Theme1MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.contact.model.Page;
import app.contact.model.Product;
import app.contact.model.ShowcaseItem;
import app.data.ApiHelper;
import app.model2.k3;
import app.model2.v2;
import b.app.core.model.BlogPost;
import b.app.core.model.event.AppConfigLoadedEvent;
import b.app.core.model.event.LateLoadedEvent;
import server.ReplacementServer;

/** Start-up through the launcher against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * A new server for each test; it is started in setUp and stopped in tearDown.
     */
    private ReplacementServer server;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<Object> events = new ArrayList<>();
    /** Answers the backend's paths with 503 while the storefront stays up. */
    private final ReplacementServer.Handler backendDown = request ->
            request.getPath().startsWith("/v1/") ? ReplacementServer.json(503, "{}") : null;

    /**
     * The server has to be up before any launch, and this instance has to be registered before the
     * events are posted, or they are lost.
     */
    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // The default EventBus outlives the test instance; without unregistering, a finished test
        // would keep receiving later tests' events.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * EventBus picks between the two onEvent overloads by the parameter type of the posted event.
     */
    @Subscribe
    public void onEvent(AppConfigLoadedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(LateLoadedEvent event) {
        events.add(event);
    }

    @Test
    public void startsToTheMainScreenWithTheDatabaseFilled() throws Exception {
        // A normal start ends with an intent to Theme1MainActivity.
        assertEquals(Theme1MainActivity.class.getName(), launch().getComponent().getClassName());
        v2 realm = v2.C();
        // The expected counts of menus, showcase items, pages and blog posts stored after one
        // start against the server's default data.
        assertEquals(9, ApiHelper.getMenus(realm).size());
        assertEquals(6, new k3<>(realm, ShowcaseItem.class).a().size());
        assertEquals(1, new k3<>(realm, Page.class).a().size());
        assertEquals(2, new k3<>(realm, BlogPost.class).a().size());
        // products of the first showcase items (a list) and of the late one (product 5)
        assertNotNull(new k3<>(realm, Product.class).a("id", "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzE=").b());
        assertNotNull(new k3<>(realm, Product.class).a("id", "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzU=").b());
        // The config event must come first, and the late-load event must be the last one recorded.
        assertTrue(events.get(0) instanceof AppConfigLoadedEvent);
        assertTrue(events.get(events.size() - 1) instanceof LateLoadedEvent);
    }

    @Test
    public void retriesOrStartsFromTheCacheWithTheBackendDown() throws Exception {
        // Index 0 puts backendDown ahead of the default handlers, so every /v1/ request gets a
        // 503.
        server.handlers.add(0, backendDown);
        // The first start, with nothing stored yet, stops at the error dialog; its title is shown
        // in upper case.
        assertNull(launch());
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.application_alert_title_an_error_occurred).toUpperCase(), text(error, R.id.titleTv));

        // The handler is removed before OK is pressed, so the retry that follows reaches the
        // working backend; settle lets that retry finish.
        server.handlers.remove(backendDown);
        error.findViewById(R.id.okButton).performClick();
        settle();
        assertEquals(Theme1MainActivity.class.getName(), started().getComponent().getClassName());

        // After one successful start, a backend that is down again no longer blocks the start,
        // which reaches the main screen.
        server.handlers.add(0, backendDown);
        assertEquals(Theme1MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void blockingDialogsStayInForce() throws Exception {
        // Edits the JSON the server answers with, so the change applies to the next launch.
        JsonObject config = server.data.getAsJsonObject("backend").getAsJsonObject("applicationConfig");
        config.addProperty("enabled", false);
        // the web shop of the config just received, not of the one stored before
        config.addProperty("webShopUrl", "https://moved.belrito.example");
        assertNull(launch());
        Dialog disabled = ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.application_alert_message_disable), text(disabled, R.id.messageTv));
        // OK on the disabled dialog starts a view of the web shop; the data string must be the URL
        // just set, not the one stored before.
        disabled.findViewById(R.id.okButton).performClick();
        settle();
        assertEquals("https://moved.belrito.example", started().getDataString());

        // Turned back on, so that the next launch reaches the force-update check.
        config.addProperty("enabled", true);
        JsonArray versions = new JsonArray();
        versions.add("1.0"); // the manifest's versionName
        // Listing the running version under forceUpdate.versions makes the update dialog appear.
        config.getAsJsonObject("forceUpdate").add("versions", versions);
        assertNull(launch());
        assertEquals(text(R.string.application_alert_message_current_version), text(ShadowDialog.getLatestDialog(), R.id.messageTv));
    }

    @Test
    public void startsWithoutAClearCacheListAndReportsAFailedProductLoad() throws Exception {
        // Without clearCache, the field stays null, and the start must still reach the main
        // screen.
        server.data.getAsJsonObject("backend").getAsJsonObject("applicationConfig").remove("clearCache");
        assertEquals(Theme1MainActivity.class.getName(), launch().getComponent().getClassName());

        // the showcase's products by id fail: an error dialog, not a start that waits for ever
        server.handlers.add(0, request -> {
            // Reading a clone leaves the original body intact for any handler after this one.
            String body = request.getBody().clone().readUtf8();
            return body.contains("{nodes(") && body.contains("...on Product{") ? ReplacementServer.json(500, "{}") : null;
        });
        // The failed product fetch has to end in the error dialog.
        assertNull(launch());
        assertEquals(text(R.string.application_alert_title_an_error_occurred).toUpperCase(), text(ShadowDialog.getLatestDialog(), R.id.titleTv));
    }

    @Test
    public void choosesTheCurrencyByTheDeviceCountry() throws Exception {
        // Sets the device's region to US; the currency choice is made from this.
        RuntimeEnvironment.setQualifiers("en-rUS");
        // Adds a currency integration whose default is EUR, with country overrides FR to EUR and
        // US to USD.
        server.data.getAsJsonObject("backend").getAsJsonObject("integrationConfig").getAsJsonArray("integrations")
                .add(JsonParser.parseString("{\"id\": \"shopneymc\", \"categoryKey\": \"currency\", \"config\": {\"default_currency\": \"EUR\","
                        + " \"country_specific_defaults\": [{\"a\": \"FR\", \"b\": \"EUR\"}, {\"a\": \"US\", \"b\": \"USD\"}]}}"));
        assertEquals(Theme1MainActivity.class.getName(), launch().getComponent().getClassName());
        // The US override wins over the default EUR.
        assertEquals("USD", BelritoApplication.instance.preferences.getString("shopneyMCSelectedCurrencyCode", null));
        // The stored rate is 1 / 0.92, about 1.0870; it is kept as a float, so the 0.001 tolerance
        // absorbs the rounding.
        assertEquals(1 / 0.92, BelritoApplication.instance.preferences.getFloat("shopneyMCCurrencyRate", 0), 0.001);
    }

    /**
     * Resolves a string resource through the Robolectric application.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Reads the text of a TextView inside the dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
