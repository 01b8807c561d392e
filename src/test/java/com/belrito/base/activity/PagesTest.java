/*
 * Opens content screens under Robolectric against the replacement server, each test after a fresh
 * launch with an empty basket. A URL contact action leads to the showcase page, whose web view
 * callbacks, share button and contact popup are driven by hand. The main screen's tabs 4 and 5
 * show the stored page and the blog posts. The customiser's JavaScript bridge and the variant
 * chooser put items in the basket. The loyalty fragments are checked for the customer and channel
 * values written into their pages.
 */
package com.belrito.base.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.fragment.loyalty.LoyaltyLionFragment;
import com.belrito.base.fragment.loyalty.SmileIOFragment;
import com.belrito.theme1.activity.Theme1MainActivity;
import com.belrito.theme1.activity.Theme1ProductDetailActivity;
import com.belrito.theme1.fragment.Theme1BlogFragment;
import com.belrito.theme1.fragment.Theme1PageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkout.ui.AppUtils;
import app.contact.model.ContactAction;
import app.contact.model.ContactInfo;
import app.contact.model.Customer;
import app.contact.model.FeatureFlags;
import app.contact.model.LinkEntry;
import app.data.ApiHelper;
import app.model2.c3;
import app.model2.v2;
import server.ReplacementServer;

/** The page and blog tabs, the showcase web page, the customiser, the variant chooser and the loyalty pages, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private static final String URL = "https://belrito.example/about";
    private ReplacementServer server;
    private BelritoApplication app;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
        launch();
        app = emptyBasket();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void aUrlActionOpensItsPageWithShareAndContactActions() throws Exception {
        // A contact entry of type "URL" whose value is the page address.
        ContactInfo link = new ContactInfo();
        link.type = "URL";
        link.value = URL;
        // A bare host activity and view are enough: bindAction sets the view's click behaviour,
        // and the click starts the showcase screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View action = new View(host);
        new ContactAction().bindAction(host, action, link, null, null, null);
        action.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonShowcaseUrlActivity.class.getName(), intent.getComponent().getClassName());
        CommonShowcaseUrlActivity page = Robolectric.buildActivity(CommonShowcaseUrlActivity.class, intent).setup().get();
        assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // The web view callbacks are called by hand: starting shows the progress bar and finishing
        // hides it.
        client.onPageStarted(page.webView, URL, null);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        client.onPageFinished(page.webView, URL);
        assertEquals(View.GONE, page.progressBar.getVisibility());

        page.findViewById(R.id.shareButton).performClick();
        // Sharing starts a chooser, and the send intent it wraps is read from EXTRA_INTENT.
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(URL, send.getStringExtra(Intent.EXTRA_TEXT));

        // the shop's contact actions (WhatsApp, e-mail) in the popup; a chosen one closes it
        page.findViewById(R.id.contactButton).performClick();
        assertTrue(page.popupOpen);
        assertEquals(View.VISIBLE, page.popupLayout.getVisibility());
        page.findViewById(R.id.secondaryContact).performClick();
        // The e-mail action is wrapped in a chooser in the same way, and its first recipient is
        // checked.
        Intent mail = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello@belrito.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The popup closes after the action's queued work has run.
        settle();
        assertFalse(page.popupOpen);
        assertEquals(View.GONE, page.popupLayout.getVisibility());
    }

    @Test
    public void thePageAndBlogTabsShowTheStoredPageAndPosts() throws Exception {
        Theme1MainActivity main = Robolectric.buildActivity(Theme1MainActivity.class).setup().get();
        // selectTab(4) adds the page fragment under the tag "tab4". settle lets its content load.
        main.selectTab(4);
        settle();
        WebView page = ((Theme1PageFragment) main.getSupportFragmentManager().findFragmentByTag("tab4")).webView;
        // The page's stored HTML is loaded as data with a base URL, not fetched from a URL.
        assertEquals("<h2>About us</h2><p>A small shop of everyday goods.</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);

        main.selectTab(5);
        settle();
        ListView posts = ((Theme1BlogFragment) main.getSupportFragmentManager().findFragmentByTag("tab5")).list;
        assertEquals(2, posts.getAdapter().getCount());
        // Each list item is the post title and its text, joined by a newline.
        assertEquals("Caring for leather shoes\nClean, condition, rest.", posts.getAdapter().getItem(1));
        // Clicking a post shows it in the detail container as a page fragment with its own HTML.
        shadowOf(posts).performItemClick(1);
        settle();
        WebView post = ((Theme1PageFragment) main.getSupportFragmentManager().findFragmentById(R.id.detailContainer)).webView;
        assertEquals("<h2>Caring for leather shoes</h2><p>Clean, condition, rest.</p>", shadowOf(post).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theCustomiserPutsItsDesignInTheBasket() throws Exception {
        Intent intent = new Intent(app, CustomizeProductDetailActivity.class).putExtra("productId", "1");
        CustomizeProductDetailActivity customiser = Robolectric.buildActivity(CustomizeProductDetailActivity.class, intent).setup().get();
        ((CustomizeProductDetailActivity.ProductDetailListener) shadowOf(customiser.webView).getJavascriptInterface("customizer"))
                .addToCart(1, 2);
        settle();
        // The basket gains one of the resulting variant, and the product is now known locally.
        assertEquals(Integer.valueOf(1), app.getCart().get("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0VmFyaWFudC8y"));
        assertTrue(ApiHelper.findProductById(v2.C(), TOTE) != null);
        assertEquals(AppUtils.resolveActivityClass("basket", false).getName(),
                shadowOf(customiser).getNextStartedActivity().getComponent().getClassName());
        // The customiser opens the basket screen and finishes.
        assertTrue(customiser.isFinishing());
    }

    @Test
    public void aProductWithManyOptionsAddsThroughTheChooser() throws Exception {
        fetch(CANDLE);
        Intent page = new Intent(app, Theme1ProductDetailActivity.class).putExtra("productId", CANDLE).putExtra("position", 0);
        Theme1ProductDetailActivity detail = Robolectric.buildActivity(Theme1ProductDetailActivity.class, page).setup().get();
        // The variant choice is hidden on the page for this product, so add-to-cart goes through
        // the chooser.
        assertEquals(View.GONE, detail.findViewById(R.id.variant_layout).getVisibility());
        // One press of plus before adding; the chooser's entry is then asserted as quantity 2.
        detail.plusButton.performClick();
        detail.addToCartButton.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChooseVariantActivity.class.getName(), intent.getComponent().getClassName());
        ChooseVariantActivity chooser = Robolectric.buildActivity(ChooseVariantActivity.class, intent).setup().get();
        RecyclerView variants = chooser.findViewById(R.id.variants);
        assertEquals(2, variants.getAdapter().getItemCount());
        // The list is not laid out, so a holder is created and bound to position 1 by hand to
        // click the second variant.
        RecyclerView.ViewHolder row = variants.getAdapter().onCreateViewHolder(variants, 0);
        variants.getAdapter().onBindViewHolder(row, 1);
        row.itemView.performClick();
        chooser.findViewById(R.id.addToCartButton).performClick();
        assertEquals(Integer.valueOf(2), app.getCart().get("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0VmFyaWFudC8xNQ=="));
        settle();
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void theLoyaltyPagesCarryTheCustomersCredentials() throws Exception {
        // A stored customer and the logged-in flag are what the loyalty page reads.
        Customer customer = new Customer();
        customer.id = 1;
        customer.email = "ann@example.com";
        customer.shopifyCustomerId = "Z2lkOi8vc2hvcGlmeS9DdXN0b21lci83"; // gid://shopify/Customer/7
        ApiHelper.saveCustomer(v2.C(), customer);
        app.setLoggedIn(true);
        // the shop's loyalty integration (LoyaltyLion) in the main screen's content area
        Theme1MainActivity host = Robolectric.buildActivity(Theme1MainActivity.class).setup().get();
        AppUtils.showLoyaltyFragment(host, 0, 0);
        settle();
        LoyaltyLionFragment lion = (LoyaltyLionFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        String page = shadowOf(lion.webView).getLastLoadDataWithBaseURL().data;
        // The page carries the site token key, the customer's id 7 with their email, and the app's
        // auth token.
        assertTrue(page.contains("loyaltylion-site-token"));
        assertTrue(page.contains("id: \"7\", email: \"ann@example.com\""));
        assertTrue(page.contains("token: \"" + app.authToken + "\""));

        // A "smile" feature flag with a channelKey entry is stored before the fragment is added,
        // so its page is built with that key.
        FeatureFlags smile = new FeatureFlags();
        smile.id = "smile";
        LinkEntry key = new LinkEntry();
        key.uri = "channelKey";
        key.label = "smile-channel";
        smile.config = new c3<>();
        smile.config.add(key);
        v2.C().d();
        v2.C().c(smile);
        v2.C().n();
        SmileIOFragment smileFragment = new SmileIOFragment();
        // commitNow adds the fragment synchronously, so its web view exists before the page is
        // read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, smileFragment).commitNow();
        settle();
        page = shadowOf(smileFragment.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("channel_key: \"smile-channel\""));
        // The page carries the configured channel key and an identity URL for customer 7.
        assertTrue(page.contains("customer_identity_jwt: \"https://loyalty.belrito.example/smile?customer_id=7\""));
    }
}
