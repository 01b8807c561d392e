/*
 * Drives the preview login screen and the QR scan screen under Robolectric against a
 * ReplacementServer that is started before each test and stopped after it. setUp puts a recording
 * handler at the front of the server's handler list, so the body of each /v1/authenticate request
 * is queued in authentications, and the scan test reads that body back as JSON. The tests share
 * app-wide state through BelritoApplication.instance, so the scan tests clear accessToken first to
 * show that the scan itself sets it.
 */
package com.belrito.base.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import server.ReplacementServer;

/** The preview app's login and QR scan against the replacement server's backend. */
@RunWith(RobolectricTestRunner.class)
public class PreviewLoginTest {
    /**
     * take() blocks until a body has been queued, so a test that reads it waits for the
     * authenticate request instead of finding an empty queue.
     */
    private final BlockingQueue<String> authentications = new LinkedBlockingQueue<>();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        // Added at index 0 so it sees requests ahead of the handlers already in the list; it
        // returns null and builds no response of its own.
        server.handlers.add(0, request -> {
            if (request.getPath().equals("/v1/authenticate")) {
                authentications.add(request.getBody().clone().readUtf8());
            }
            return null;
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Opens the login screen with the given "from" extra, types both fields and taps login. It
     * returns before the login outcome is known, so each caller settles on the outcome it expects.
     */
    private static CommonPreviewLoginActivity login(String from, String email, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonPreviewLoginActivity.class).putExtra("from", from);
        CommonPreviewLoginActivity activity = Robolectric.buildActivity(CommonPreviewLoginActivity.class, intent).setup().get();
        type(activity, R.id.email_input, email);
        type(activity, R.id.password_input, password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    @Test
    public void previewLoginOpensThePreviewOrTellsOfWrongCredentials() throws Exception {
        // Wrong password first: the failure dialog appears, the progress bar is hidden again and
        // the screen stays open for another try.
        CommonPreviewLoginActivity wrong = login("home", "owner@belrito.example", "wrong");
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.preview_alert_message_wrong_email_or_password),
                dialogText(R.id.messageTv));
        assertEquals(View.GONE, wrong.progressBar.getVisibility());
        assertFalse(wrong.isFinishing());

        // Correct credentials: the login screen finishes after starting the preview web view, and
        // it passes "from" on and stores the user, shop and token on the application.
        CommonPreviewLoginActivity right = login("home", "owner@belrito.example", "owner-pass");
        settle(right::isFinishing);
        Intent preview = started();
        assertEquals(CommonPreviewWebViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("home", preview.getStringExtra("from"));
        assertEquals("user-1", BelritoApplication.instance.userId);
        assertEquals("shop-1", BelritoApplication.instance.shopId);
        assertNotNull(BelritoApplication.instance.token);
        assertTrue(ScanActivity.previewStarted);

        // asked for the result only
        CommonPreviewLoginActivity forResult = login(null, "owner@belrito.example", "owner-pass");
        settle(forResult::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(forResult).getResultCode());
    }

    @Test
    public void scanAuthenticatesTheScannedShopsPreviewAndKeepsTheToken() throws Exception {
        // Cleared first, so the non-null check at the end can only pass if the scan's own
        // authentication stored a token.
        BelritoApplication.instance.accessToken = null;
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Setup makes the scan screen start the scanner, and that started intent is the request
        // the result must answer, so it is passed to receiveResult.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.SCAN_ACTION, scan.getAction());
        // the device's scanner hands over the code's text
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "other-shop.belrito.example"));
        settle(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The queued authenticate body shows that the scanned text was sent as the shop, with the
        // environment PREVIEW.
        JsonObject sent = JsonParser.parseString(authentications.take()).getAsJsonObject();
        assertEquals("other-shop.belrito.example", sent.get("shop").getAsString());
        assertEquals("PREVIEW", sent.get("environment").getAsString());
        assertNotNull(BelritoApplication.instance.accessToken);
    }

    @Test
    public void aScanOfNoKnownShopTellsOfTheErrorAndCloses() throws Exception {
        BelritoApplication.instance.accessToken = null;
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        // The scanned text is a Wi-Fi network code rather than a shop address, so authentication
        // fails: a generic error dialog, a hidden progress bar and still no token.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "WIFI:S:home;T:WPA;;"));
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ann_error_has_occured), dialogText(R.id.messageTv));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertNull(BelritoApplication.instance.accessToken);
        // Tapping OK on the error is what closes the screen, and the cancelled result tells the
        // caller that no preview was authenticated.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
