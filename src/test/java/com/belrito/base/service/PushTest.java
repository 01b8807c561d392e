/*
 * Drives the app's push handling under Robolectric against a ReplacementServer. Each test feeds an
 * intent to the messaging service or the splash screen, then checks the requests the app sent, the
 * notification it posted or the screens it started. A handler at the head of the server's handler
 * list copies every request into the sent queue. next(path) drains that queue while advancing the
 * main looper, so assertions read requests in the order the app made them. setUp starts the server
 * and fixes the device's Android ID before each test.
 */
package com.belrito.base.service;

import static com.belrito.ScreenTests.MUG;
import static com.belrito.ScreenTests.MUG_GREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.ScreenTests;
import com.belrito.base.activity.CommonSplashActivity;
import com.belrito.theme1.activity.Theme1MainActivity;
import com.belrito.theme1.activity.Theme1ProductDetailActivity;
import com.belrito.theme1.fragment.Theme1CategoryFragment;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.ReplacementServer;

/** Push: a new token and a message as the platform hands them over, a push opened at start-up, and its deep link. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** What the app sent: path, Authorization header, body. */
    private final BlockingQueue<String[]> sent = new LinkedBlockingQueue<>();
    private ReplacementServer server;
    /**
     * Holds the address start() returns; the notification test joins it with an image path to form
     * the image URL it pushes.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        // Inserted at index 0 so it comes ahead of the handlers the server already holds; it
        // returns null and only records.
        server.handlers.add(0, request -> {
            // Reading from a clone of the body leaves the request's own body unconsumed.
            sent.add(new String[] {request.getPath(), request.getHeader("Authorization"), request.getBody().clone().readUtf8()});
            return null;
        });
        base = server.start();
        // Gives Settings.Secure a fixed ANDROID_ID on the app's content resolver, so the device id
        // the app can read is the same in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The next request to this path (others are passed over), idling the main looper while waiting. */
    private String[] next(String path) throws InterruptedException {
        // Allows up to 100 rounds, each with 100 ms of looper time and a 50 ms real wait, so a
        // missing request fails after about 10 s of looper time and 5 s of polling. Requests to
        // other paths are taken off the queue and dropped. A caller must therefore ask for paths
        // in the order the app sends them, since asking for a later path first discards the
        // earlier one.
        for (int i = 0; i < 100; i++) {
            // Idling first runs whatever the app has posted to the main thread before the queue is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String[] request = sent.poll(50, TimeUnit.MILLISECONDS);
            if (request != null && request[0].equals(path)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + path);
    }

    @Test
    public void aNewTokenAuthenticatesAgainAndRegistersTheDevice() throws Exception {
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2");
        // startCommand hands the intent to the service's onStartCommand, as the platform would for
        // a new token.
        Robolectric.buildService(FirebaseMessageService.class, newToken).create().startCommand(0, 1);
        // Authentication is taken off the queue first, so the device registration that follows it
        // is read in order.
        next("/v1/authenticate");
        String[] device = next("/v1/notification/devices");
        // the backend token that the new authentication gave
        assertEquals("Bearer " + BelritoApplication.instance.accessToken, device[1]);
        // The JSON body must carry the token from the intent under pushToken.
        assertEquals("token-2", JsonParser.parseString(device[2]).getAsJsonObject().get("pushToken").getAsString());
    }

    @Test
    public void aPushOpenedIsReportedAtStartUp() throws Exception {
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), CommonSplashActivity.class)
                .putExtra("openedFromNotification", true).putExtra("notificationId", "push-7");
        // setup() takes the splash through create, start and resume before the report is awaited.
        Robolectric.buildActivity(CommonSplashActivity.class, opened).setup();
        // The notificationId extra becomes a path segment, so push-7 yields this path.
        next("/v1/notification/push-7/opened");
    }

    @Test
    public void aPushShowsItsNotificationWhoseTapOpensThePushedProduct() throws Exception {
        // The extras act as the message's data; the productId and variant id extras name what the
        // tap must open.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender-1")
                .putExtra("title", "Back in green").putExtra("body", "The mug in green is here again")
                .putExtra("notificationId", "push-8").putExtra("productId", MUG).putExtra("shopifyVariantId", MUG_GREEN)
                .putExtra("image", base + "storefront/images/product-6-green.png");
        Robolectric.buildService(FirebaseMessageService.class, push).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the first active notification, which must already be posted when startCommand
        // returns.
        Notification shown = notifications.getActiveNotifications()[0].getNotification();
        assertEquals("Back in green", shadowOf(shown).getContentTitle());
        assertEquals("The mug in green is here again", shadowOf(shown).getContentText());
        // the named image, fetched from the server, ends up in the notification's view
        ImageView[] image = new ImageView[1];
        // The one-element array lets the lambda hand the last inflated ImageView out for the
        // assert. Each check reads the active notification afresh and applies its RemoteViews into
        // a throwaway FrameLayout. A notification posted again after the image arrives is
        // therefore seen, rather than the first one held in shown.
        ScreenTests.settle(() -> (image[0] = notifications.getActiveNotifications()[0].getNotification().contentView
                .apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()))
                .findViewById(R.id.imageView)).getDrawable() != null);
        assertNotNull(image[0].getDrawable());

        // The saved intent of the notification's PendingIntent is the one a tap would launch;
        // building the splash from it replays the tap.
        Robolectric.buildActivity(CommonSplashActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
        next("/v1/notification/push-8/opened");
        // The splash starts the main screen, which in turn starts the product page; each is built
        // from the intent nextStarted returns.
        Robolectric.buildActivity(Theme1MainActivity.class, ScreenTests.nextStarted()).setup();
        Intent page = ScreenTests.nextStarted();
        assertEquals(Theme1ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        Theme1ProductDetailActivity detail = Robolectric.buildActivity(Theme1ProductDetailActivity.class, page).setup().get();
        assertEquals("Ceramic Mug", detail.product.getTitle());
        // The pushed variant must be the one preselected, not merely the pushed product.
        assertEquals(MUG_GREEN, detail.variantAdapter.selectedVariant.getId());
    }

    @Test
    public void aPushedCategoryShowsItsCollectionsGrid() throws Exception {
        // Only a categoryId extra, with no notification flag, so no opened report is awaited here.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), CommonSplashActivity.class)
                .putExtra("categoryId", "Z2lkOi8vc2hvcGlmeS9Db2xsZWN0aW9uLzM=");
        Robolectric.buildActivity(CommonSplashActivity.class, opened).setup();
        Theme1MainActivity main = Robolectric.buildActivity(Theme1MainActivity.class, ScreenTests.nextStarted()).setup().get();
        // The category grid is shown in the main screen's detailContainer, not in a tab.
        Theme1CategoryFragment grid = (Theme1CategoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.detailContainer);
        ScreenTests.settle(() -> !ScreenTests.titles(grid).isEmpty());
        assertEquals(Arrays.asList("Ceramic Mug", "Scented Candle", "Cotton Throw"), ScreenTests.titles(grid));
    }
}
