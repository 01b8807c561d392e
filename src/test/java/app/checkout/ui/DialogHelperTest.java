/*
 * Checks two dialogs under Robolectric. With the instant-cart flag written through v2 before the
 * activity is built, adding a product shows a dialog that its continue button closes.
 * DialogHelper's error dialog shows its title upper-cased with an OK button. Clicking OK closes it
 * at once, but the retry runs only after main-looper time passes.
 */
package app.checkout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.model2.v2;
import b.app.core.model.AppConfig;

/** The added-to-basket dialog and the error dialog with its retry. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    @Test
    public void showsTheAddedToBasketAndErrorDialogs() {
        v2 realm = v2.C();
        realm.d();
        realm.a(AppConfig.class);
        AppConfig style = new AppConfig();
        style.o0 = true; // instant cart
        realm.c(style);
        realm.n();
        BelritoBaseActivity activity = Robolectric.buildActivity(BelritoBaseActivity.class).setup().get();

        AppUtils.addProductToCart(activity, AppUtilsTest.product(""), 1, null);
        Dialog added = ShadowDialog.getLatestDialog();
        assertTrue(added.isShowing());
        added.findViewById(R.id.continueBtn).performClick();
        assertFalse(added.isShowing());

        AtomicInteger retries = new AtomicInteger();
        // The retry callback counts its runs in an AtomicInteger, so the test can check both
        // before and after the delay.
        new DialogHelper(activity).showErrorDialog("Connection error", "Try again later.", null, retries::incrementAndGet, true);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("CONNECTION ERROR", ((TextView) error.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("OK", ((TextView) error.findViewById(R.id.okButton)).getText().toString());
        error.findViewById(R.id.okButton).performClick();
        assertFalse(error.isShowing());
        // Zero right after the click: the retry is posted to the main looper rather than run
        // inside the click.
        assertEquals(0, retries.get());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Runs exactly once after 500 ms of looper time.
        assertEquals(1, retries.get());
    }
}
