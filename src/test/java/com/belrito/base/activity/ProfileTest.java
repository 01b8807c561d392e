/*
 * Covers the main screen's favourites and recently-viewed tabs, sign-out and chat under
 * Robolectric, against a ReplacementServer that is started, with the app launched, before each
 * test. Private helpers open screens the way the app would: they store a product with fetch before
 * opening its page, click a tab child and read back the fragment tagged for it, and sign a
 * customer in by writing straight to storage instead of going over the network. Stored app data
 * outlives a test, so a test that marks a favourite unmarks it again. The test object subscribes
 * to EventBus only around the click that should post a ProfileClosedEvent.
 */
package com.belrito.base.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.chat.ChatListScreen;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.theme1.activity.Theme1MainActivity;
import com.belrito.theme1.activity.Theme1ProductDetailActivity;
import com.belrito.theme1.fragment.Theme1CategoryFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.checkout.ui.AppUtils;
import app.contact.model.Customer;
import app.data.ApiHelper;
import app.model2.v2;
import app.shop.base.model.event.ProfileClosedEvent;
import b.w.a.Storefront;
import server.ReplacementServer;

/** Favourites and recently viewed (the main screen's tabs), sign-out and chat, after a start from the launcher, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private ReplacementServer server;
    /**
     * Set by onEvent only while the test is registered on the default EventBus; a non-null value
     * means a ProfileClosedEvent was posted.
     */
    private ProfileClosedEvent closed;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
        launch();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Subscribe
    public void onEvent(ProfileClosedEvent event) {
        closed = event;
    }

    @Test
    public void aFavouriteFromItsPageIsListedAndAnEmptyListLeadsBack() throws Exception {
        // One click on the heart marks the tote as a favourite; in these tests tab index 7 is the
        // favourites list and 8 is recently viewed.
        Theme1ProductDetailActivity detail = product(TOTE);
        detail.favoriteView.performClick();
        assertEquals(List.of("Canvas Tote"), titles(tab(7)));

        // A second click on the same heart unmarks it, so the favourites grid opened next is
        // empty.
        detail.favoriteView.performClick();
        Theme1CategoryFragment grid = grid(profile("FAVORITES").get());
        assertEquals(List.of(), titles(grid));
        CommonProfileDetailActivity favourites = (CommonProfileDetailActivity) grid.getActivity();
        // Registered only for the empty list's button click and unregistered after settle, so the
        // event that click posts is caught before the subscription ends.
        EventBus.getDefault().register(this);
        grid.noProductBtn.performClick();
        settle();
        EventBus.getDefault().unregister(this);
        assertTrue(favourites.isFinishing());
        assertNotNull(closed);
    }

    @Test
    public void aFavouriteOutlastsAnotherProductsPageAndARestart() throws Exception {
        // Opening another product must not drop the favourite, and launch() starting the app over
        // must keep it too.
        product(TOTE).favoriteView.performClick();
        product(BACKPACK);
        assertEquals(List.of("Canvas Tote"), titles(tab(7)));
        launch();
        assertEquals(List.of("Canvas Tote"), titles(tab(7)));
        product(TOTE).favoriteView.performClick(); // the stored data outlives a test
    }

    @Test
    public void recentlyViewedListsTheNewestFirst() throws Exception {
        // Opening the tote's page records it as recently viewed.
        product(TOTE);
        Theme1CategoryFragment recent = tab(8);
        assertEquals(List.of("Canvas Tote"), titles(recent));
        // a product viewed from another tab's grid is listed when the tab is selected again
        Theme1MainActivity main = (Theme1MainActivity) recent.getActivity();
        // A cell is made straight from tab 2's adapter: created, bound to position 7 and clicked,
        // which starts that item's product page.
        Theme1CategoryFragment all = tab(main, 2);
        RecyclerView.ViewHolder cell = all.adapter.onCreateViewHolder(all.recyclerView, 0);
        all.adapter.onBindViewHolder(cell, 7);
        cell.itemView.performClick();
        // Building the started page records the view, and selecting tab 8 again on the same main
        // screen then lists it ahead of the tote.
        Robolectric.buildActivity(Theme1ProductDetailActivity.class, nextStarted()).setup();
        settle();
        assertEquals(List.of("Cotton Throw", "Canvas Tote"), titles(tab(main, 8)));
    }

    @Test
    public void signOutDropsTheCheckoutOnlyWithAnEmptyBasket() throws Exception {
        BelritoApplication app = BelritoApplication.instance;
        signIn("ann@example.com");
        // A basket with one item, a checkout and the stored checkout id and token let the first
        // sign-out be checked for what it keeps.
        app.setCartQuantity("variant-1", 1);
        app.checkout = new Storefront.Checkout(new JsonObject());
        app.preferences.edit().putString("lastCheckoutId", "checkout-1").putString("shopifyToken", "token-1").commit();
        // start-up signs out a customer whose storefront token runs out within 30 minutes
        Customer customer = ApiHelper.getCustomer(v2.C());
        v2.C().d();
        // 600,000 ms is 10 minutes ahead, inside the 30-minute window, so the launch below signs
        // the customer out.
        customer.setShopifyAccessTokenExpireDate(new Date(System.currentTimeMillis() + 600_000L));
        v2.C().c(customer);
        v2.C().n();
        launch();
        assertNull(ApiHelper.getCustomer(v2.C()));
        // The basket still holds an item, so this sign-out leaves the checkout and its stored id
        // in place.
        assertNotNull(app.checkout);
        assertEquals("checkout-1", app.preferences.getString("lastCheckoutId", null));

        // With the basket emptied, AppUtils.signOut drops the checkout and stores an empty string
        // as the id rather than removing the key.
        app.setCartQuantity("variant-1", 0);
        AppUtils.signOut();
        assertNull(app.checkout);
        assertEquals("", app.preferences.getString("lastCheckoutId", null));
    }

    @Test
    public void theChatListOpensAConversationWhereASentMessageAppears() throws Exception {
        signIn("ana@example.com");
        // Fetches the signed-in customer's chats before any screen opens; the empty callback
        // ignores the outcome, and settle gives the request time to finish.
        AppUtils.fetchChatMessages(BelritoApplication.instance.accessToken, (success, results) -> { });
        settle();
        // With a customer signed in, openHomeOrLogin called from a bare base activity starts the
        // chat list.
        AppUtils.openHomeOrLogin(Robolectric.buildActivity(BelritoBaseActivity.class).setup().get());
        Intent next = started();
        assertEquals(ChatListScreen.class.getName(), next.getComponent().getClassName());
        ChatListScreen chats = Robolectric.buildActivity(ChatListScreen.class, next).setup().get();
        // Each row is the conversation's subject and its last message joined by a newline.
        assertEquals(List.of("Order question\nIt ships today."), rows(chats.chatList));
        shadowOf(chats.chatList).performItemClick(0);

        // Clicking row 0 started the conversation screen, and each message is listed with its
        // sender's name in front.
        MessageScreenActivity conversation = Robolectric.buildActivity(MessageScreenActivity.class, started()).setup().get();
        assertEquals(List.of("Ana: Where is my order?", "Belrito: It ships today."), rows(conversation.messageList));
        conversation.messageEt.setText("Thank you!");
        conversation.findViewById(R.id.sendBtn).performClick();
        settle();
        // The sent message is added as the third row and the input is cleared.
        assertEquals("Thank you!", rows(conversation.messageList).get(2));
        assertEquals("", conversation.messageEt.getText().toString());
    }

    @Test
    public void aConversationOpenedFromAProductStartsAChatAboutIt() throws Exception {
        signIn("bob@example.com");
        // A productId with type productDetail and no chat id opens an empty conversation, and the
        // first send creates the chat.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageScreenActivity.class)
                .putExtra("productId", TOTE).putExtra("type", "productDetail");
        MessageScreenActivity conversation = Robolectric.buildActivity(MessageScreenActivity.class, intent).setup().get();
        assertEquals(List.of(), rows(conversation.messageList));
        conversation.messageEt.setText("Is it waterproof?");
        conversation.findViewById(R.id.sendBtn).performClick();
        settle();
        assertEquals(List.of("Is it waterproof?"), rows(conversation.messageList));
        JsonObject chat = null;
        // Finds bob's chat in the server's backend data; if several match, the last one wins, and
        // if none matches, chat stays null.
        for (JsonElement c : server.data.getAsJsonObject("backend").getAsJsonArray("chats")) {
            if ("bob@example.com".equals(c.getAsJsonObject().get("email").getAsString())) {
                chat = c.getAsJsonObject();
            }
        }
        // The screen's chatId must be the id of the chat the server created, and that chat's first
        // message carries the product.
        assertEquals(conversation.chatId, chat.get("id").getAsString());
        assertEquals(TOTE, chat.getAsJsonArray("messages").get(0).getAsJsonObject().get("productId").getAsString());
    }

    /**
     * Signs in without the network: it saves a customer with id 1, commits the email to
     * preferences so it is written before the next step, and sets the logged-in flag.
     */
    private static void signIn(String email) {
        Customer customer = new Customer();
        customer.id = 1;
        customer.email = email;
        ApiHelper.saveCustomer(v2.C(), customer);
        BelritoApplication.instance.preferences.edit().putString("email", email).commit();
        BelritoApplication.instance.setLoggedIn(true);
    }

    /** Stores the product as the app does, then opens its page with the grid's intent. */
    private static Theme1ProductDetailActivity product(String productId) throws InterruptedException {
        fetch(productId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Theme1ProductDetailActivity.class)
                .putExtra("productId", productId).putExtra("position", 0);
        // Settling after setup lets the page finish loading before the caller clicks it or reads
        // it.
        Theme1ProductDetailActivity detail = Robolectric.buildActivity(Theme1ProductDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /**
     * Returns the controller rather than the activity so callers can take the activity with get();
     * "from" picks which profile list is shown, for example FAVORITES.
     */
    private static ActivityController<CommonProfileDetailActivity> profile(String from) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonProfileDetailActivity.class).putExtra("from", from);
        ActivityController<CommonProfileDetailActivity> controller = Robolectric.buildActivity(CommonProfileDetailActivity.class, intent).setup();
        settle();
        return controller;
    }

    private static Theme1CategoryFragment grid(CommonProfileDetailActivity host) {
        // The profile screen places its grid in android.R.id.content, so it is looked up by that
        // container id.
        return (Theme1CategoryFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The main screen's tab at index, selected as its tab selects it. */
    private static Theme1CategoryFragment tab(int index) throws InterruptedException {
        return tab(Robolectric.buildActivity(Theme1MainActivity.class).setup().get(), index);
    }

    /**
     * Clicks the tabContainer child at the index as a tap would, then looks up the fragment tagged
     * "tab" plus the index, for example "tab7"; this gives null if no fragment has that tag.
     */
    private static Theme1CategoryFragment tab(Theme1MainActivity main, int index) throws InterruptedException {
        ((ViewGroup) main.tabContainer).getChildAt(index).performClick();
        settle();
        return (Theme1CategoryFragment) main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    /**
     * Uses String.valueOf on each adapter item, so a row reads as the item's toString; an empty
     * adapter gives an empty list.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }
}
