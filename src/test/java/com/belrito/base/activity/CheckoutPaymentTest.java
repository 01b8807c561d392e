/*
 * Exercises the checkout screen after the address step against the replacement server, each test
 * starting as a guest with TOTE fetched. createCheckout builds the basket's checkout and, when
 * asked, sets a shipping address through a raw mutation; open then shows the checkout screen once
 * its progress layout hides. One case picks a shipping rate and sees the payment fragment. Another
 * steps a card through the fragment's fields and error dialogs until the order is paid. A third
 * follows the web checkout from its token-bearing load to the order-status page. completedAt asks
 * the server for a checkout's completion time.
 */
package com.belrito.base.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.fragment.CommonPaymentFragment;
import com.belrito.theme1.activity.Theme1MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.checkout.ui.CartWebViewClient;
import app.checkout.ui.RequestCodes;
import app.data.ApiHelper;
import app.data.CheckoutQuery;
import app.model2.v2;
import b.w.a.Storefront;
import b.w.a.ca;
import b.w.a.f_2;
import b.w.a.h7;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.ReplacementServer;

/** The checkout's steps after the address: the shipping rate, the card payment and the web checkout, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPaymentTest {
    private ReplacementServer server;
    private BelritoApplication app;
    /**
     * The opened screen is kept so that tearDown can take it down. It stays null in tests that
     * never call open.
     */
    private ActivityController<CommonCheckoutActivity> opened;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
        app = launchAsGuest();
        fetch(TOTE);
    }

    @After
    public void tearDown() throws Exception {
        // The guard skips tests that opened nothing, and screens already destroyed, so destroy is
        // not driven twice.
        if (opened != null && !opened.get().isDestroyed()) {
            opened.pause().stop().destroy(); // off the event bus, which outlives the test
        }
        server.stop();
    }

    /** The basket's checkout (as the basket creates it), with a shipping address when asked (the address step's part). */
    private void createCheckout(boolean withAddress) throws Exception {
        // Two of the sand tote go in the basket before the checkout is created from it.
        app.setCartQuantity(TOTE_SAND, 2);
        ApiHelper.createCheckout((success, results) -> { });
        settle(() -> app.checkout != null);
        if (withAddress) {
            // The mutation text embeds the new checkout's id, so it can only be built after the
            // settle above has seen the checkout.
            StringBuilder text = new StringBuilder("{checkoutShippingAddressUpdateV2(checkoutId:\"" + app.checkout.getId().a
                    + "\",shippingAddress:{firstName:\"Ana\",lastName:\"Silva\",address1:\"Main Street 1\",city:\"Berlin\","
                    + "zip:\"10115\",country:\"Germany\"}){checkout{id}}}");
            // A one-element array lets the callback lambda report completion, because the lambda
            // cannot assign a local variable.
            boolean[] done = new boolean[1];
            app.getGraphClient().a(new h7(text)).a(result -> { done[0] = true; return Unit.INSTANCE; });
            settle(() -> done[0]);
        }
    }

    private CommonCheckoutActivity open() throws Exception {
        opened = Robolectric.buildActivity(CommonCheckoutActivity.class, new Intent(app, CommonCheckoutActivity.class)).setup();
        CommonCheckoutActivity checkout = opened.get();
        // The screen counts as ready once its progress layout is gone.
        settle(() -> checkout.progressLayout.getVisibility() == View.GONE);
        return checkout;
    }

    /** The server's completion time of a checkout, asked as the web checkout asks. */
    private String completedAt(b.w.b.a.d id) throws Exception {
        String[] completed = new String[1];
        boolean[] done = new boolean[1];
        app.getGraphClient().a(Storefront.query(new CheckoutQuery(id))).a(result -> {
            // The result is cast down to the storefront Checkout. Its completion time stays null
            // until the checkout has been paid.
            completed[0] = ((Storefront.Checkout) ((ca) ((f_2.b_2) result).a.b).d()).getCompletedAt();
            done[0] = true;
            return Unit.INSTANCE;
        });
        settle(() -> done[0]);
        return completed[0];
    }

    private CommonCheckoutActivity pickShippingRate(int row) throws Exception {
        // A shipping address is always set here, because the rate rows that are clicked come from
        // that address.
        createCheckout(true);
        CommonCheckoutActivity checkout = open();
        // The Berlin address yields two rates. The row index selects one of them, starting at 0.
        assertEquals(2, checkout.shippingLayout.getChildCount());
        checkout.shippingLayout.getChildAt(row).performClick();
        settle(() -> app.shippingSelected);
        return checkout;
    }

    @Test
    public void aPickedShippingRateBecomesTheShippingLineThenThePaymentStepShows() throws Exception {
        createCheckout(true);
        CommonCheckoutActivity checkout = open();
        View express = checkout.shippingLayout.getChildAt(1);
        // Row 1 is the Express rate, and its price label reads €9.90.
        assertEquals("Express", text(express, R.id.shipping_title));
        assertEquals("€9.90", text(express, R.id.shipping_price));
        express.performClick();
        settle(() -> app.shippingSelected);
        assertEquals("Express", app.checkout.m().e());
        // Picking the rate updates the checkout's payment due to 57.90, and the app records the
        // 9.90 shipping price.
        assertEquals("57.90", ((b.w.b.a.a) app.checkout.a("paymentDueV2")).a("amount"));
        assertEquals(9.90, app.shippingPrice, 0);
        // Step 1 is the payment step, shown in the container as CommonPaymentFragment.
        assertEquals(1, app.checkoutStep);
        assertEquals(View.VISIBLE, checkout.container.getVisibility());
        assertTrue(checkout.getSupportFragmentManager().findFragmentById(R.id.checkout_container) instanceof CommonPaymentFragment);
    }

    @Test
    public void aCardGoesThroughItsStepsIsCheckedThenVaultedAndPaysTheCheckout() throws Exception {
        // Native payment is switched on in the stored settings before the checkout opens.
        ApiHelper.getSettings(v2.C()).nativePaymentEnabled = true;
        CommonCheckoutActivity checkout = pickShippingRate(0);
        b.w.b.a.d id = app.checkout.getId();
        CommonPaymentFragment payment = (CommonPaymentFragment) checkout.getSupportFragmentManager().findFragmentById(R.id.checkout_container);

        // The 16 digits are shown in four groups of four, and the number is recognised as a
        // Mastercard.
        payment.cardNumberInput.setText("5555555555554444");
        assertEquals("5555 5555 5555 4444", payment.cardNumber.getText().toString());
        assertEquals(RequestCodes.CardType.MASTERCARD, app.cardType);
        assertEquals(View.VISIBLE, payment.cardType.getVisibility());
        // the full number moves on to the name
        assertEquals(payment.holderNameTitle, payment.selectedField);
        payment.nameInput.setText("Ana");
        payment.rightArrow.performClick();
        assertEquals(payment.validThruTitle, payment.selectedField);
        payment.validInput.setText("1230");
        // the full expiry flips the card to the security code
        assertEquals("12/30", payment.validThru.getText().toString());
        assertEquals(payment.cardCvv, payment.selectedField);
        assertEquals(View.VISIBLE, payment.cvvLayout.getVisibility());
        // A two-digit security code makes the card check fail on continue.
        payment.cvvInput.setText("12");

        payment.continueButton.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.checkout_alert_message_credit_cart_invalid), dialogText(R.id.messageTv));
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        // The condition never holds. The call only lets the dismissal's queued work run.
        settle(() -> false);
        assertEquals(View.GONE, checkout.progressLayout.getVisibility());
        // After the error the progress is hidden and continue is enabled again, so the payment can
        // be retried.
        assertTrue(payment.continueButton.isEnabled());

        // Resetting clears the old dialog, so the following settle waits for a new one rather than
        // returning at once.
        ShadowDialog.reset();
        payment.cvvInput.setText("123");
        payment.continueButton.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        // With a valid code, a holder name of a single word gives the empty-holder message.
        assertEquals(app.getString(R.string.checkout_alert_message_credit_cart_empty_holder), dialogText(R.id.messageTv));
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();

        ShadowDialog.reset();
        // Two presses move the selection back from the security code, through the expiry, to the
        // holder name.
        payment.leftArrow.performClick();
        payment.leftArrow.performClick();
        payment.nameInput.setText("Ana Silva");
        payment.continueButton.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.checkout_alert_message_order_succes), dialogText(R.id.messageTv));
        assertNotNull(completedAt(id));
        // The stored card keeps the last word of the full holder name.
        assertEquals("Silva", app.creditCard.c);

        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        settle(() -> checkout.isFinishing());
        // Confirming the order opens the main screen, clears the checkout, resets the step to 0
        // and empties the cart.
        assertEquals(Theme1MainActivity.class.getName(), started().getComponent().getClassName());
        assertNull(app.checkout);
        assertEquals(0, app.checkoutStep);
        assertTrue(app.getCart().isEmpty());
    }

    @Test
    public void theWebCheckoutLoadsWithTheCustomersTokenAndEndsOnTheOrderStatusPage() throws Exception {
        // The customer logs in first so the web checkout is loaded with their access token.
        ApiHelper.customerLogin("ana@example.com", "secret-ana", (success, results) -> { });
        settle(() -> app.loggedIn);
        // No shipping address is set, so the payment fragment shows the web checkout.
        createCheckout(false);
        b.w.b.a.d id = app.checkout.getId();
        String webUrl = app.checkout.getWebUrl();
        CommonCheckoutActivity checkout = open();
        CommonPaymentFragment payment = (CommonPaymentFragment) checkout.getSupportFragmentManager().findFragmentById(R.id.checkout_container);
        assertEquals(webUrl, shadowOf(payment.webView).getLastLoadedUrl());
        // The access-token header sent with the load must equal the token kept in preferences.
        assertEquals(app.preferences.getString("shopifyToken", ""),
                shadowOf(payment.webView).getLastAdditionalHttpHeaders().get("X-Shopify-Customer-Access-Token"));
        CartWebViewClient client = (CartWebViewClient) shadowOf(payment.webView).getWebViewClient();

        // a page of the checkout still open: no dialog
        client.onPageStarted(payment.webView, webUrl, null);
        // The condition never holds; the call lets any dialog the page start would cause appear.
        settle(() -> false);
        assertNull(ShadowDialog.getLatestDialog());

        // the page's payment form places the order and goes on to the order-status page
        Response paid = new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder().url(webUrl)
                .post(RequestBody.create(null, new byte[0])).build()).execute();
        // Redirects are not followed, so the response keeps the Location header that names the
        // order-status page.
        String orderStatus = paid.header("Location");
        // The server marks the checkout completed before the web view reaches the order-status
        // page.
        assertNotNull(completedAt(id));
        // Starting the order-status page is what makes the client show the success dialog.
        client.onPageStarted(payment.webView, orderStatus, null);
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.checkout_alert_message_order_succes), dialogText(R.id.messageTv));
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        settle(() -> checkout.isFinishing());
        assertEquals(Theme1MainActivity.class.getName(), started().getComponent().getClassName());
        assertNull(app.checkout);
        assertTrue(app.getCart().isEmpty());
    }
}
