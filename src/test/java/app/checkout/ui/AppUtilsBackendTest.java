/*
 * Runs AppUtils calls under Robolectric against a local ReplacementServer and checks the JSON
 * bodies the app posts. setUp installs a handler that records each request's path and body in a
 * queue, writes an AppConfig through v2, and authenticates to get an access token for the app. It
 * then clears the queue, so tests read only their own calls, in order, with next(). The test
 * instance also subscribes to EventBus to catch a SignOutEvent. tearDown unregisters it and stops
 * the server.
 */
package app.checkout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.List;

import app.checkout.model.event.SignOutEvent;
import app.contact.model.Customer;
import app.contact.model.FeatureFlags;
import app.data.ApiHelper;
import app.model2.v2;
import b.app.core.model.AppConfig;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.AuthenticationEndpointsApi;
import io.swagger.client.model.AuthenticateResponseDto;
import server.ReplacementServer;

/** Push registration, back in stock and sign-out against the replacement server's backend. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsBackendTest {
    /**
     * Filled on the server's thread and drained on the test thread. The blocking queue lets next()
     * wait up to ten seconds for a call instead of racing it.
     */
    private final BlockingQueue<JsonObject> sent = new LinkedBlockingQueue<>();
    private ReplacementServer server;
    private BelritoApplication app;
    /**
     * Set only by onEvent. It stays null unless a SignOutEvent is posted while this instance is
     * registered.
     */
    private SignOutEvent signedOut;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        // Records what the app sends, then lets the backend answer.
        server.handlers.add(0, request -> {
            JsonObject call = new JsonObject();
            call.addProperty("path", request.getRequestUrl().encodedPath());
            // Reads from a clone, so the request's own body is left unread for whatever handles it
            // next.
            String body = request.getBody().clone().readUtf8();
            // An empty body becomes an empty object, because JsonParser turns "" into JsonNull,
            // and getAsJsonObject in next() would throw on that.
            call.add("body", body.isEmpty() ? new JsonObject() : JsonParser.parseString(body));
            sent.add(call);
            return null;
        });
        server.start();
        app = (BelritoApplication) RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID lets the device registration be checked against "device-1".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        v2 realm = v2.C();
        realm.d();
        realm.a(AppConfig.class);
        realm.a(FeatureFlags.class);
        realm.a(Customer.class);
        realm.c(new AppConfig());
        realm.n();
        // The endpoint answers through a callback. The future carries the token back to this
        // thread, and get waits at most ten seconds, rethrowing a failure wrapped in
        // ExecutionException.
        CompletableFuture<String> token = new CompletableFuture<>();
        new AuthenticationEndpointsApi(app.apiClient).a(ApiHelper.createAuthenticateDto(app.getString(R.string.shop_domain), null, null), new ApiCallback<AuthenticateResponseDto>() {
            @Override
            public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                token.completeExceptionally(e);
            }

            @Override
            public void onSuccess(AuthenticateResponseDto result, int statusCode, Map<String, List<String>> responseHeaders) {
                token.complete(result.token);
            }

            @Override
            public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
            }

            @Override
            public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
            }
        });
        app.accessToken = token.get(10, TimeUnit.SECONDS);
        // The authentication request was recorded too. Clearing the queue drops it, so each test's
        // first next() sees its own request.
        sent.clear();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(SignOutEvent event) {
        signedOut = event;
    }

    private JsonObject next(String path) throws InterruptedException {
        // poll returns null on timeout, so a request that never arrives fails with a
        // NullPointerException on call.get rather than with an assertion message.
        JsonObject call = sent.poll(10, TimeUnit.SECONDS);
        assertEquals(path, call.get("path").getAsString());
        return call.getAsJsonObject("body");
    }

    @Test
    public void registersThePushTokenWithTheBackend() throws Exception {
        // commit() writes synchronously, so the email is already stored when subscribeFirebase
        // reads preferences.
        app.preferences.edit().putString("email", "guest@example.com").commit();
        AppUtils.subscribeFirebase();
        JsonObject device = next("/v1/notification/devices");
        assertEquals("device-1", device.get("deviceId").getAsString());
        // Compared with whatever push token the app stored, not with a fixed value.
        assertEquals(app.preferences.getString("pushToken", null), device.get("pushToken").getAsString());
        assertEquals("guest@example.com", device.get("email").getAsString());
        assertEquals("com.belrito", device.get("packageName").getAsString());
    }

    @Test
    public void requestsABackInStockNotice() throws Exception {
        app.preferences.edit().putString("email", "guest@example.com").commit();
        BelritoBaseActivity activity = Robolectric.buildActivity(BelritoBaseActivity.class).setup().get();
        // product("") has one variant, so the expected ids are Product 7 and ProductVariant 70.
        AppUtils.notifyWhenInStock(activity, null, AppUtilsTest.product(""), true);
        JsonObject request = next("/v1/notification/inform-me");
        assertEquals(AppUtilsTest.gid("Product", 7), request.get("productId").getAsString());
        assertEquals(AppUtilsTest.gid("ProductVariant", 70), request.get("variantId").getAsString());
        assertEquals("guest@example.com", request.get("email").getAsString());

        // The answer comes on the client's thread; the confirmation is posted to the screen.
        Dialog dialog = null;
        // Up to 100 rounds of 50 ms, about five seconds. Each round runs pending main-looper work
        // and checks for a new dialog, and the loop stops at the first one found.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertEquals(app.getString(R.string.product_detail_alert_message_inform_me),
                ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
    }

    @Test
    public void asksAGuestForTheEmailFirstWhenTheShopHasBackInStock() throws Exception {
        // Stores a FeatureFlags record with id "bis". This test puts no email in preferences, so
        // notifyWhenInStock is expected to ask for one in a dialog.
        FeatureFlags backInStock = new FeatureFlags();
        backInStock.id = "bis";
        v2 realm = v2.C();
        realm.d();
        realm.c(backInStock);
        realm.n();
        BelritoBaseActivity activity = Robolectric.buildActivity(BelritoBaseActivity.class).setup().get();
        AppUtils.notifyWhenInStock(activity, null, AppUtilsTest.product(""), false);
        // Read with no looper idling, so the email dialog must be shown within the
        // notifyWhenInStock call itself.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.gift_code_et)).setText("bob@example.com");
        dialog.findViewById(R.id.gift_apply_btn).performClick();
        // The dialog closes as soon as the button is clicked, before either request is checked.
        assertFalse(dialog.isShowing());

        // the new email registers the device again and goes with the request, in either order
        Map<String, JsonObject> calls = new HashMap<>();
        // Takes exactly two calls, keyed by path, because their arrival order is not fixed. A
        // repeated path would overwrite the first body, and the lookup of the other path would
        // then return null.
        for (int i = 0; i < 2; i++) {
            JsonObject call = sent.poll(10, TimeUnit.SECONDS);
            calls.put(call.get("path").getAsString(), call.getAsJsonObject("body"));
        }
        assertEquals("bob@example.com", calls.get("/v1/notification/devices").get("email").getAsString());
        assertEquals("bob@example.com", calls.get("/v1/notification/inform-me").get("email").getAsString());
    }

    @Test
    public void signsOutAndRegistersTheDeviceAsAGuest() throws Exception {
        Customer customer = new Customer();
        customer.id = 1;
        customer.email = "ann@example.com";
        customer.shopifyCustomerId = "Y3VzdG9tZXI=";
        ApiHelper.saveCustomer(v2.C(), customer);
        app.preferences.edit().putString("email", "ann@example.com").putString("shopifyToken", "t").commit();
        app.setLoggedIn(true);

        AppUtils.signOut();
        assertNull(ApiHelper.getCustomer(v2.C()));
        assertFalse(app.loggedIn);
        // The token is reset to "" rather than removed. A removed key would read back as the null
        // default.
        assertEquals("", app.preferences.getString("shopifyToken", null));
        // Passes straight after signOut returns, so the event has reached onEvent by then.
        assertTrue(signedOut != null);
        JsonObject device = next("/v1/notification/devices");
        // The guest registration leaves out the email and customerId keys entirely rather than
        // sending them empty.
        assertFalse(device.has("email"));
        assertFalse(device.has("customerId"));
    }
}
