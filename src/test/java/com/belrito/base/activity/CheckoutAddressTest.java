/*
 * Drives the checkout's address screen under Robolectric against a locally started replacement
 * server. Each test starts signed out, with a basket holding one TOTE_SAND, and opens the address
 * choice through the basket's checkout button, then follows the intents that screen starts. The
 * helpers row and shippingCity read list rows and the checkout's stored shipping entry. The cases
 * are a signed-in customer picking a stored address, a guest typing one and getting shipping
 * rates, and pick-up. In pick-up, a hidden web checkout is stepped through by hand and the chosen
 * store's handle is kept in preferences.
 */
package com.belrito.base.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.checkout.ui.AppUtils;
import app.checkout.ui.RequestCodes;
import app.data.ApiHelper;
import b.w.a.f6;
import server.ReplacementServer;

/** The checkout's address choice and pick-up, opened from the basket's checkout against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutAddressTest {
    /**
     * A new server is started before each test and stopped after it, so no test sees another's
     * server state.
     */
    private ReplacementServer server;
    private BelritoApplication app;

    @Before
    public void setUp() throws Exception {
        // The server must be running before launch, because the launch sequence sends its requests
        // to it.
        server = new ReplacementServer();
        server.start();
        launch();
        // Stored sign-in and app state outlive a test, so both are cleared before the basket is
        // set up.
        AppUtils.signOut();
        AppUtils.resetAppState(null);
        app = emptyBasket();
        // TOTE is fetched first so the product is known when its sand variant's quantity is set.
        fetch(TOTE);
        app.setCartQuantity(TOTE_SAND, 1);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** The basket's checkout button creates the checkout and opens the address choice. */
    private CommonChooseAdressActivity openFromTheBasket() throws InterruptedException {
        // setup() runs create, start and resume, so checkoutButton exists and is wired before it
        // is clicked.
        CommonBasketActivity basket = Robolectric.buildActivity(CommonBasketActivity.class).setup().get();
        basket.checkoutButton.performClick();
        Intent intent = nextStarted();
        // The check fails early if the basket routes anywhere but the address choice, before that
        // intent is used to build the next screen.
        assertEquals(CommonChooseAdressActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommonChooseAdressActivity.class, intent).setup().get();
    }

    /**
     * Robolectric does not lay views out by itself. Measuring at exactly 1080 wide and at most
     * 1920 high, then laying out, makes the RecyclerView create view holders for the visible rows.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // Without the layout above, findViewHolderForAdapterPosition returns null for the row and
        // itemView would throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String shippingCity(BelritoApplication app) {
        // Reads the checkout's "shippingAddress" entry. The tests compare the result with the city
        // that was chosen or typed.
        return ((f6) app.checkout.a("shippingAddress")).e();
    }

    @Test
    public void aSignedInCustomerChoosesAStoredAddress() throws Exception {
        // The login callback is ignored; the following settle waits on the app's loggedIn flag
        // instead.
        ApiHelper.customerLogin("ana@example.com", "secret-ana", (success, results) -> { });
        settle(() -> app.loggedIn);
        CommonChooseAdressActivity screen = openFromTheBasket();
        // Stored addresses arrive asynchronously, so the wait lasts until the adapter exists and
        // holds both of the customer's addresses.
        settle(() -> screen.addressRecyclerView.getAdapter() != null && screen.addressRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, screen.addressContainer.getVisibility());
        assertEquals(View.GONE, screen.progressView.getVisibility());
        // Position 1 is the second stored address.
        View lisbon = row(screen.addressRecyclerView, 1);
        assertEquals("Rua Augusta 100, 2 Esq, 1100-053 Lisbon, Portugal", ((TextView) lisbon).getText().toString());
        lisbon.performClick();

        // Once an address is chosen, next opens the checkout step, writes that address into the
        // checkout and sets the active delivery type.
        screen.nextButton.performClick();
        assertEquals(CommonCheckoutActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Lisbon", shippingCity(app));
        assertNotNull(app.shippingAddressInput);
        assertEquals(RequestCodes.ACTIVE_DELIVERY_TYPE, app.deliveryType);
    }

    @Test
    public void aGuestEntersANewAddress() throws Exception {
        CommonChooseAdressActivity screen = openFromTheBasket();
        // A guest has no stored addresses, so the list is empty, yet next stays enabled and the
        // check happens on click.
        assertEquals(0, screen.addressRecyclerView.getAdapter().getItemCount());
        assertTrue(screen.nextButton.isEnabled());

        // nothing chosen or entered: a warning, and the screen stays
        screen.nextButton.performClick();
        assertEquals(app.getString(R.string.address_alert_message_empty), dialogText(R.id.messageTv));
        // started() is null here because no screen was opened after the warning.
        assertNull(started());

        type(screen, R.id.first_name_input, "Jo");
        type(screen, R.id.last_name_input, "Meyer");
        type(screen, R.id.address1_input, "Ottenser Hauptstrasse 9");
        type(screen, R.id.city_input, "Hamburg");
        type(screen, R.id.zip_input, "22765");
        type(screen, R.id.country_input, "Germany");
        screen.nextButton.performClick();
        Intent checkoutStep = nextStarted();
        assertEquals(CommonCheckoutActivity.class.getName(), checkoutStep.getComponent().getClassName());
        assertEquals("Hamburg", shippingCity(app));
        // The formatted form of the typed address is a list of the street line, "zip city" and the
        // country.
        assertEquals("[Ottenser Hauptstrasse 9, 22765 Hamburg, Germany]", ((f6) app.checkout.a("shippingAddress")).a("formatted").toString());
        // the checkout screen goes on with the address's shipping rates
        ActivityController<CommonCheckoutActivity> checkout = Robolectric.buildActivity(CommonCheckoutActivity.class, checkoutStep).setup();
        // Shipping rates load after the screen opens. The wait lasts until both rate rows for the
        // Hamburg address are shown.
        settle(() -> checkout.get().shippingLayout.getChildCount() == 2);
        assertEquals(2, checkout.get().shippingLayout.getChildCount());
        checkout.pause().stop().destroy(); // off the event bus, which outlives the test
    }

    @Test
    public void pickUpListsTheLocationsAndUsesTheChosenStore() throws Exception {
        CommonChooseAdressActivity screen = openFromTheBasket();
        screen.findViewById(R.id.pick_up_button).performClick();
        settle(() -> screen.pickUpRecyclerView.getAdapter().getItemCount() == 3);
        // none was saved: the first location is
        assertEquals("berlin-mitte", AppUtils.getSelectedPickUpHandle());
        // The default of -1 makes the check fail if pick-up never saved the delivery type.
        assertEquals(RequestCodes.SAVED_DELIVERY_TYPE, app.preferences.getInt("checkoutDeliveryType", -1));

        // the web checkout, loaded out of sight, gets pick-up, then the saved store; then the list shows
        ShadowWebView web = shadowOf(screen.checkoutWebView);
        assertEquals(app.checkout.getWebUrl(), web.getLastLoadedUrl());
        // Reporting the contact-information step as finished makes the screen send its first
        // script, which selects the pick-up option.
        web.getWebViewClient().onPageFinished(screen.checkoutWebView, app.checkout.getWebUrl() + "&step=contact_information");
        assertTrue(web.getLastEvaluatedJavascript().contains("#checkout_id_delivery-pickup"));
        // Answering the script's callback lets the screen move on. The main looper is then idled
        // so that the posted next step runs.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastEvaluatedJavascript().contains("[value=\"berlin-mitte\"]"));
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idle();
        // The pick-up list becomes visible only after both scripts have been answered.
        assertEquals(View.VISIBLE, screen.pickUpRecyclerView.getVisibility());

        // a chosen store is saved and chosen in the pick-up step's page
        View munich = row(screen.pickUpRecyclerView, 2);
        assertEquals("Leopoldstrasse 40, 80802 Munich, Germany", ((TextView) munich).getText().toString());
        munich.performClick();
        assertEquals("munich-schwabing", AppUtils.getSelectedPickUpHandle());
        // With pick-up chosen, next opens the pick-up step instead of the checkout screen.
        screen.nextButton.performClick();
        Intent step = nextStarted();
        assertEquals(CommonPickUpActivity.class.getName(), step.getComponent().getClassName());
        CommonPickUpActivity pickUp = Robolectric.buildActivity(CommonPickUpActivity.class, step).setup().get();
        assertEquals(app.checkout.getWebUrl(), shadowOf(pickUp.webView).getLastLoadedUrl());
        // The store button selects the saved handle again, this time inside the pick-up step's own
        // web view.
        pickUp.findViewById(R.id.store_button).performClick();
        assertTrue(shadowOf(pickUp.webView).getLastEvaluatedJavascript().contains("[value=\"munich-schwabing\"]"));

        // the web checkout at its payment step goes on to the checkout screen
        web.getWebViewClient().onPageFinished(screen.checkoutWebView, app.checkout.getWebUrl() + "&step=payment");
        // At the payment step the hidden progress ends and the checkout screen is started.
        assertEquals(View.GONE, screen.progressView.getVisibility());
        assertEquals(CommonCheckoutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSavedStoreIsKeptWhileListedAndOtherwiseReplacedByTheFirst() throws Exception {
        CommonChooseAdressActivity screen = openFromTheBasket();
        // commit() writes synchronously, so the handle is stored before the pick-up button reads
        // it.
        app.preferences.edit().putString("selectedPickUpHandle", "hamburg-altona").commit();
        screen.findViewById(R.id.pick_up_button).performClick();
        settle(() -> screen.pickUpRecyclerView.getAdapter().getItemCount() == 3);
        assertEquals("hamburg-altona", AppUtils.getSelectedPickUpHandle());

        app.preferences.edit().putString("selectedPickUpHandle", "closed-store").commit();
        // A saved handle that is not among the three listed locations is replaced. The wait lasts
        // until the stored handle changes.
        screen.findViewById(R.id.pick_up_button).performClick();
        settle(() -> !"closed-store".equals(AppUtils.getSelectedPickUpHandle()));
        assertEquals("berlin-mitte", AppUtils.getSelectedPickUpHandle());
        // Replacing the handle also stores the first location's address, and the empty default
        // makes the check fail if it was not written.
        assertEquals("Torstrasse 12, 10119 Berlin, Germany", app.preferences.getString("selectedPickUpAddress", ""));
    }
}
