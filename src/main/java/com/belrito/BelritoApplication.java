package com.belrito;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.checkout.core.model.BaseRealm;
import app.checkout.model.ChatItem;
import app.checkout.ui.AppUtils;
import app.checkout.ui.RequestCodes;
import app.contact.model.Product;
import app.data.ApiHelper;
import app.model2.c3;
import app.model2.v2;
import app.monitor.ConnectionState;
import app.monitor.SdkStarter;
import app.network.NetworkMetricsInterceptor;
import b.app.core.model.AppMessage;
import b.app.core.model.AppConfig;
import b.w.a.Storefront.Checkout;
import b.w.a.GraphClient;
import b.w.a.c_2;
import b.w.a.f6;
import b.w.a.m6;
import io.swagger.client.ApiClient;
import io.swagger.client.model.CategoryDto;

/**
 * The application: the app-wide state the screens share (session tokens, the basket, the checkout
 * being built, chats), the backend and storefront clients, and the preferences. The monitoring SDK runs
 * while the initial config's debug flag is on.
 */
public class BelritoApplication extends Application implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** The monitoring SDK's app key and session server. */
    private static final String MONITOR_API_KEY = "YOUR_MONITOR_API_KEY";
    private static final String MONITOR_HOST = "https://sessions.monitor.example/api/";

    public static BelritoApplication instance;

    public SharedPreferences preferences;
    public ApiClient apiClient;
    /** The backend's bearer token, from authentication or a preview login. */
    public String accessToken;
    public String token;
    public String refreshToken;
    public String userId;
    public String shopId;
    /** The loyalty programme's customer token and its date. */
    public String authToken;
    public String authDate;
    public List<CategoryDto> categories;
    public ArrayList<Product> recentlyViewedProducts = new ArrayList<>();
    public ArrayList<ChatItem> chats = new ArrayList<>();
    public List<b.w.a.l3> availableCurrencies;
    public String shopCurrency;
    public boolean loggedIn;

    public boolean checkoutCreated;
    public boolean checkoutCompleted;
    public Checkout checkout;
    public int checkoutStep;
    public int deliveryType = -1;
    public String discountCode = "";
    public String appliedDiscount;
    public boolean discountApplied;
    public double discountAmount;
    public String shippingLine;
    public double shippingPrice = -1.0D;
    public boolean shippingSelected;
    public boolean paymentSelected;
    public m6 shippingAddressInput;
    public f6 selectedAddress;
    public f6 billingAddress;
    public RequestCodes.CardType cardType;
    public c_2 creditCard;

    /** Start-up (StartupLoader): the shop's domain and the storefront ids of the products to load. */
    public String shopDomain;
    public ArrayList<String> productIdsToLoad = new ArrayList<>();
    /** A number for each stored product, recorded once per product. */
    public LinkedHashMap<String, Integer> favouriteMarks;
    /** The review sort options. */
    public ArrayList reviewSortOptions;
    /** Cached values dropped when a new config arrives. */
    public Object J;
    public Object R;
    /** The theme without underscores, the config's messages, the shop's languages. */
    public String themeName;
    public c3<AppMessage> appMessages;
    public ArrayList<String> availableLanguages;
    /** Whether all collections were loaded. */
    public boolean collectionsLoaded;
    /** The discount codes of the showcase items. */
    public HashMap<String, String> showcaseDiscountCodes;
    /** The id of the push notification that opened the app. */
    public String notificationId;
    /** The basket's lines (variant ids), refreshed when the products are loaded. */
    public ArrayList<String> basketItems = new ArrayList<>();

    private LinkedHashMap<String, Integer> cart;
    private GraphClient graphClient;
    private SdkStarter sdk;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        apiClient = new ApiClient();
        loggedIn = preferences.getBoolean("loggedIn", false);
        preferences.registerOnSharedPreferenceChangeListener(this);
        onSharedPreferenceChanged(preferences, "debugEnabled");
    }

    /**
     * Starts the app's one monitoring SDK when the debug flag is on at launch or start-up stores it on;
     * the flag stored off disables it.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ("debugEnabled".equals(key) && preferences.getBoolean(key, false)) {
            if (sdk == null) {
                sdk = new SdkStarter(this, MONITOR_API_KEY, MONITOR_HOST);
            }
            sdk.start();
        } else if ("debugEnabled".equals(key) && sdk != null) {
            sdk.core.coordinator.setState(ConnectionState.DISABLED);
        }
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        preferences.edit().putBoolean("loggedIn", loggedIn).apply();
    }

    public void setDiscountCode(String code) {
        discountCode = code;
    }

    public void setShippingAddressInput(m6 input) {
        shippingAddressInput = input;
    }

    /** The basket: quantity by variant id, in the order the lines were added; kept in the preferences. */
    public Map<String, Integer> getCart() {
        if (cart == null) {
            String json = preferences.getString("cart", null);
            cart = TextUtils.isEmpty(json) ? new LinkedHashMap<>()
                    : new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, Integer>>() { }.getType());
        }
        return cart;
    }

    /**
     * Sets a line's quantity; zero or less removes the line. A basket left with items arms the
     * abandoned-basket reminder again, 30 minutes on (the delay AppUtils.scheduleAbandonCartAlarm names).
     */
    public void setCartQuantity(String variantId, int quantity) {
        if (quantity > 0) {
            getCart().put(variantId, quantity);
        } else {
            getCart().remove(variantId);
        }
        preferences.edit().putString("cart", new Gson().toJson(cart)).apply();
        if (!cart.isEmpty()) {
            AppUtils.scheduleAbandonCartAlarm(30);
        }
    }

    /** Empties the basket: its lines were ordered. */
    public void emptyCart() {
        getCart().clear();
        preferences.edit().remove("cart").apply();
    }

    /** Adds quantity to a line of the basket. */
    public void addToCart(String variantId, int quantity) {
        Integer current = getCart().get(variantId);
        setCartQuantity(variantId, (current != null ? current : 0) + quantity);
    }

    /** The products already recorded in favouriteMarks. */
    public Map<String, Integer> getFavouriteMarks() {
        return favouriteMarks != null ? favouriteMarks : new LinkedHashMap<>();
    }

    /** Refreshes the basket's lines after products were loaded. */
    public void refreshBasketItems() {
        basketItems = new ArrayList<>(getCart().keySet());
    }

    public ArrayList<ChatItem> getChatList() {
        return chats;
    }

    /** The theme: the package part of the screens' class names ("theme1"). */
    public String getPlatformName() {
        return themeName != null ? themeName.toLowerCase(java.util.Locale.ROOT) : "theme1";
    }

    /** The font set, "TYPE1" to "TYPE30", from the stored style settings. */
    public String getFontType() {
        BaseRealm settings = ApiHelper.getBaseRealm(v2.C());
        return settings != null && !TextUtils.isEmpty(settings.getFontConfig()) ? settings.getFontConfig() : "TYPE2";
    }

    public boolean isPreviewMode() {
        return preferences.getBoolean("previewMode", false);
    }

    /** The storefront client for the stored shop. */
    public GraphClient getGraphClient() {
        AppConfig config = ApiHelper.getShopConfig(v2.C());
        if (graphClient == null && config != null) {
            graphClient = new GraphClient(shopDomain, config.getStorefrontToken(),
                    b.w.a.a.a().newBuilder().addInterceptor(new NetworkMetricsInterceptor()).build());
        }
        return graphClient;
    }

    /** Drops the checkout being built (the basket stays). */
    public void resetCheckout() {
        checkout = null;
        checkoutCreated = false;
        checkoutCompleted = false;
        checkoutStep = 0;
    }

    /** Starts the app again from its launcher. */
    public void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
