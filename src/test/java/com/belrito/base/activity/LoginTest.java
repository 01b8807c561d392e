/*
 * Runs the login and sign-up screens against the replacement server after an app start, each test
 * beginning signed out. The login helper opens CommonLoginActivity with a given intent, types the
 * email and password and taps login, leaving the test to read which intent was started next. One
 * test checks what a successful login stores and where it leads, including a relaunch and a login
 * asked for by the chat entry. Another checks that a rejected login stores no customer and keeps
 * the screen. The third checks that sign-up logs in, returns RESULT_OK to the login screen and
 * refuses a reused email.
 */
package com.belrito.base.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.chat.MessageScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.checkout.ui.AppUtils;
import app.contact.model.Customer;
import app.data.ApiHelper;
import app.model2.v2;
import server.ReplacementServer;

/** The customer's login and sign-up against the replacement server's storefront, after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
        // The app is launched before signing out, because signing out acts on the started app's
        // stored data.
        launch();
        // a guest: the stored data outlives a test
        AppUtils.signOut();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * The intent is passed in so that extras set by whoever asked for the login reach the screen
     * that comes after it.
     */
    private static CommonLoginActivity login(Intent intent, String email, String password) {
        CommonLoginActivity activity = Robolectric.buildActivity(CommonLoginActivity.class, intent).setup().get();
        type(activity, R.id.email_input, email);
        type(activity, R.id.password_input, password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    @Test
    public void loginStoresTheCustomerAndGoesOnToTheScreenThatAskedForIt() throws Exception {
        // the checkout's login goes on to the address choice
        CommonLoginActivity checkout = login(new Intent(RuntimeEnvironment.getApplication(), CommonLoginActivity.class),
                "ana@example.com", "secret-ana");
        Intent next = nextStarted();
        assertEquals(CommonChooseAdressActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(checkout.isFinishing());
        // The logged-in customer is read back from storage.
        Customer customer = ApiHelper.getCustomer(v2.C());
        assertEquals("ana@example.com", customer.getEmail());
        assertEquals("Ana", customer.getFirstName());
        assertEquals("Z2lkOi8vc2hvcGlmeS9DdXN0b21lci8x", customer.getShopifyCustomerId());
        // The customer's access token is the same one kept in preferences.
        assertEquals(BelritoApplication.instance.preferences.getString("shopifyToken", ""), customer.getShopifyAccessToken());
        // Integer division by 86,400,000 ms per day truncates. An expiry anywhere from 29 up to
        // just under 30 days ahead gives 29.
        long days = (customer.getShopifyAccessTokenExpireDate().getTime() - System.currentTimeMillis()) / 86_400_000L;
        assertEquals(29, days);
        assertTrue(BelritoApplication.instance.loggedIn);

        // a new start keeps the customer logged in through the token check
        launch();
        assertTrue(BelritoApplication.instance.loggedIn);

        // the chat asks a guest to log in, then opens with the same extras
        AppUtils.signOut();
        // Signed out, this call starts the login screen rather than the chat.
        AppUtils.openHomeOrLogin(checkout);
        Intent asked = started();
        assertEquals(CommonLoginActivity.class.getName(), asked.getComponent().getClassName());
        // The intent that asked for the login is reused, so its extras carry on to the chat
        // screen.
        login(asked, "ana@example.com", "secret-ana");
        next = nextStarted();
        assertEquals(MessageScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("main", next.getStringExtra("type"));
        // with the customer's chats fetched
        assertEquals("Order question", BelritoApplication.instance.getChatList().get(0).title);
    }

    @Test
    public void aFailedLoginKeepsTheScreenWithItsProgressHidden() throws Exception {
        CommonLoginActivity activity = login(new Intent(RuntimeEnvironment.getApplication(), CommonLoginActivity.class),
                "ana@example.com", "wrong");
        // The login result arrives asynchronously, so the checks wait until the error dialog
        // shows.
        settle(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog shows the server's own error text.
        assertEquals("Unidentified customer", dialogText(R.id.messageTv));
        assertEquals(View.GONE, activity.progressView.getVisibility());
        assertFalse(activity.isFinishing());
        assertNull(started());
        // No customer is stored and the app stays logged out.
        assertNull(ApiHelper.getCustomer(v2.C()));
        assertFalse(BelritoApplication.instance.loggedIn);
    }

    @Test
    public void signUpLogsTheNewCustomerInAndClosesWithResultOk() throws Exception {
        CommonLoginActivity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        login.findViewById(R.id.sign_up_button).performClick();
        // Sign-up is started for a result, so its RESULT_OK is what lets the login screen go on.
        Intent signUp = shadowOf(login).getNextStartedActivityForResult().intent;
        CommonSignUpActivity activity = Robolectric.buildActivity(CommonSignUpActivity.class, signUp).setup().get();
        type(activity, R.id.first_name_input, "Bea");
        type(activity, R.id.last_name_input, "Lund");
        type(activity, R.id.email_input, "bea@example.com");
        type(activity, R.id.password_input, "secret-bea");
        activity.findViewById(R.id.sign_up_button).performClick();
        // The screen finishes once the account has been created and logged in.
        settle(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Bea", ApiHelper.getCustomer(v2.C()).getFirstName());
        assertTrue(BelritoApplication.instance.loggedIn);
        // the login screen that opened it goes on
        shadowOf(login).receiveResult(signUp, Activity.RESULT_OK, null);
        assertEquals(CommonChooseAdressActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the same email again: the screen stays
        AppUtils.signOut();
        // This second screen is built without an intent.
        activity = Robolectric.buildActivity(CommonSignUpActivity.class).setup().get();
        type(activity, R.id.email_input, "bea@example.com");
        type(activity, R.id.password_input, "secret-bea");
        activity.findViewById(R.id.sign_up_button).performClick();
        // activity is reassigned above, so it is not effectively final. The lambda needs this
        // final copy.
        CommonSignUpActivity second = activity;
        // The hidden progress bar marks the end of the failed request.
        settle(() -> second.progressBar.getVisibility() == View.GONE);
        assertFalse(activity.isFinishing());
        // The repeated email stores no customer.
        assertNull(ApiHelper.getCustomer(v2.C()));
    }
}
