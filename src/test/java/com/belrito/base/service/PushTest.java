package com.belrito.base.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.CommonSplashActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.ReplacementServer;

/** Push: a new token as the platform hands it over, and a push opened at start-up. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** What the app sent: path, Authorization header, body. */
    private final BlockingQueue<String[]> sent = new LinkedBlockingQueue<>();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.handlers.add(0, request -> {
            sent.add(new String[] {request.getPath(), request.getHeader("Authorization"), request.getBody().clone().readUtf8()});
            return null;
        });
        server.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The next request to this path (others are passed over), idling the main looper while waiting. */
    private String[] next(String path) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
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
        Robolectric.buildService(FirebaseMessageService.class, newToken).create().startCommand(0, 1);
        next("/v1/authenticate");
        String[] device = next("/v1/notification/devices");
        // the backend token that the new authentication gave
        assertEquals("Bearer " + BelritoApplication.instance.accessToken, device[1]);
        assertEquals("token-2", JsonParser.parseString(device[2]).getAsJsonObject().get("pushToken").getAsString());
    }

    @Test
    public void aPushOpenedIsReportedAtStartUp() throws Exception {
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), CommonSplashActivity.class)
                .putExtra("openedFromNotification", true).putExtra("notificationId", "push-7");
        Robolectric.buildActivity(CommonSplashActivity.class, opened).setup();
        next("/v1/notification/push-7/opened");
    }
}
