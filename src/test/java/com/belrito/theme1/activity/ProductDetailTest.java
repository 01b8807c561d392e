/*
 * Covers the theme 1 product page. Each test stores a product, builds its page with open, then
 * drives buttons, variant rows and adapters directly. It checks text, visibility, the stored cart
 * and favourites, and the intents the page starts. A fresh ReplacementServer serves every test,
 * and setUp calls launch before any page is opened. The controller of the last opened page is kept
 * so a test can pause and resume it. product(id) edits the server's product data so that a later
 * open sees the change.
 */
package com.belrito.theme1.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CommonCreateReviewListActivity;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.activity.CustomizeProductDetailActivity;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import app.checkout.ui.AppUtils;
import app.data.ApiHelper;
import app.model2.v2;
import b.app.core.model.AppConfig;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import server.KlaviyoHandler;
import server.ReplacementServer;

/** The product page, opened as the grid opens it for a product the app has stored, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    private ReplacementServer server;
    /**
     * Replaced on every open, so it always belongs to the page opened last; the basket test relies
     * on that to pause and resume the right page.
     */
    private ActivityController<Theme1ProductDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
        // Runs before every test, ahead of any open.
        launch();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void showsImagesNameVendorPricesAndRating() throws Exception {
        Theme1ProductDetailActivity detail = open(TOTE);
        // The tote has two images, so the pager reports two pages and the indicator shows; the
        // first bound image is kept under currentImage0.
        assertEquals(2, detail.imagePager.getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.pageIndicator.getVisibility());
        assertNotNull(detail.pagerImages.get("currentImage0"));
        assertEquals("Canvas Tote", detail.productNameText.getText().toString());
        assertEquals("Harbour & Co", detail.vendorText.getText().toString());
        assertEquals("€29.00", detail.priceText.getText().toString());
        // With a sale, the regular price stays visible but struck through by the paint's
        // strike-through flag, and the sale price goes to salePriceText.
        assertTrue((detail.priceText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("€24.00", detail.salePriceText.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ratingBarLinearLayoutRB).getVisibility());
        assertEquals("(2)", ((TextView) detail.findViewById(R.id.comment_number)).getText().toString());
        // Two reviews with a 4.5 rating, checked within 0.01.
        assertEquals(4.5f, ((MaterialRatingBar) detail.findViewById(R.id.rating)).getRating(), 0.01f);
    }

    @Test
    public void aChosenVariantSetsPriceAndStock() throws Exception {
        Theme1ProductDetailActivity blanket = open(THROW);
        // A delta of 0 demands exact alpha values: 0.99 before any variant is chosen, 1 once an
        // in-stock one is chosen, and 0.98 for a sold-out one.
        assertEquals(0.99f, blanket.addToCartButton.getAlpha(), 0f);
        variantRow(blanket, 1).performClick();
        assertEquals("€69.00", blanket.salePriceText.getText().toString());
        // The row click sets selectedVariant to the product's own variant object at that index.
        assertEquals(blanket.product.getVariants().get(1), blanket.selectedVariant);
        assertEquals(1f, blanket.addToCartButton.getAlpha(), 0f);

        // Reassigns controller; the throw's page stays alive but is no longer reachable through
        // it.
        Theme1ProductDetailActivity backpack = open(BACKPACK);
        variantRow(backpack, 1).performClick();
        // A sold-out variant relabels the add button and shows its regular price of €99.00.
        assertEquals("Sold out", backpack.addToCartButton.getText().toString());
        assertEquals(0.98f, backpack.addToCartButton.getAlpha(), 0f);
        assertEquals("€99.00", backpack.priceText.getText().toString());
        variantRow(backpack, 0).performClick();
        // For variant 0, priceText goes to GONE instead of showing a price, and the button returns
        // to full alpha.
        assertEquals(View.GONE, backpack.priceText.getVisibility());
        assertEquals(1f, backpack.addToCartButton.getAlpha(), 0f);
    }

    @Test
    public void plusAndMinusSetTheQuantity() throws Exception {
        Theme1ProductDetailActivity detail = open(TOTE);
        detail.plusButton.performClick();
        detail.plusButton.performClick();
        // Starting from 1, two clicks give 3.
        assertEquals("3", detail.amountText.getText().toString());
        detail.minusButton.performClick();
        detail.minusButton.performClick();
        detail.minusButton.performClick();
        // Three clicks from 3 give 2, then 1, then stay at 1, so the quantity never drops below
        // one.
        assertEquals("1", detail.amountText.getText().toString());
    }

    @Test
    public void addsTheChosenVariantToTheBasket() throws Exception {
        // Built first so a main screen exists behind the page for the badge and basket checks at
        // the end.
        Theme1MainActivity main = Robolectric.buildActivity(Theme1MainActivity.class).setup().get();
        Theme1ProductDetailActivity detail = open(TOTE);
        detail.addToCartButton.performClick();
        // Adding before a variant is chosen leaves the cart empty.
        assertTrue(BelritoApplication.instance.getCart().isEmpty());
        variantRow(detail, 1).performClick();
        detail.plusButton.performClick();
        detail.addToCartButton.performClick();
        settle();
        // The cart maps the variant id to its quantity: one plus click from 1 makes 2. After
        // adding, the amount field goes back to 1.
        assertEquals(Integer.valueOf(2), BelritoApplication.instance.getCart().get(detail.product.getVariants().get(1).getId()));
        assertEquals("1", detail.amountText.getText().toString());
        // the instant-cart dialog of the shop's settings goes on to the basket
        Dialog instantCart = ShadowDialog.getLatestDialog();
        instantCart.findViewById(R.id.goToCartBtn).performClick();
        assertEquals(CommonBasketActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The badge is read after a pause and resume of the page, so it is checked as it stands
        // after onResume.
        controller.pause().resume();
        TextView badge = detail.findViewById(R.id.unread_basket_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The cart holds one line of quantity 2 and the badge shows 1, so the badge counts lines
        // rather than units.
        assertEquals("1", badge.getText().toString());
        // the main screen behind counts the new line at once; its basket button opens the basket
        assertEquals("1", ((TextView) main.findViewById(R.id.unread_basket_count)).getText().toString());
        main.findViewById(R.id.cart_button).performClick();
        assertEquals(CommonBasketActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteIsStoredOnAndOff() throws Exception {
        Theme1ProductDetailActivity detail = open(TOTE);
        detail.favoriteView.performClick();
        // Each click flips the favourite flag of the stored product, which is read back through
        // ApiHelper.findProductById.
        assertTrue(ApiHelper.findProductById(v2.C(), TOTE).isFavorite());
        detail.favoriteView.performClick();
        assertFalse(ApiHelper.findProductById(v2.C(), TOTE).isFavorite());
    }

    @Test
    public void sharesTheImageWithTheTextOrTheTextAlone() throws Exception {
        Theme1ProductDetailActivity detail = open(TOTE);
        detail.findViewById(R.id.share).performClick();
        // shared() waits for the chooser and unwraps the send intent inside it.
        Intent send = shared();
        assertEquals("image/png", send.getType());
        // With an image, the share carries a stream Uri and the image/png type. Its text is the
        // title, a newline, then a link ending in the product's path.
        assertNotNull(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Canvas Tote\n"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/products/canvas-tote"));

        // The throw's image list is emptied in the server data before open fetches it, so its page
        // shares text/plain with no stream.
        product(THROW).add("images", new JsonArray());
        Theme1ProductDetailActivity plain = open(THROW);
        plain.findViewById(R.id.share).performClick();
        send = shared();
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Cotton Throw\n"));
    }

    @Test
    public void aRecommendedProductOpensItsPage() throws Exception {
        Theme1ProductDetailActivity detail = open(TOTE);
        assertTrue(detail.recommendedProducts.size() > 0);
        RecyclerView list = detail.relatedProductsRecycler;
        // Binding position 0 in a fresh holder yields the first recommended cell without a layout
        // pass; its click must open the page of recommendedProducts.get(0).
        RecyclerView.ViewHolder cell = list.getAdapter().onCreateViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(cell, 0);
        cell.itemView.performClick();
        Intent next = started();
        assertEquals(Theme1ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(detail.recommendedProducts.get(0).getId(), next.getStringExtra("productId"));
    }

    @Test
    public void customiseChatAndReviewsOpenTheirScreens() throws Exception {
        // chatEnabled is set on the config and the v2.C() calls follow, all before open(TOTE),
        // because the chat view is checked as visible right after the page is built.
        AppConfig config = ApiHelper.getAppConfig(v2.C());
        v2.C().d();
        config.chatEnabled = true;
        v2.C().c(config);
        v2.C().n();
        Theme1ProductDetailActivity detail = open(TOTE);
        View chat = detail.findViewById(R.id.feedback);
        assertEquals(View.VISIBLE, chat.getVisibility());
        chat.performClick();
        // While not logged in, the chat view leads to the login screen. After loggedIn is set, the
        // same click opens the message screen with the product id.
        assertEquals(CommonLoginActivity.class.getName(), started().getComponent().getClassName());
        BelritoApplication.instance.loggedIn = true;
        chat.performClick();
        Intent message = started();
        assertEquals(MessageScreenActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(TOTE, message.getStringExtra("productId"));

        detail.customizeLayout.performClick();
        Intent customise = started();
        assertEquals(CustomizeProductDetailActivity.class.getName(), customise.getComponent().getClassName());
        // The customise screen receives "1" as its productId, not the tote's id.
        assertEquals("1", customise.getStringExtra("productId"));

        detail.findViewById(R.id.ratingBarLinearLayoutRB).performClick();
        Intent reviews = started();
        assertEquals(CommonCreateReviewListActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(TOTE, reviews.getStringExtra("productId"));
    }

    @Test
    public void theViewIsTrackedWithKlaviyo() throws Exception {
        open(TOTE);
        // findFirst().get() fails the test if the server has no handler of that type.
        KlaviyoHandler klaviyo = (KlaviyoHandler) server.handlers.stream()
                .filter(h -> h instanceof KlaviyoHandler).findFirst().get();
        // Waits up to five seconds for the first event the handler recorded; its title and id must
        // match the opened tote.
        JsonObject event = klaviyo.events.poll(5, TimeUnit.SECONDS);
        assertEquals("Product Viewed", event.get("event").getAsString());
        assertEquals("Canvas Tote", event.getAsJsonObject("properties").get("title").getAsString());
        assertEquals(TOTE, event.getAsJsonObject("properties").get("id").getAsString());
    }

    /** Stores the product as the app does, then opens its page with the grid's intent. */
    private Theme1ProductDetailActivity open(String productId) throws InterruptedException {
        fetch(productId);
        // The intent's class is resolved as the grid resolves it, while the controller below is
        // always built for Theme1ProductDetailActivity with that intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppUtils.resolveActivityClass("productDetail", true));
        intent.putExtra("productId", productId);
        intent.putExtra("position", 0);
        // Kept in the field so later pause and resume calls reach this page.
        controller = Robolectric.buildActivity(Theme1ProductDetailActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /**
     * Searches the server's storefront products linearly by id and fails with the id as the
     * message when none matches. The returned JsonObject is the element inside server.data itself,
     * not a copy, so edits land in that data.
     */
    private JsonObject product(String id) {
        for (com.google.gson.JsonElement product : server.data.getAsJsonObject("storefront").getAsJsonArray("products")) {
            if (id.equals(product.getAsJsonObject().get("id").getAsString())) {
                return product.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private static View variantRow(Theme1ProductDetailActivity detail, int position) {
        // A fresh holder bound at the given position gives the row's view; its click is then
        // whatever onBindViewHolder set up for that position, with no layout of the recycler
        // needed.
        RecyclerView.ViewHolder row = detail.variantAdapter.onCreateViewHolder(detail.variantRecycler, 0);
        detail.variantAdapter.onBindViewHolder(row, position);
        return row.itemView;
    }

    /** The send intent of the share chooser that was opened last. */
    private static Intent shared() throws InterruptedException {
        Intent chooser = null;
        // Tries up to 50 rounds and stops at the first started intent, which must be a chooser.
        for (int i = 0; i < 50 && chooser == null; i++) {
            settle();
            chooser = started();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped send intent sits in the chooser's EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
