/*
 * Tests the basket screen against the replacement server's products and stock. setUp starts the
 * server, launches the app as a guest with an empty basket, and fetches the tote and mug products
 * so that basket lines can show them. The basket is opened either from the intent resolved for
 * "basket" or through the product page's cart button, which must start it for a result. row() lays
 * out the list before each lookup. The tests then change quantities, swipe away a line, cut
 * quantities to stock at checkout, and handle an invalid customer token.
 */
package com.belrito.base.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.util.RecyclerViewItemSwipeController;
import com.belrito.theme1.activity.Theme1ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.checkout.ui.AppUtils;
import app.checkout.ui.RequestCodes;
import app.data.ApiHelper;
import server.ReplacementServer;

/** The basket screen, opened by the product page's basket button or the intent the app builds for "basket", against the replacement server's stock. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {
    private ReplacementServer server;
    private BelritoApplication app;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
        // Guest and empty basket, because stored data outlives each test.
        app = launchAsGuest();
        // the lines' products, stored as the grid stores a product it adds
        fetch(TOTE, MUG);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private CommonBasketActivity open() {
        Intent intent = new Intent(app, AppUtils.resolveActivityClass("basket", false));
        return Robolectric.buildActivity(CommonBasketActivity.class, intent).setup().get();
    }

    /** The product page's basket button opens the basket for a result. */
    private CommonBasketActivity openFromTheProductPage() {
        Intent intent = new Intent(app, AppUtils.resolveActivityClass("productDetail", true)).putExtra("productId", TOTE);
        Theme1ProductDetailActivity detail = Robolectric.buildActivity(Theme1ProductDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.cart_button).performClick();
        ShadowActivity.IntentForResult basket = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(RequestCodes.CART_REQUEST_CODE, basket.requestCode);
        return Robolectric.buildActivity(CommonBasketActivity.class, basket.intent).setup().get();
    }

    private static View row(CommonBasketActivity basket, int position) {
        // The list is measured and laid out at a fixed 1080 by 1920 before each lookup, because
        // findViewHolderForAdapterPosition finds only rows that are laid out, and a change may
        // have rebound them.
        basket.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        basket.recyclerView.layout(0, 0, 1080, 1920);
        return basket.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheLinesChangesAQuantityAndRemovesASwipedLine() {
        app.setCartQuantity(TOTE_SAND, 2);
        app.setCartQuantity(MUG_GREEN, 1);
        CommonBasketActivity basket = openFromTheProductPage();
        assertEquals(2, basket.adapter.getItemCount());
        View tote = row(basket, 0);
        assertEquals("Canvas Tote", text(tote, R.id.basket_title));
        assertEquals("Sand", text(tote, R.id.basket_options));
        assertEquals("2", text(tote, R.id.basket_quantity));
        // Two totes at €48.00 means €24.00 each; the €62.00 total leaves €14.00 for the one mug.
        assertEquals("€48.00", text(tote, R.id.basket_price));
        assertEquals("€62.00", basket.totalPriceText.getText().toString());

        // Plus on the mug row takes it to 2 mugs, so the total becomes 48 + 28 = €76.00.
        row(basket, 1).findViewById(R.id.plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(2), app.getCart().get(MUG_GREEN));
        assertEquals("2", text(row(basket, 1), R.id.basket_quantity));
        assertEquals("€76.00", basket.totalPriceText.getText().toString());
        assertEquals(View.GONE, basket.progressLayout.getVisibility());

        // a row dragged left past the threshold and let go stays open on its remove button
        RecyclerView.ViewHolder holder = basket.recyclerView.findViewHolderForAdapterPosition(0);
        // onChildDraw is called directly with a 400 px leftward offset while the swipe is active,
        // and an ACTION_UP is then dispatched to the list to end the gesture.
        basket.swipeController.onChildDraw(new Canvas(), basket.recyclerView, holder, -400f, 0f,
                ItemTouchHelper.ACTION_STATE_SWIPE, true);
        long now = SystemClock.uptimeMillis();
        basket.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100f, 10f, 0));
        assertEquals(RecyclerViewItemSwipeController.SwipeState.VISIBLE, basket.swipeController.swipeState);
        holder.itemView.findViewById(R.id.remove_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing a line deletes its key rather than leaving a zero quantity; the €28.00 left is
        // the two mugs.
        assertNull(app.getCart().get(TOTE_SAND));
        assertEquals(1, basket.adapter.getItemCount());
        assertEquals("€28.00", basket.totalPriceText.getText().toString());
    }

    @Test
    public void checkoutCutsTheBasketToTheStockThenCreatesTheCheckout() throws Exception {
        // the green mug has 2 in stock
        app.setCartQuantity(MUG_GREEN, 5);
        // Five green mugs are ordered against a stock of two.
        app.setCartQuantity(TOTE_SAND, 1);
        CommonBasketActivity basket = open();
        basket.checkoutButton.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("OUT OF STOCK", dialogText(R.id.titleTv));
        TextView update = ShadowDialog.getLatestDialog().findViewById(R.id.okButton);
        assertEquals("Update basket", update.getText().toString());
        update.performClick();
        // With no condition to wait on, settle runs all 100 steps.
        settle(() -> false);
        assertEquals(Integer.valueOf(2), app.getCart().get(MUG_GREEN));
        // The adapter keeps the quantity from before the cut, 5.
        assertEquals(Integer.valueOf(5), basket.adapter.previousQuantities.get(MUG_GREEN));
        assertEquals("2", text(row(basket, 0), R.id.basket_quantity));
        // 2 mugs at €14.00 plus 1 tote at €24.00 gives €52.00.
        assertEquals("€52.00", basket.totalPriceText.getText().toString());
        assertEquals(View.GONE, basket.progressBar.getVisibility());

        // all in stock now: the checkout is created and the checkout screen opens
        basket.checkoutButton.performClick();
        assertEquals(CommonChooseAdressActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(app.checkout);
        assertTrue(app.checkoutCreated);
        assertNotNull(app.checkout.getId());
    }

    @Test
    public void aLoggedInCustomersCheckoutNeedsATokenThatStillAnswersTheCustomer() throws Exception {
        // Logging in makes the checkout use the stored customer token. It is saved, then replaced
        // with "expired", which must produce the error dialog and start no screen.
        ApiHelper.customerLogin("ana@example.com", "secret-ana", (success, results) -> { });
        settle(() -> app.loggedIn);
        String token = app.preferences.getString("shopifyToken", "");
        app.preferences.edit().putString("shopifyToken", "expired").commit();
        app.setCartQuantity(TOTE_SAND, 1);
        CommonBasketActivity basket = open();
        basket.checkoutButton.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.ann_error_has_occured), dialogText(R.id.messageTv));
        assertNull(started());
        // the checkout can be tapped again
        assertTrue(basket.checkoutButton.isEnabled());

        app.preferences.edit().putString("shopifyToken", token).commit();
        // With the token restored, checkout() is called directly and reaches the address screen.
        basket.checkout();
        assertEquals(CommonChooseAdressActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anEmptyBasketShowsItsMessageAndNoCheckout() {
        // setUp emptied the basket, so no lines are listed.
        CommonBasketActivity basket = open();
        assertEquals(0, basket.adapter.getItemCount());
        assertEquals(View.VISIBLE, basket.emptyLayout.getVisibility());
        assertEquals(View.GONE, basket.checkoutLayout.getVisibility());
    }
}
