package com.belrito;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrito.base.activity.CommonSplashActivity;
import com.belrito.theme1.adapter.Theme1ItemListAdapter;
import com.belrito.theme1.fragment.Theme1CategoryFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.checkout.StartupLoader;
import app.contact.model.Product;
import app.checkout.ui.AppUtils;

/** The screen tests' shared start and waits: the app started from its launcher against the replacement server. */
public final class ScreenTests {
    /** Products and variants of the replacement server's shop (stubs/server/shop.json). */
    public static final String TOTE = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzE=";
    public static final String BACKPACK = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzI=";
    public static final String MUG = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzY=";
    public static final String CANDLE = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0Lzc=";
    public static final String THROW = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0Lzg=";
    public static final String TOTE_SAND = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0VmFyaWFudC8x";
    public static final String MUG_GREEN = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0VmFyaWFudC8xMw==";

    private ScreenTests() {
    }

    /** Idles the main looper in 100 ms steps, with short sleeps for the server's threads, until done (at most 100 steps). */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Thirty steps of 100 ms idling and 50 ms sleeps, for work with no end to wait for. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The activity started last and not yet taken, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity started, once one is. */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = started()) != null);
        return next[0];
    }

    /** Starts the app from its launcher and lets start-up settle; the screen it went on to, or null. */
    public static Intent launch() throws InterruptedException {
        Robolectric.buildActivity(CommonSplashActivity.class).setup();
        settle();
        return started();
    }

    /** Launches, then signs out and empties the basket: the stored data outlives a test. */
    public static BelritoApplication launchAsGuest() throws InterruptedException {
        launch();
        AppUtils.signOut();
        return emptyBasket();
    }

    public static BelritoApplication emptyBasket() {
        BelritoApplication app = BelritoApplication.instance;
        for (String id : app.getCart().keySet().toArray(new String[0])) {
            app.setCartQuantity(id, 0);
        }
        return app;
    }

    /** Fetches and stores the products as the app does, and waits until they are stored. */
    public static void fetch(String... productIds) throws InterruptedException {
        int[] stored = new int[1];
        for (String id : productIds) {
            StartupLoader.fetchProduct(new b.w.b.a.d(id), success -> stored[0]++);
        }
        settle(() -> stored[0] == productIds.length);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The titles of a product grid's products, in its order. */
    public static List<String> titles(Theme1CategoryFragment grid) {
        List<String> titles = new ArrayList<>();
        for (Product product : ((Theme1ItemListAdapter) grid.adapter).items) {
            titles.add(product.getTitle());
        }
        return titles;
    }

    public static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
