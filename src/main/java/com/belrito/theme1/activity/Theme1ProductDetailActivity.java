/*
 * Shows one product's detail screen: onCreate reads a product id from the launching intent, loads
 * that product from the local store, and finishes at once if none is found. It then fills the
 * name, price, vendor and description views, the image pager, the variant list and the customize
 * row, and wires the favorite, share, chat, cart and add-to-cart buttons. The product field is the
 * shared state that almost every click handler, lifecycle method and event subscriber reads.
 * Review totals and recommended products are filled in separately. onResume logs analytics and
 * sends a product-viewed tracking request. EventBus subscribers update the selected variant and
 * the customize row.
 */
package com.belrito.theme1.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.data.ApiHelper;
import app.common.data.store.ErrorListener;
import app.contact.model.AnalyticsEvent;
import app.model.VariantDeselectEvent;
import app.model.ResultWrapper;
import app.base.model.event.ProductRefreshEvent;
import app.model.extra.ProductEvent;
import app.base.model.klaviyo.CustomerProperties;
import app.model.settings.TrackedProduct;
import app.contact.model.Measurement;
import app.contact.model.TextStyle;
import app.contact.model.FeatureFlags;
import app.contact.model.Product;
import app.contact.model.ItemVariant;
import app.checkout.ResultCallback;
import app.checkout.ProductReviewSummaryCallback;
import app.checkout.ui.Analytics;
import app.checkout.ui.AppUtils;
import app.checkout.ui.ShareTask;
import app.checkout.ui.AddToCartAnimationListener;
import app.checkout.ui.RequestCodes;
import app.theme.listener.BackButtonListener;
import app.theme.listener.MinusClickListener;
import app.theme.listener.ProductDetailLoader;
import app.theme.listener.CustomizeClickListener;
import app.theme.listener.RatingClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.belrito.R;
import com.google.gson.Gson;
import com.belrito.BelritoApplication;
import com.belrito.Hosts;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.adapter.ProductDetailImagePagerAdapter;
import com.belrito.base.adapter.RecommendedProductsAdapter;
import com.belrito.base.adapter.VariantAdapter;
import com.belrito.base.util.ActivityFunction;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ShopneyChatButton;
import com.belrito.base.view.ShopneyFavoriteView;
import com.viewpagerindicator.CirclePageIndicator;

import app.model2.v2;

import io.swagger.client.api.IntegrationEndpointsApi;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * ProductDetail is used to view the details of the product.
 */
@ActivityFunction
public class Theme1ProductDetailActivity extends Theme1BaseActivity {
    /**
     * Request code compared in onActivityResult; a matching OK result carries the pager position
     * to return to in the extra lastPosition.
     */
    public int galleryRequestCode = 1;
    /**
     * Guard for the global layout listener in onCreate, which fires on every layout pass: the
     * first pass sets this to true and resizes the image pager, and later passes skip the resize.
     */
    public boolean pagerHeightAdjusted = false;
    /**
     * Backing list for recommendedProductsAdapter; the adapter is built around this same list
     * instance in onCreate.
     */
    public ArrayList<Product> recommendedProducts = new ArrayList<>();
    // Label shows price of the product;
    public BelritoTextView priceText;

    // Label shows offer price of the product;
    public BelritoTextView salePriceText;

    // Label shows short name of the product.
    public BelritoTextView productNameText;
    /**
     * Shows the product's brief description, and is hidden when that text is empty.
     */
    public BelritoTextView briefDescriptionText;
    public BelritoTextView quantityLabel;
    /**
     * Add-to-cart label; its text color, font, letter spacing, background drawable and
     * primary-color tint are set in onCreate, and the variant adapter and add-to-cart animation
     * listener also receive it.
     */
    public BelritoTextView addToCartButton;
    /**
     * Quantity shown between the plus and minus buttons; it starts at "1" and goes back to "1"
     * after an OK result from the basket screen.
     */
    public BelritoTextView amountText;
    public BelritoTextView vendorText;

    // Plus button to increase the product quantity.
    public ImageView plusButton;

    // Minus button to decrease the product quantity.
    public ImageView minusButton;
    /**
     * Hidden in onCreate; chat is opened through the feedback icon instead.
     */
    public FrameLayout chatButton;
    /**
     * Overlay that shows the product image over a faded pager when the intent asks for the entry
     * animation; it is hidden otherwise or after 800 ms.
     */
    public ImageView animationImage;
    public ViewPager imagePager;
    public CirclePageIndicator pageIndicator;
    /**
     * Base64 text taken from the intent extra productId; used both to look the product up and,
     * once decoded, to request review totals.
     */
    public String encodedProductId;
    /**
     * Created only when the product has description HTML, so it stays null otherwise; the pause,
     * resume and destroy callbacks check for null before using it.
     */
    public WebView descriptionWebView;
    /**
     * Loaded in onCreate by id; when the lookup returns null the activity finishes before any
     * later code uses it.
     */
    public Product product;
    /**
     * Image views of the pager, handed to the pager adapter; the share handler looks them up by
     * the key "currentImage" plus the pager position.
     */
    public HashMap<String, ImageView> pagerImages;
    /**
     * Container that receives the description WebView stack when description HTML exists.
     */
    public FrameLayout productInfoTabs;
    public FrameLayout variantLayout;
    public FrameLayout variantBackground;
    /**
     * Variant chosen through the variant list: set by onVariantSelectEvent and set back to null by
     * onVariantDeselectEvent.
     */
    public ItemVariant selectedVariant;
    public NestedScrollView detailScroll;
    public LottieAnimationView addToCartAnimation;
    public ViewGroup summaryLayout;
    public ViewGroup addToCartRootLayout;
    public ShopneyFavoriteView favoriteView;

    /**
     * Review totals from the reviews endpoint; its timestamp value is shown as the review count
     * and its ratio value as the star rating.
     */
    public Measurement reviewSummary;
    public BelritoTextView customizeText;
    public ImageView customizeIcon;
    public LinearLayout customizeLayout;
    /**
     * Horizontal list of recommended products, backed by recommendedProductsAdapter.
     */
    public RecyclerView relatedProductsRecycler;
    public LinearLayoutManager relatedProductsLayoutManager;

    public RecommendedProductsAdapter recommendedProductsAdapter;
    public BelritoTextView recommendedProductsTitle;
    /**
     * Looked up in onCreate and not otherwise used in this class.
     */
    public View noRecommendedView;

    /**
     * Handles results from screens started for a result: the image gallery and the basket.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Both branches require RESULT_OK; a cancelled result leaves the pager and the quantity
        // unchanged.
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            // Defaults to 0, which is the first image, when the gallery did not put a position in
            // the extra.
            final int lastPosition = result.getIntExtra("lastPosition", 0);
            // The jump to the returned page is posted to run 100 ms later on the main thread, not
            // inside the result callback itself.
            new Handler().postDelayed(() -> imagePager.setCurrentItem(lastPosition), 100);
        } else if (requestCode == RequestCodes.CART_REQUEST_CODE && resultCode == RESULT_OK) {
            // A basket visit that returns OK resets the chosen quantity so the next add starts
            // from 1.
            amountText.setText("1");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up the whole screen; most views are looked up and styled before the product is
        // loaded, and the product-dependent work follows the lookup.
        super.onCreate(savedInstanceState);

        // Closes any soft keyboard left open by the previous screen.
        AppUtils.hideSoftKeyboard(this);

        setContentView(R.layout.activity_product_detail_theme1);

        // Base setup defined in the parent activity; it runs before this class looks up its own
        // views.
        initBaseView();

        // Get the id of the product clicked by user.
        encodedProductId = getIntent().getStringExtra("productId");

        relatedProductsRecycler = findViewById(R.id.relatedProductsRecycler);

        recommendedProductsTitle = findViewById(R.id.recommendedProductsRecyclerTitle);
        // Each label's typeface comes from AppUtils.getFontResource keyed by a TextStyle name
        // (MEDIUM, LIGHT or DEFAULT), so every label follows the app's font settings.
        recommendedProductsTitle.applyFont(context,
                AppUtils.getFontResource(context,
                        TextStyle.MEDIUM.toString()));

        // The third argument false keeps the recommended items in normal left-to-right order.
        relatedProductsLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        // The adapter holds the recommendedProducts list, so anything that fills that list and
        // notifies the adapter updates this row.
        recommendedProductsAdapter = new RecommendedProductsAdapter(this, recommendedProducts);

        noRecommendedView = (View) findViewById(
                R.id.noRecommendedView);
        relatedProductsRecycler.setLayoutManager(relatedProductsLayoutManager);
        relatedProductsRecycler.setAdapter(recommendedProductsAdapter);

        vendorText = findViewById(R.id.vendorTv);

        vendorText.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));

        // Toolbar to display the actions like back, menu and cart.
        ViewGroup toolbar = (ViewGroup) findViewById(
                R.id.toolbar);
        addToCartRootLayout = (ViewGroup) findViewById(R.id.addToCartRootLy);
        addToCartAnimation = (LottieAnimationView) findViewById(
                R.id.addToCartAnimation);
        favoriteView = findViewById(R.id.favoriteLv);

        priceText = (BelritoTextView) findViewById(R.id.price);
        // Loads the favorite toggle animation from the asset favorite.json; playFavoriteAnimation
        // runs it on each click.
        favoriteView.setAnimation("favorite.json");
        salePriceText = (BelritoTextView) findViewById(R.id.salePrice);
        summaryLayout = (ViewGroup) findViewById(R.id.summaryLy);
        productNameText = (BelritoTextView) findViewById(R.id.product_name);
        briefDescriptionText = (BelritoTextView) findViewById(R.id.brief_desc);
        ImageView share = (ImageView) findViewById(R.id.share);
        animationImage = (ImageView) findViewById(R.id.animationImage);
        // Button to navigate to previous screen.
        FrameLayout backBtn = (FrameLayout) findViewById(
                R.id.backBtn);
        FrameLayout menuButton = findViewById(
                R.id.menu_button);
        imagePager = (ViewPager) findViewById(R.id.image_pager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.titles);
        // Label to add the product to the cart.
        addToCartButton = (BelritoTextView) findViewById(R.id.addtoCart);
        ImageView feedback = (ImageView) findViewById(R.id.feedback);

        // Set feedback image drawable based on the theme.
        ShopneyChatButton.setImageDrawableByType(context, feedback);

        quantityLabel = (BelritoTextView) findViewById(R.id.quantity_tv);

        // Label to set the product quantity.
        amountText = (BelritoTextView) findViewById(R.id.amount);
        // The quantity always starts at 1 when the screen opens.
        amountText.setText("1");

        // Plus button to increase the product quantity.
        plusButton = (ImageView) findViewById(R.id.plus);

        // Minus button to decrease the product quantity.
        minusButton = (ImageView) findViewById(R.id.minus);
        chatButton = (FrameLayout) findViewById(R.id.chat_button);
        FrameLayout cartButton = findViewById(
                R.id.cart_button);
        // The basket opens for a result: a basket changed there resets the quantity here.
        cartButton.setOnClickListener(view -> startActivityForResult(new Intent(context,
                AppUtils.resolveActivityClass("basket", false)), RequestCodes.CART_REQUEST_CODE));
        productInfoTabs = (FrameLayout) findViewById(
                R.id.product_info_tabs);
        variantLayout = (FrameLayout) findViewById(R.id.variant_layout);
        variantBackground = (FrameLayout) findViewById(R.id.variant_bg);

        detailScroll = (NestedScrollView) findViewById(
                R.id.detail_scroll);

        // Set the default typeface for the labels.
        productNameText.applyFont(this,
                AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
        quantityLabel.applyFont(this,
                AppUtils.getFontResource(context, TextStyle.LIGHT.toString()));
        // setSpacing values are letter spacing: 0.125 for the quantity and add-to-cart labels, and
        // 0.075 for the name and customize labels.
        quantityLabel.setSpacing(0.125f);
        productNameText.setSpacing(0.075f);

        briefDescriptionText.applyFont(this,
                AppUtils.getFontResource(context, TextStyle.LIGHT.toString()));

        // Set the style for the labels.
        salePriceText.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));
        priceText.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));

        addToCartButton.setTextColor(AppUtils.getSecondaryColor());
        addToCartButton.applyFont(this,
                AppUtils.getFontResource(context, TextStyle.LIGHT.toString()));
        // Set the style for the labels.
        amountText.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));

        addToCartButton.setSpacing(0.125f);

        // The login button drawable is reused as the add-to-cart shape; the next call tints it
        // with the primary color.
        addToCartButton.setBackgroundDrawable(context.getResources().getDrawable(
                R.drawable.login_button_bg));

        // Set the primary color to the "Add to cart" button.
        AppUtils.setViewBackgroundColor(addToCartButton,
                AppUtils.getPrimaryColor());

        // Favorite toggle: flips the stored flag, records a favourite or unfavourite analytics
        // event, logs a wishlist event to the Facebook logger when favoriting, and then flips and
        // animates the heart.
        favoriteView.setOnClickListener(view -> {

            v2 realm = v2.C();
            // The new value is computed once from the current flag, before the try block, so one
            // click always aims at the opposite state.
            boolean fav = !product.isFavorite();
            // Any exception from the v2 calls is swallowed, so the UI toggle below still runs even
            // when the change is not saved.
            try {
                realm.d();
                product.setFavorite(fav);
                realm.c(product);
                realm.n();
            } catch (Exception ignored) {
            }

            Analytics analyticsManager = Analytics.getInstance();

            // The analytics action follows the product flag as it is after the try block, not the
            // value computed above.
            if (product.isFavorite()) {
                analyticsManager.event.action =
                        AnalyticsEvent.Action.FAVOURITE.toString();
                analyticsManager.event.target =
                        AnalyticsEvent.Target.PRODUCT.toString();
                analyticsManager.event.name = product.getTitle();
                analyticsManager.event.value = null;
                analyticsManager.track(analyticsManager.event);
            } else {
                analyticsManager.event.action =
                        AnalyticsEvent.Action.UNFAVOURITE.toString();
                analyticsManager.event.target =
                        AnalyticsEvent.Target.PRODUCT.toString();
                analyticsManager.event.name = product.getTitle();
                analyticsManager.event.value = null;
                analyticsManager.track(analyticsManager.event);
            }

            // Only favoriting sends the wishlist event; unfavoriting sends none.
            if (product.isFavorite()) {
                Analytics analyticsFacebookManager = Analytics.getInstance();
                String productName = product.getTitle();
                // The product id is Base64 text. It is decoded, the fixed prefix is stripped and
                // the rest is parsed as a number. For example, decoded text of the prefix followed
                // by 4521 gives 4521 and the string "4521". If UTF-8 decoding fails, the value
                // stays 0.
                byte[] data = Base64.decode(product.getId(), Base64.DEFAULT);
                long productId = 0L;
                try {
                    productId = Long.parseLong(new String(data, "UTF-8").replace("gid://shopify/Product/",""));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String productIdString = String.valueOf(productId);
                String currencyCode = product.getCurrencyCode();
                Double productAmount = product.getPrice();

                // productIdString comes from String.valueOf and so is never null; only the name
                // and currency actually gate the event.
                if (analyticsFacebookManager.facebookEnabled && productName != null
                        && productIdString != null && currencyCode != null) {
                    Bundle parameters = new Bundle();
                    parameters.putString("fb_content_id", productIdString);
                    parameters.putString("fb_currency", currencyCode);
                    parameters.putString("Product Name", productName);
                    // A missing price is sent as 0.0 so the logged value is never null.
                    Double amount = productAmount == null ? Double.valueOf(0.0) : productAmount;
                    analyticsFacebookManager.facebookLogger.logEvent("fb_mobile_add_to_wishlist",
                            amount.doubleValue(), parameters);
                }
            }

            // The view's activated state is flipped on its own, apart from the product flag, so
            // the two can differ if saving failed.
            favoriteView.setActivated(!favoriteView.isActivated());
            favoriteView.playFavoriteAnimation();
        });

        // Share: records a share analytics event, then shares the product image plus link when an
        // image URL exists, or a plain-text chooser otherwise.
        share.setOnClickListener(view -> {
            ImageView currentImage = pagerImages.get("currentImage" + imagePager.getCurrentItem());
            // A local copy of the activity context, so the lambda uses the same context for Glide
            // and for startActivity.
            final Context context = this.context;

            Product product = this.product;
            String url = null;
            url = product.getImageUrl();
            Analytics analyticsManager = Analytics.getInstance();

            String productName = product.getTitle();
            analyticsManager.event.action =
                    AnalyticsEvent.Action.SHARE.toString();
            analyticsManager.event.target =
                    AnalyticsEvent.Target.PRODUCT.toString();
            analyticsManager.event.name = productName;
            analyticsManager.event.value = null;
            analyticsManager.track(analyticsManager.event);
            String productUrl = "";
            // Both branches pick the link the same way: the store URL when the isShareStoreUrl
            // setting is on, or the product URL otherwise. A null link becomes "" so text building
            // never sees null.
            if (url != null) {
                if (ApiHelper.getSettings(
                        v2.C())
                        .isShareStoreUrl()) {
                    productUrl = product.getStoreUrl();
                } else {
                    productUrl = product.getProductUrl();
                }
                if (productUrl == null) {
                    productUrl = "";
                }

                // Load the image as an ARGB_8888 bitmap and share it once ready.
                Glide.with(context).load(url).asBitmap().format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(new ShareTask(context, product, productUrl));
            } else {
                if (ApiHelper.getSettings(
                        v2.C())
                        .isShareStoreUrl()) {
                    productUrl = product.getStoreUrl();
                } else {
                    productUrl = product.getProductUrl();
                }
                if (productUrl == null) {
                    productUrl = "";
                }
                // Text-only share: ACTION_SEND with text/plain, shown through a chooser titled by
                // the tap-to-share string resource.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                // The text is the title, a newline, and the link. With no title, no text extra is
                // set at all.
                if (product.getTitle() != null) {
                    i.putExtra(Intent.EXTRA_TEXT,
                            product.getTitle() + "\n" + productUrl);
                }
                i.setType("text/plain");
                context.startActivity(Intent.createChooser(i,
                        BelritoApplication.instance.getResources().getString(
                                R.string.preview_button_title_tap_to_share)));
            }
        });

        // This screen shows the back button and hides the menu button in the shared toolbar.
        backBtn.setVisibility(View.VISIBLE);
        menuButton.setVisibility(View.GONE);

        // The feedback icon is the chat entry point and appears only when the chat setting is on.
        if (ApiHelper.getSettings(
                v2.C())
                .isChatEnabled()) {
            feedback.setVisibility(View.VISIBLE);
        } else {
            feedback.setVisibility(View.GONE);
        }

        // Both targets receive the product id and the type productDetail. A user who is not logged
        // in goes to the login screen with these extras; a logged-in user goes straight to the
        // message screen.
        feedback.setOnClickListener(view -> {
            if (!BelritoApplication.instance.loggedIn) {
                Intent i = new Intent(context,
                        CommonLoginActivity.class);
                i.putExtra("productId", product.getId());
                i.putExtra("type", "productDetail");
                startActivity(i);
            } else {
                Intent i = new Intent(context,
                        MessageScreenActivity.class);
                i.putExtra("productId", product.getId());
                i.putExtra("type", "productDetail");
                startActivity(i);
            }
        });

        chatButton.setVisibility(View.GONE);

        // Handle the click on back button.
        backBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        // Get the product from the local database.
        product = ApiHelper.findProductById(v2.C(), encodedProductId);

        // finish() plus return skips all product-dependent setup; Android then moves to onDestroy
        // without calling onResume, so onResume never reads a null product from here.
        if (product == null) {
            finish();
            return;
        } else {

            ViewGroup parentLyTabs = productInfoTabs;


            // Builds a vertical layout holding a NestedScrollView that holds the WebView, and adds
            // it to productInfoTabs, only when description HTML exists.
            if(!TextUtils.isEmpty(product.getDescriptionHtml())){

                // Display the product description and infos.
                LinearLayout detailLayout = new LinearLayout(context);
                detailLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                detailLayout.setOrientation(LinearLayout.VERTICAL);

                descriptionWebView = new WebView(context);
                descriptionWebView.setVisibility(View.VISIBLE);
                // JavaScript, DOM storage and media that plays without a user tap are all enabled
                // so embedded scripts and media in the description HTML can run.
                descriptionWebView.getSettings().setJavaScriptEnabled(true);
                descriptionWebView.getSettings().setDomStorageEnabled(true);
                descriptionWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

                // This one params object, full width and height with a 4 dp top margin, is set on
                // the scroll view, the WebView, the detail layout and the tabs container alike.
                ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

                ((LinearLayout.LayoutParams) lp).topMargin
                        = AppUtils.dpToPx(context, 4);

                // Nest ScrollView to adjust the scrollable height of webView.
                NestedScrollView nestedScroll = new NestedScrollView(context);
                nestedScroll.setLayoutParams(lp);
                descriptionWebView.setLayoutParams(lp);

                // AppUtils.buildStyledHtml wraps the raw description before loading. A null base
                // URL means relative links in the HTML are not resolved against any site.
                descriptionWebView.loadDataWithBaseURL(null,
                        AppUtils.buildStyledHtml(
                                product.getDescriptionHtml()),
                        "text/html", "utf-8", null);

                detailLayout.setLayoutParams(lp);
                nestedScroll.addView(descriptionWebView);
                detailLayout.addView(nestedScroll);

                parentLyTabs.setLayoutParams(lp);
                parentLyTabs.addView(detailLayout);
            }else{
                if (descriptionWebView != null) {
                    descriptionWebView.setVisibility(View.GONE);
                }
            }


            // Set the vendor of the product.
            if (!TextUtils.isEmpty(product.getVendor()) && ApiHelper.getSettings(v2.C()).isVendorVisible()) {
                vendorText.setVisibility(View.VISIBLE);
                vendorText.setText(product.getVendor());
            } else {
                vendorText.setVisibility(View.GONE);
            }

            // Set product brief description;
            if (!TextUtils.isEmpty(product.getBriefDescription())) {
                briefDescriptionText.setText(product.getBriefDescription());
            } else {
                briefDescriptionText.setVisibility(View.GONE);
            }

            // Set the name of the product.
            if (!TextUtils.isEmpty(product.getTitle())) {
                productNameText.setText(product.getTitle());
            }

            // Set the regular price of the product.
            if (!TextUtils.isEmpty(product.getPriceText())) {
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(product.getPriceText());
                // strike to indicate sale.
                priceText.setPaintFlags(priceText.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);
                // The sale price's color is set here, even though its own visibility is decided in
                // the next block.
                salePriceText.setTextColor(getResources().getColor(R.color.base_dark_pink));
            } else {
                priceText.setVisibility(View.GONE);
                salePriceText.setGravity(Gravity.START);
                salePriceText.setTextColor(getResources().getColor(R.color.color_69));
            }

            // Setting variant price
            if (!TextUtils.isEmpty(product.getSalePriceText())) {
                salePriceText.setVisibility(View.VISIBLE);
                salePriceText.setText(product.getSalePriceText());
            } else {
                salePriceText.setVisibility(View.GONE);
            }

            // The heart starts out matching the stored favorite flag.
            favoriteView.setFavorite(product.isFavorite());

            // Image slider; its image views are kept by position.
            pagerImages = new HashMap<>();
            // The adapter receives the pagerImages map, so the image views it puts there can be
            // found by the share handler.
            imagePager.setAdapter(new ProductDetailImagePagerAdapter(this, pagerImages,
                    product.getImages(), product));

            // Set the CirclePageIndicator for the image slider.
            pageIndicator.setViewPager(imagePager);

            // Set the primary color to CirclePageIndicator .
            pageIndicator.setFillColor(AppUtils.getPrimaryColor());
            pageIndicator.setPageColor(getResources().getColor(R.color.base_indicator));
            pageIndicator.setStrokeWidth(0);

            // The dot indicator is hidden for 0 or 1 images; if the image list is null, the
            // indicator stays visible.
            if (product.getImages() != null && product.getImages().size() < 2) {
                pageIndicator.setVisibility(View.GONE);
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            View variantView = (View) inflater
                    .inflate(R.layout.layout_variant, null, false);
            // Clearing first leaves exactly one inflated variant view in the container.
            variantLayout.removeAllViews();
            variantLayout.addView(variantView);
            variantRecycler = (RecyclerView) variantView
                    .findViewById(R.id.variants);
            variantRecycler.setFocusable(false);
            // The adapter is handed the price labels, the pager, the animation image and the
            // add-to-cart label, so a variant choice can update them directly.
            variantAdapter = new VariantAdapter(product, context,
                    salePriceText, priceText, imagePager, animationImage, addToCartButton);

            variantRecycler.setAdapter(variantAdapter);
            variantRecycler.setLayoutManager(new LinearLayoutManager(this));
            variantRecycler.setNestedScrollingEnabled(true);

            // Handle the plus button click to increase the quantity count.
            plusButton.setOnClickListener(
                    new BackButtonListener(this));

            minusButton.setOnClickListener(
                    new MinusClickListener(this));

            // A single variant whose first info value is empty has no real option to choose, so
            // the variant list is hidden; any other product shows it.
            if (product.getVariants().size() == 1
                    && TextUtils.isEmpty(
                    ((ItemVariant) product.getVariants().get(0))
                            .getInfo().get(0).getValue())) {
                variantLayout.setVisibility(View.GONE);
            } else {
                variantLayout.setVisibility(View.VISIBLE);
            }
            // This check runs after the one above, so too many options hides the list even when it
            // was just shown. The add-to-cart label is also made fully opaque, since the list
            // cannot be used to choose a variant here.
            if (product.getOptions() != null
                    && product.getOptions().size() > RequestCodes.MAX_OPTIONS) {
                variantLayout.setVisibility(View.GONE);
                addToCartButton.setAlpha(1);
            }

            // Add listener to show animation for add to cart.
            final BelritoTextView atcButton = addToCartButton;

            // addtocart.json is the add-to-cart animation; the listener gets both the label and
            // the animation view so it can switch between them as the animation runs.
            addToCartAnimation.setAnimation("addtocart.json");
            AddToCartAnimationListener addToCartAnimationListener
                    = new AddToCartAnimationListener(atcButton,
                    addToCartAnimation);

            addToCartAnimation.addAnimatorListener(addToCartAnimationListener);

            // Add the product to the cart.
            addToCartButton.setOnClickListener(view -> {
                // The offset is computed at click time, so it uses laid-out heights. For example,
                // a pager of 1200, a summary of 300 and variants of 100 add up to 1600; integer
                // division by 12 gives 133, which dpToPx then converts.
                AppUtils.handleAddToCartClick(this,
                        atcButton,
                        product,
                        amountText,
                        findViewById(R.id.variants),
                        addToCartAnimation,
                        detailScroll,
                        handler,
                        variantBackground,
                        AppUtils.dpToPx(context, (
                                imagePager.getHeight() +
                                        summaryLayout.getHeight() +
                                        variantLayout.getHeight())
                                / 12)
                );
            });
        }

        // Sizes the image pager so that the pager, summary, toolbar and add-to-cart bar fill one
        // screen; the flag limits this to the first layout pass.
        summaryLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            try {
                if (pagerHeightAdjusted == false) {
                    pagerHeightAdjusted = true;
                    // The cast needs the pager's parent to be a FrameLayout. A failed cast, or any
                    // other exception in this block, is swallowed after the flag is already set,
                    // so the resize is not tried again.
                    FrameLayout.LayoutParams imagePagerLayoutParams = (FrameLayout.LayoutParams)
                            imagePager.getLayoutParams();
                    int imageHeight = imagePager.getHeight();
                    int screenHeight =
                            AppUtils.getScreenHeight(context);
                    int statusHeight = 0;

                    // The status bar height is read from the system dimen status_bar_height; if
                    // that resource is missing, the id is 0 and the height stays 0.
                    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        statusHeight = context.getResources().getDimensionPixelSize(resourceId);
                    }

                    //Get the height of the cutout on the display
                    int displayCutoutHeight = 0;
                    // Display cutouts exist from API 28 (P). The value stored here is the negative
                    // sum of the top and bottom safe insets, so subtracting it below increases the
                    // pager height by those insets.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null)
                            displayCutoutHeight = (-displayCutout.getSafeInsetTop() - displayCutout.getSafeInsetBottom());

                        Log.i("sada", "sad");
                    }

                    // Example: screen 2000 px, add-to-cart bar 150, 16 dp at density 3 is 48,
                    // toolbar 168, summary 600, status bar 72 and no cutout give
                    // 2000-150-48-168-600-72 = 962 px.
                    imagePagerLayoutParams.height = (int) (screenHeight
                            - getResources().getDimension(
                            R.dimen.base_add_to_cart_height)
                            - AppUtils.dpToPx(context, 16)
                            - getResources().getDimension(
                            R.dimen.base_toolbar_height)
                            - summaryLayout.getHeight() - displayCutoutHeight - statusHeight);


                }
            } catch (Exception ignored) {
            }
        });


        TextView commentNumber = findViewById(R.id.comment_number);
        LinearLayout ratingLinearLayoutRb = findViewById(R.id.ratingBarLinearLayoutRB);
        MaterialRatingBar ratingbar = findViewById(R.id.rating);
        // Until review data arrives, the rating row is invisible but still takes space. The bar is
        // display-only, steps by 0.1, and shows 0 with a count of "(0)"; a failed or absent
        // response leaves it this way.
        ratingLinearLayoutRb.setVisibility(View.INVISIBLE);
        ratingbar.setIsIndicator(true);
        ratingbar.setActivated(false);
        ratingbar.setStepSize((float) 0.1);
        commentNumber.setText("(0)");
        ratingbar.setRating(0);

        // Reviews are requested only when the review feature flag is on; the numeric id is decoded
        // from the intent's encoded id the same way as in the favorite handler.
        if (FeatureFlags.isEnabled("review")) {
            byte[] data = Base64.decode(encodedProductId, Base64.DEFAULT);
            long productId = 0L;
            try {
                productId = Long.parseLong(new String(data, "UTF-8").replace("gid://shopify/Product/", ""));

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String productIdString = String.valueOf(productId);

            // The result may arrive on a background thread, so view updates go through
            // runOnUiThread. Only a success makes the row visible and clickable, opening
            // RatingClickListener.
            ResultCallback productReviewCallback = (success, results) -> {
                if (success) {
                    // The first result element is expected to be a Measurement; another type would
                    // fail this cast inside the callback.
                    reviewSummary = (Measurement) results[0];
                    runOnUiThread(() -> {
                        ratingLinearLayoutRb.setVisibility(View.VISIBLE);
                        // Number of reviews and the average rating.
                        commentNumber.setText("(" + reviewSummary.timestamp + ")");
                        ratingbar.setRating(reviewSummary.ratio);
                        ratingLinearLayoutRb.setOnClickListener(
                                new RatingClickListener(this));
                    });
                }
            };

            try {
                // The shared API client is given the app's current access token before the async
                // reviews call. Any exception while setting up the call is swallowed, and the row
                // stays hidden.
                IntegrationEndpointsApi apiInstance = new IntegrationEndpointsApi(BelritoApplication.instance.apiClient);
                apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
                apiInstance.getProductReviewsAsync(productIdString, new ProductReviewSummaryCallback(productReviewCallback));
            } catch (Exception ignored) {
            }
        }


        customizeLayout = findViewById(R.id.customizeLy);
        customizeText = findViewById(R.id.customizeTv);
        customizeIcon = findViewById(R.id.customizeIv);
        customizeText.applyFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
        customizeText.setSpacing(0.075f);
        customizeText.setTextColor(AppUtils.getPrimaryColor());
        // SRC_IN tints the customize icon's opaque pixels with the primary color.
        customizeIcon.setColorFilter(AppUtils.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

        // The customize row shows only when the zakeke flag is on, the description contains
        // "zakeke-product-tag" but not "zakeke-design-tag", and the product is customizable. When
        // the flag is on, a null description hides the row; when it is off, the ||
        // short-circuits and the description is never read.
        if (!FeatureFlags.isZakekeEnabled()
                || !(product.getDescriptionHtml() != null && product.getDescriptionHtml().contains("zakeke-product-tag") && !product.getDescriptionHtml().contains("zakeke-design-tag") && product.isCustomizable())) {

            // Without customization, the add-to-cart row is shown explicitly.
            customizeLayout.setVisibility(View.GONE);
            addToCartRootLayout.setVisibility(View.VISIBLE);

        } else {

            // When customization applies, the add-to-cart row is hidden only if the zakeke setting
            // hideAddToCart is the exact string "true"; any other value leaves it as it is.
            if ("true".equals(FeatureFlags.getSetting("zakeke", "hideAddToCart"))) {

                addToCartRootLayout.setVisibility(View.GONE);
            }

        }


        // This decode uses the loaded product's id, not the intent extra, to build the id passed
        // to CustomizeClickListener.
        long productId = 0L;
        byte[] data = Base64.decode(product.getId(), Base64.DEFAULT);
        try {
            productId = Long.parseLong(new String(data, "UTF-8").replace("gid://shopify/Product/", ""));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String productIdString = String.valueOf(productId);

        customizeLayout.setOnClickListener(new CustomizeClickListener(this, productIdString));


        // Remember the product as viewed.
        BelritoApplication application = BelritoApplication.instance;
        Product viewedProduct = product;
        try {
            // contains uses Product equality, so the same product is not added twice. A null list
            // is left untouched and nothing is added.
            if (viewedProduct != null && application.recentlyViewedProducts != null
                    && !application.recentlyViewedProducts.contains(viewedProduct)) {
                application.recentlyViewedProducts.add(viewedProduct);
            }
        } catch (Exception e) {
            // If the check or the add throws, the list is replaced by a new one holding only this
            // product, which drops earlier entries.
            application.recentlyViewedProducts = new ArrayList<>();
            application.recentlyViewedProducts.add(viewedProduct);
        }

        // Missing extra means false, so no entry animation.
        Boolean animation = getIntent().getBooleanExtra("animation",false);
        if (ApiHelper.getSettings(
                v2.C())
                .isRecommendedEnabled()) {
            // Called on the main thread during onCreate, runOnUiThread runs the loader right away
            // instead of queueing it.
            runOnUiThread(new ProductDetailLoader(this));
        } else {
            recommendedProductsTitle.setVisibility(View.GONE);
        }

        // Entry animation: the product image is loaded into the overlay with no disk cache and no
        // crossfade, and the pager is dimmed to 10% opacity. After 800 ms through the base
        // handler, the pager is restored and the overlay hidden.
        if(animation) {
            Glide.with(context).load(product.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                    .into(animationImage);

            imagePager.setAlpha(0.1f);

            handler.postDelayed(() -> {
                imagePager.setAlpha(1);
                animationImage.setVisibility(View.GONE);
            }, 800);
        } else {
            animationImage.setVisibility(View.GONE);
        }
        // A deep link's variant (extra shopifyVariantId) comes chosen.
        for (ItemVariant variant : product.getVariants()) {
            if (variant.getId().equals(getIntent().getStringExtra("shopifyVariantId"))) {
                variantAdapter.select(variant);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Destroying the WebView and clearing the fields lets these views be released along with
        // the activity.
        if (descriptionWebView != null) {
            descriptionWebView.destroy();
            descriptionWebView = null;
        }
        if (favoriteView != null) {
            favoriteView = null;
        }
        super.onDestroy();

    }

    /**
     * Runs on the main thread: adds one unit of the first variant to the cart, then posts
     * ProductRefreshEvent so subscribers can refresh. It does nothing when no product is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProductEvent event) {
        if (product == null) {
            return;
        }
        BelritoApplication.instance.addToCart(product.getVariants().get(0).getId(), 1);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ProductRefreshEvent());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        // Pausing the WebView stops its page activity, such as media, while the screen is in the
        // background; onResume restarts it.
        if (descriptionWebView != null) {
            descriptionWebView.onPause();
        }
        super.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();

        if (descriptionWebView != null) {
            descriptionWebView.onResume();
        }

        // The screen view is logged as the PRODUCT_DETAIL screen name, a slash and the product
        // title, and a named event is tracked on each resume, so returning to the screen counts
        // again.
        Analytics analyticsManager = Analytics.getInstance();
        analyticsManager.logScreenView(this,
                Analytics.Screen.PRODUCT_DETAIL.toString() + "/" + product.getTitle());
        analyticsManager.event.a();
        analyticsManager.event.setName(product.getTitle());
        analyticsManager.track(analyticsManager.event);

        Analytics analyticsFacebookManager = Analytics.getInstance();
        byte[] data = Base64.decode(product.getId(), Base64.DEFAULT);
        long productId = 0L;
        try {
            productId = Long.parseLong(new String(data, "UTF-8").replace("gid://shopify/Product/", ""));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String productIdString = String.valueOf(productId);
        String productName = product.getTitle();
        String currencyCode = product.getCurrencyCode();
        Double productAmount = product.getPrice();

        // Unlike the wishlist event, this checks only that the Facebook logger is enabled;
        // currency and name are passed even if null, and a null price is sent as 0.0.
        if (analyticsFacebookManager.facebookEnabled) {
            Bundle parameters = new Bundle();
            parameters.putString("fb_content_id", productIdString);
            parameters.putString("fb_currency", currencyCode);
            parameters.putString("Product Name", productName);
            Double amount = productAmount == null ? Double.valueOf(0.0) : productAmount;
            analyticsFacebookManager.facebookLogger.logEvent("fb_mobile_content_view",
                    amount.doubleValue(), parameters);
        }

        // Klaviyo "Product Viewed" tracking event.
        Product trackedProduct = product;
        // Builds the tracking payload: service, event name and key, properties from
        // TrackedProduct, and customer_properties from CustomerProperties, each converted with
        // Gson and JSONObject. If either conversion fails, that value stays null, and
        // JSONObject.put with null removes the key.
        JSONObject trackingData = null;
        try {
            JSONObject eventData = new JSONObject();
            try {
                eventData.put("service", "api");
                eventData.put("event", "Product Viewed");
                eventData.put("token", "YOUR_KLAVIYO_PUBLIC_KEY");
            } catch (Exception ignored) {
            }
            TrackedProduct productProperties = new TrackedProduct(trackedProduct);
            Gson gson = new Gson();
            JSONObject propertiesJson = null;
            try {
                String json = gson.toJson(productProperties);
                propertiesJson = new JSONObject(json);
            } catch (Exception ignored) {
            }
            eventData.put("properties", propertiesJson);
            CustomerProperties customerProperties = new CustomerProperties();
            Gson customerGson = new Gson();
            JSONObject customerJson = null;
            try {
                String json = customerGson.toJson(customerProperties);
                customerJson = new JSONObject(json);
            } catch (Exception ignored) {
            }
            eventData.put("customer_properties", customerJson);
            trackingData = eventData;
        } catch (Exception ignored) {
        }
        String encodedData = "";
        // Hosts.url resolves the tracking host; the Base64 payload is added as the data query
        // parameter.
        StringBuilder urlBuilder = new StringBuilder(Hosts.url("https://a.klaviyo.com") + "/api/track?data=");
        try {
            // NO_WRAP keeps the Base64 text on one line, so no newline enters the URL. If
            // trackingData is null, the exception is caught and the parameter stays empty.
            byte[] encoded = Base64.encode(trackingData.toString().getBytes(), Base64.NO_WRAP);
            encodedData = new String(encoded, "UTF-8");
        } catch (Exception ignored) {
        }
        String klaviyoUrl = urlBuilder.append(encodedData).toString();
        // A GET request with no body. Responses go to ApiHelper.onTrackingResponse and errors to
        // the shared ErrorListener.
        JsonObjectRequest internetCheckRequest = new JsonObjectRequest(Request.Method.GET, klaviyoUrl,
                null,
                ApiHelper::onTrackingResponse,
        ErrorListener.INSTANCE);
        // The Volley queue is a static field on ApiHelper, created on first use with the
        // application context so it does not hold this activity.
        if (ApiHelper.requestQueue == null) {
            ApiHelper.requestQueue = Volley.newRequestQueue(BelritoApplication.instance.getApplicationContext());
        }
        ApiHelper.requestQueue.add(internetCheckRequest);

    }

    /**
     * Clearing the selection shows the customize row again under the same conditions onCreate
     * uses, but only when those conditions hold.
     */
    @Subscribe
    public void onVariantDeselectEvent(VariantDeselectEvent event) {
        selectedVariant = null;
        if (FeatureFlags.isZakekeEnabled() && (product.getDescriptionHtml() != null && product.getDescriptionHtml().contains("zakeke-product-tag") && !product.getDescriptionHtml().contains("zakeke-design-tag") && product.isCustomizable())) {
            customizeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The event's result becomes the selected variant. An out-of-stock variant always hides the
     * customize row; an in-stock one shows it only when the customization conditions from onCreate
     * hold.
     */
    @Subscribe
    public void onVariantSelectEvent(ResultWrapper event) {
        selectedVariant = event.result;
        if (!selectedVariant.isInStock()) {
            customizeLayout.setVisibility(View.GONE);
        } else if ((FeatureFlags.isZakekeEnabled() && (product.getDescriptionHtml() != null && product.getDescriptionHtml().contains("zakeke-product-tag") && !product.getDescriptionHtml().contains("zakeke-design-tag") && product.isCustomizable()))) {

            customizeLayout.setVisibility(View.VISIBLE);
        }

        // Reads the cart's stored entry for this variant's id when the variant has an option
        // value.
        if (selectedVariant.getOptionValue() != null) {
            Integer value = (Integer) BelritoApplication.instance.getCart().get(selectedVariant.getId());
        }

    }

}
