/*
 * Static helpers shared by the shop app's screens. They decode and encode platform global IDs,
 * read theme colours, fonts and locale from the app config, format prices and dates, add products
 * to the cart, register the device for push and stock notifications, load chats, and build
 * dialogs, fragments and intents. Most methods read or write shared state on
 * BelritoApplication.instance (its fields, preferences and cart), and several post EventBus events
 * for other screens to react to. Device registration runs through subscribeFirebase, which fetches
 * a Firebase token and hands it to subscribeNotification; signOut and saveUserProfile call it
 * after changing the stored customer. Fragment classes are found by name with resolveFragmentClass
 * before createFragmentByName instantiates them, and fetchUrl hands its URL and callback to
 * FetchUrlTask.
 */
package app.checkout.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import app.checkout.ResultCallback;
import app.checkout.StatusCallback;
import app.checkout.model.AlertInfo;
import app.contact.model.AnalyticsEvent;
import app.checkout.model.ChatItem;
import app.checkout.model.ChatMessage;
import app.checkout.model.CurrencyInfo;
import app.contact.model.Customer;
import app.contact.model.FeatureFlags;
import app.contact.model.ItemVariant;
import app.contact.model.ItemVariantInfo;
import app.contact.model.Menu;
import app.contact.model.PickUpLocation;
import app.checkout.model.PriceResult;
import app.contact.model.Product;
import app.checkout.model.RgbColor;
import b.app.core.model.SortOption;
import app.contact.model.TextStyle;
import app.model.AddressLabel;
import app.checkout.model.event.CartUpdateEvent;
import app.checkout.model.event.SignOutEvent;
import app.model.TagList;
import app.model.serial.SerialItem;
import app.data.ApiHelper;
import com.support.text.util.TextStyler;
import b.w.a.f6;
import b.w.a.m6;
import b.w.b.a.d;

import app.model2.c3;
import app.model2.l3;
import app.model2.v2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.belrito.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.belrito.BelritoApplication;
import com.belrito.base.activity.ChooseVariantActivity;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.activity.CommonSearchFilterActivity;
import com.belrito.base.activity.IntegrationSearchFilterActivity;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.chat.ChatListScreen;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.adapter.VariantAdapter;
import com.belrito.base.fragment.BaseFragment;
import com.belrito.base.fragment.loyalty.LoyaltyLionFragment;
import com.belrito.base.fragment.loyalty.SmileIOFragment;
import com.belrito.base.service.AbandonCartBroadcast;
import com.belrito.base.util.BelritoAlertDialogBuilder;
import com.belrito.base.view.BelritoEditText;
import com.belrito.base.view.BelritoTextView;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.ChatEndpointsApi;
import io.swagger.client.api.NotificationEndpointsApi;
import io.swagger.client.model.Chat;
import io.swagger.client.model.DeviceDto;
import io.swagger.client.model.InformMeDto;
import io.swagger.client.model.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Has only static members. The one mutable static field is pendingCallNumber; all other shared
 * state lives on BelritoApplication.instance.
 */
public class AppUtils {

    /**
     * Number stored by callPhoneNumber when the CALL_PHONE permission is missing, so it can still
     * be read after permissionRequester has run. It is null until such a call.
     */
    public static String pendingCallNumber = null;

    //Shopify method
    public static String decodeCheckoutId(d checkoutId) {
        String decoded = "";
        byte[] data = Base64.decode(checkoutId.a, 0);

        try {
            decoded = new String(data, "UTF-8");
            decoded = decoded.replace("gid://shopify/Checkout/", "");
            if (decoded.contains("?key"))
                decoded = decoded.split("\\?key")[0];
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decoded = null;
        }

        return decoded;
    }

    /**
     * Decodes like decodeCheckoutId but with the MailingAddress prefix, and keeps only the text
     * before the first '?'. The decoded text must contain a '?': with none, indexOf gives -1 and
     * substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public static String decodeAddressId(d addressId) {
        String decoded = "";
        byte[] data = Base64.decode(addressId.a, 0);

        try {
            decoded = new String(data, "UTF-8");
            decoded = decoded.replace("gid://shopify/MailingAddress/", "");
            decoded = decoded.substring(0, decoded.indexOf('?'));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return decoded;
    }

    public static long decodeProductId(d productId) {
        long decoded = 0L;
        byte[] data = Base64.decode(productId.a, 0);

        try {
            String text = new String(data, "UTF-8");
            text = text.replace("gid://shopify/Product/", "");
            decoded = Long.parseLong(text);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return decoded;
    }

    /**
     * Variant counterpart of decodeProductId, using the ProductVariant prefix. addProductToCart
     * and handleAddToCartClick repeat this same decoding inline to get IDs for analytics.
     */
    public static long decodeVariantId(d variantId) {
        long decoded = 0L;
        byte[] data = Base64.decode(variantId.a, 0);

        try {
            String text = new String(data, "UTF-8");
            text = text.replace("gid://shopify/ProductVariant/", "");
            decoded = Long.parseLong(text);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return decoded;
    }

    /**
     * Builds the store locale from the languageCode preference. "en-GB" becomes language en with
     * country GB, while a bare "fr" takes the device's country, so a device set to Canada gives
     * fr-CA. Only the first two hyphen-separated parts are used. An empty or missing preference
     * returns null, which callers must handle.
     */
    public static Locale getStoreLocale() {
        Locale locale = null;
        String languageCode = BelritoApplication.instance.preferences.getString("languageCode", "");
        if(TextUtils.isEmpty(languageCode)) {
            return locale;
        }
        if(languageCode.contains("-")) {
            locale = new Locale(languageCode.split("-")[0], languageCode.split("-")[1]);
        } else {
            locale = new Locale(languageCode, getDeviceLocale().getCountry());
        }
        return locale;
    }

    /**
     * Height in pixels of the default display, read from WindowManager metrics; getScreenWidth
     * takes the same path for width.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Current device locale: the first entry of the configuration's locale list on API 24 and up,
     * the single configuration locale before that. Used by getStoreLocale, getCountryCode,
     * formatPrice, appendLanguageParam and subscribeNotification.
     */
    public static Locale getDeviceLocale(){
        Locale locale;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            locale = (Locale)BelritoApplication.instance.getResources().getConfiguration().getLocales().get(0);
        }
        else{
            locale = BelritoApplication.instance.getResources().getConfiguration().locale;
        }
        return locale;
    }

    /**
     * Wraps an HTML fragment in a full page for a WebView. The page has a fixed, non-zoomable
     * viewport, a stylesheet that imports the store font from Google Fonts and applies it, and
     * link colours taken from the configured primary colour. The switch maps BelritoApplication's
     * font type to three things: the CSS family name, its generic fallback, and the URL form with
     * '+' for spaces. TYPE2, TYPE4 and any unlisted type keep the Avenir/serif default.
     */
    public static String buildStyledHtml(String deps) {
        String result = "";
        String fontName = "Avenir";
        String fontType = "serif";
        String fontFamily = "Avenir";
        switch(BelritoApplication.instance.getFontType()){
            case "TYPE1":
                fontName = "Alegreya Sans SC";
                fontType = "sans-serif";
                fontFamily = "Alegreya+Sans+SC";
                break;
            case "TYPE3":
                fontName = "Comic Neue";
                fontType = "cursive";
                fontFamily = "Comic+Neue";
                break;
            case "TYPE5":
                fontName = "Helvetica";
                fontType = "sans-serif";
                fontFamily = "Helvetica";
                break;
            case "TYPE6":
                fontName = "IBM Plex Sans";
                fontType = "sans-serif";
                fontFamily = "IBM+Plex+Sans";
                break;
            case "TYPE7":
                fontName = "Karla";
                fontType = "sans-serif";
                fontFamily = "Karla";
                break;
            case "TYPE8":
                fontName = "Lato";
                fontType = "sans-serif";
                fontFamily = "Lato";
                break;
            case "TYPE9":
                fontName = "Montserrat";
                fontType = "sans-serif";
                fontFamily = "Montserrat";
                break;
            case "TYPE10":
                fontName = "Mouse Memoirs";
                fontType = "sans-serif";
                fontFamily = "Mouse+Memoirs";
                break;
            case "TYPE11":
                fontName = "Noto Sans JP";
                fontType = "sans-serif";
                fontFamily = "Noto+Sans+JP";
                break;
            case "TYPE12":
                fontName = "Open Sans";
                fontType = "sans-serif";
                fontFamily = "Open+Sans";
                break;
            case "TYPE13":
                fontName = "Oswald";
                fontType = "sans-serif";
                fontFamily = "Oswald";
                break;
            case "TYPE14":
                fontName = "Palanquin";
                fontType = "sans-serif";
                fontFamily = "Palanquin";
                break;
            case "TYPE15":
                fontName = "Poppins";
                fontType = "sans-serif";
                fontFamily = "Poppins";
                break;
            case "TYPE16":
                fontName = "PT Sans";
                fontType = "sans-serif";
                fontFamily = "PT+Sans";
                break;
            case "TYPE17":
                fontName = "Questrial";
                fontType = "sans-serif";
                fontFamily = "Questrial";
                break;
            case "TYPE18":
                fontName = "Raleway";
                fontType = "sans-serif";
                fontFamily = "Raleway";
                break;
            case "TYPE19":
                fontName = "Roboto";
                fontType = "sans-serif";
                fontFamily = "Roboto";
                break;
            case "TYPE20":
                fontName = "Roboto Condensed";
                fontType = "sans-serif";
                fontFamily = "Roboto+Condensed";
                break;
            case "TYPE21":
                fontName = "Spectral";
                fontType = "sans-serif";
                fontFamily = "Spectral";
                break;
        }

        // Protocol-relative sources such as src="//host/x.js" are rewritten to https, so they load
        // over https however the page itself is loaded.
        if(deps.contains("src=\"//")){
            deps = deps.replace("src=\"//", "src=\"https://");
        }

        // The link colour falls back to the primary_color resource when the app config is null or
        // its primary colour is empty. The video-wrapper rules keep embedded iframes in a 16:9 box
        // through padding-bottom 56.25%.
        result = "<html><head>\n<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
                "\n<style> @import url('https://fonts.googleapis.com/css?family="+fontFamily+"');" +
                "body, html{font-family: '"+fontName+"', "+fontType+";color: #404040}" +
                "p,em,span,ul,li,a{font-size: 15px;line-height: 22px}" +
                "a{color: " + (ApiHelper.getAppConfig(v2.C()) != null ? (!TextUtils.isEmpty(ApiHelper.getAppConfig(v2.C()).getPrimaryColor()) ? ApiHelper.getAppConfig(v2.C()).getPrimaryColor() : BelritoApplication.instance.getResources().getString(R.color.primary_color) ): BelritoApplication.instance.getResources().getString(R.color.primary_color))+"}" +
                "li{padding: 5px 0}" +
                "ul li span{padding: 0px}" +
                "h1,h2,h3,h4,h5,h6{font-size: 21px}" +
                "p,em{padding-left: 5px;padding-right: 5px}" +
                "h1,h2,h3,h4,h5,h6{letter-spacing: 2px}" +
                "iframe{display: block;width: auto;margin: 0 auto}" +
                "img{display: inline-block;height: auto;max-width: 100%;margin: 0 auto}" +
                ".pdp-details-heading{margin-top: 30px}" +
                ".video-wrapper, .videoWrapper{position: relative;overflow: hidden;max-width: 100%;padding-bottom: 56.25%;height: 0;height: auto; clear: both;}" +
                ".video-wrapper iframe, .videoWrapper iframe{position: absolute;top: 0;left: 0;width: 100%;height: 100%}" +
                "</style></head><body>" + deps + "</body></html>";
        return result;
    }

    /**
     * Routes the chat entry point. A logged-in user goes to ChatListScreen if any chats are
     * loaded, otherwise to a new MessageScreenActivity. A guest with a stored email and loaded
     * chats also sees the list; any other guest goes to CommonLoginActivity. Both new-screen
     * intents carry type "main".
     */
    public static void openHomeOrLogin(Context context) {
        if(BelritoApplication.instance.loggedIn) {
            if (BelritoApplication.instance.getChatList().size() > 0) {
                openChatList(context);
            } else {
                Intent myIntent = new Intent(context, MessageScreenActivity.class);
                myIntent.putExtra("type", "main");
                context.startActivity(myIntent);
            }
        } else {
            if (!TextUtils.isEmpty(BelritoApplication.instance.preferences.getString("email", "")) && BelritoApplication.instance.getChatList().size() > 0) {
                openChatList(context);
            } else {
                Intent myIntent = new Intent(context, CommonLoginActivity.class);
                myIntent.putExtra("type", "main");
                context.startActivity(myIntent);
            }
        }
    }

    /**
     * Clears every in-memory checkout field on BelritoApplication and the persisted checkout
     * state. A non-null code keeps the applied discount and discount code so they survive the
     * reset; null clears them too. discountApplied and discountAmount are reset either way.
     */
    public static void resetAppState(@Nullable String code) {
        if(code == null){
            BelritoApplication.instance.appliedDiscount = null;
            BelritoApplication.instance.setDiscountCode("");
        }
        BelritoApplication.instance.checkoutCreated = false;
        BelritoApplication.instance.checkout = null;
        BelritoApplication.instance.shippingLine = null;
        // -1.0 is the same unset shipping price that signOut writes.
        BelritoApplication.instance.shippingPrice = -1.0D;
        BelritoApplication.instance.shippingSelected = false;
        BelritoApplication.instance.paymentSelected = false;
        BelritoApplication.instance.selectedAddress = null;
        BelritoApplication.instance.billingAddress = null;
        BelritoApplication.instance.setShippingAddressInput((m6)null);
        BelritoApplication.instance.discountApplied = false;
        BelritoApplication.instance.discountAmount = 0.0D;
        clearCheckoutState();
    }

    /**
     * Registers this device for push messages. It builds a DeviceDto with the token, package, app
     * version, model, OS version, locale and first IPv4 address, then sends it with
     * subscribeDeviceAsync. An empty token or the literal "BLACKLISTED" sends nothing. Success and
     * failure are only logged, so callers get no result.
     */
    public static void subscribeNotification(String token) {
        String packageName = BelritoApplication.instance.getPackageName();
        if (!TextUtils.isEmpty(token)) {
            if ("BLACKLISTED".equals(token)) {
                return;
            }

            NotificationEndpointsApi apiInstance = new NotificationEndpointsApi(BelritoApplication.instance.apiClient);
            apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
            String email = "";
            String customerId = null;
            String ipAddress = "";
            // A stored customer supplies both email and customer ID. Without one, only the email
            // preference is sent, and an empty preference becomes null so the body carries no
            // blank address.
            Customer customer1 = ApiHelper.getCustomer(v2.C());
            if (customer1 != null) {
                email = customer1.getEmail();
                customerId = customer1.getShopifyCustomerId();
            }else {
                if (!TextUtils.isEmpty(BelritoApplication.instance.preferences.getString("email", "")))
                    email = BelritoApplication.instance.preferences.getString("email", "");
                else
                    email = null;
            }
            String deviceId = getAndroidId();

            DeviceDto body = new DeviceDto();
            body.testDevice = false;
            body.deviceId = deviceId;
            body.pushToken = token;
            body.packageName = packageName;
            body.customerId = customerId;
            body.email = email;
            body.appVersion = getAppVersionName();
            body.deviceModel = Build.MODEL;

            try {
                // Use the first non-loopback IPv4 address
                search:
                for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                        if (!addr.isLoopbackAddress()) {
                            String sAddr = addr.getHostAddress();
                            // A textual address with no ':' counts as IPv4. The first non-loopback
                            // match ends both loops through the labelled break, and any exception
                            // leaves ipAddress empty.
                            boolean isIPv4 = sAddr.indexOf(':')<0;
                            if (isIPv4) {
                                ipAddress = sAddr;
                                break search;
                            }
                        }
                    }
                }
            } catch (Exception ex) { }
            body.ipAddress = ipAddress;
            // The locale is sent as language-country, for example en-US, and the language alone as
            // en.
            body.locale = AppUtils.getDeviceLocale().getLanguage() + "-" + AppUtils.getDeviceLocale().getCountry();
            body.language = AppUtils.getDeviceLocale().getLanguage();
            body.osVersion = Build.VERSION.RELEASE;

            try {
                // If the API throws before the request is queued, the exception is dropped.
                apiInstance.subscribeDeviceAsync(body, new ApiCallback() {
                    @Override
                    public void onFailure(ApiException e, int statusCode, Map responseHeaders) {
                        Log.e("subscribeNotification", "error: " + e);

                    }

                    @Override
                    public void onSuccess(Object result, int statusCode, Map responseHeaders) {
                        Log.i("subscribeNotification", "success " + statusCode);
                    }

                    @Override
                    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

                    }

                    @Override
                    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * ANDROID_ID from Settings.Secure. It is the device key for subscribe, unsubscribe, stock
     * notifications and guest chat lookups.
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(BelritoApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Page size from the app config. The config must already be loaded, since it is dereferenced
     * without a null check.
     */
    public static int getPageSize() {
        return ApiHelper.getAppConfig(v2.C()).getPageSize();
    }

    /**
     * Header background colour string from the app config, or "#ffffff" when the config or its
     * value is missing. setStatusBarColor uses it as its default.
     */
    public static String getBackgroundColor() {
        String customColorString = "#ffffff";
        if(ApiHelper.getAppConfig(v2.C()) != null && !TextUtils.isEmpty(ApiHelper.getAppConfig(v2.C()).getHeaderColor())) {
            customColorString = ApiHelper.getAppConfig(v2.C()).getHeaderColor();
        }
        return customColorString;
    }

    /**
     * Header text colour string, falling back to "#000000" in the same way getBackgroundColor
     * falls back to white.
     */
    public static String getTextColor() {
        String customColorString = "#000000";
        if(ApiHelper.getAppConfig(v2.C()) != null && !TextUtils.isEmpty(ApiHelper.getAppConfig(v2.C()).getHeaderTextColor())) {
            customColorString = ApiHelper.getAppConfig(v2.C()).getHeaderTextColor();
        }
        return customColorString;
    }

    /** The theme's text colour (getTextColor) as a colour int. */
    public static int getThemeTextColor() {
        return Color.parseColor(getTextColor());
    }

    /**
     * True only when the config enables multiple currencies and more than one currency is loaded;
     * formatPrice runs its converter only when this is false. The config must be non-null.
     */
    public static boolean hasMultipleCurrencies(){
        return ApiHelper.getAppConfig(v2.C()).isMultiCurrencyEnabled() && BelritoApplication.instance.availableCurrencies != null && BelritoApplication.instance.availableCurrencies.size() > 1;
    }

    /**
     * Compares the package name exactly with the preview package name.
     */
    public static boolean isPreviewApp(){
        return "com.example.preview".equals(BelritoApplication.instance.getPackageName());
    }

    /**
     * True unless the package is one of the two preview package names.
     */
    public static boolean isNotPreviewBuild(){
        return ("com.example.preview".equals(BelritoApplication.instance.getPackageName()) == false ) && ("com.example.previewtest".equals(BelritoApplication.instance.getPackageName()) == false );
    }

    /**
     * Compares the config's platform with "SHOPIFY"; both the config and its platform must be
     * non-null.
     */
    public static boolean isShopifyStore() {
        return ApiHelper.getAppConfig(v2.C()).getPlatform().equals("SHOPIFY");
    }

    /**
     * Logs the user out. It clears the stored email and tokens, deletes the saved customer, resets
     * address and shipping state, marks the app logged out and empties chats. It then posts
     * SignOutEvent and logs a SIGNOUT analytics event. The checkout is dropped only when the cart
     * is empty, so a checkout for items still in the cart is kept.
     */
    public static void signOut(){
        BelritoApplication.instance.preferences.edit().putString("email", "").apply();
        ApiHelper.deleteCustomer(v2.C());
        // Runs after the email preference is cleared, so the device re-registration it starts
        // cannot read the old address from preferences.
        subscribeFirebase();
        BelritoApplication.instance.preferences.edit().putString("shopifyToken", "").apply();
        BelritoApplication.instance.preferences.edit().putString("loginToken", "").apply();
        BelritoApplication.instance.selectedAddress = null;
        BelritoApplication.instance.shippingLine = null;
        BelritoApplication.instance.shippingPrice = -1.0D;
        BelritoApplication.instance.setLoggedIn(false);
        BelritoApplication.instance.chats = new ArrayList<>();
        EventBus.getDefault().post(new SignOutEvent());
        // The Analytics singleton's shared event object is overwritten field by field before
        // logEvent. extra is set to null so a value from an earlier event is not carried over.
        Analytics analytics = Analytics.getInstance();
        AnalyticsEvent event = analytics.event;
        event.name = AnalyticsEvent.EventName.SIGNOUT.toString();
        event.category = AnalyticsEvent.EventCategory.APPLICATION.toString();
        event.value = "ANDROID";
        event.extra = null;
        analytics.logEvent(event);
        if(BelritoApplication.instance.getCart().size() < 1) {
            BelritoApplication.instance.checkout = null;
            clearCheckoutState();
        }
    }

    /**
     * Fetches the Firebase instance token and passes it to subscribeNotification on success;
     * failures are only logged. Does nothing until the app config is loaded.
     */
    public static void subscribeFirebase() {
        if(ApiHelper.getAppConfig(v2.C()) == null){
            return;
        }
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        instanceId.getInstanceId().addOnSuccessListener(result -> {
            subscribeNotification(result.getToken());
            Log.i("subscribeFirebase", "success");
        }).addOnFailureListener( e -> {
            Log.e("subscribeFirebase", "error: " + e);
        });
    }

    /**
     * Removes this device's push registration by ANDROID_ID. Outcomes are only logged, and any
     * thrown exception is dropped.
     */
    public static void unsubscribeNotification() {
        try {
            NotificationEndpointsApi apiInstance = new NotificationEndpointsApi(BelritoApplication.instance.apiClient);
            apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
            String deviceId = getAndroidId();
            apiInstance.unsubscribeDeviceAsync(deviceId, new ApiCallback() {
                @Override
                public void onFailure(ApiException e, int i, Map map) {
                    Log.i("unSubscribeNotification", "error " + e);
                }

                @Override
                public void onSuccess(Object result, int statusCode, Map map) {
                    Log.i("unSubscribeNotification", "success " + statusCode);
                }

                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) { }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) { }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Title-cases each space-separated word: "hELLO  wORLD" gives "Hello World ". Empty pieces
     * from repeated spaces are skipped, and each kept word is followed by one space, so the result
     * ends with a trailing space. Null or empty input gives "".
     */
    public static String capitalizeWords(String str){
        String result = "";
        if(!TextUtils.isEmpty(str)){
            String arr[] = str.split(" ");
            for (String s : arr){
                if (s.length() > 0) {
                    String capitalized = s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
                    result += capitalized + " ";
                }
            }
        }
        return result;
    }

    /**
     * Badge colour from the config, parsed with Color.parseColor, or the base_badge_blue resource
     * when the config or value is missing. A non-empty value that is not a valid colour string
     * makes parseColor throw.
     */
    public static int getBadgeColor() {
        int color = 0;
        String customColorString = "";
        if(ApiHelper.getAppConfig(v2.C()) != null) {
            customColorString = ApiHelper.getAppConfig(v2.C()).getBadgeColor();
            if (!TextUtils.isEmpty(customColorString)) {
                color = Color.parseColor(customColorString);
            } else {
                color = BelritoApplication.instance.getResources().getColor(R.color.base_badge_blue);
            }
        }else{
            color = BelritoApplication.instance.getResources().getColor(R.color.base_badge_blue);
        }
        return color;
    }

    /**
     * Width in pixels of the default display.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Blanks both pick-up keys with commit(), which writes synchronously; getSelectedPickUpHandle
     * then returns "".
     */
    public static void clearPickUpSelection() {
        BelritoApplication.instance.preferences.edit().putString("selectedPickUpHandle", "").commit();
        BelritoApplication.instance.preferences.edit().putString("selectedPickUpAddress", "").commit();
    }

    /**
     * Builds the smile loyalty page from the smile.html asset, or from the given html when that is
     * non-empty. [CHANNEL_KEY] is filled from the integration setting and [CHANNEL_TOKEN] with a
     * token value. The asset is read even when html is used. Any exception, such as a missing
     * asset or a null setting, returns "".
     */
    public static String loadSmileHtml(Context context, @Nullable String html) {
        try {
            String channelKey = FeatureFlags.getSetting("smile", "channelKey");
            InputStream is = context.getAssets().open("smile.html");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String result = new String(buffer);
            String baseHtml = TextUtils.isEmpty(html) ? result : html;

            // The token is a quoted JavaScript string only for a logged-in user with a stored
            // customer ID. Otherwise the template gets the unquoted literal null.
            String channelToken = BelritoApplication.instance.loggedIn && ApiHelper.getCustomer(v2.C()) != null && !TextUtils.isEmpty(ApiHelper.getCustomer(v2.C()).getShopifyCustomerId()) ? ("\"" + BelritoApplication.instance.authToken + "\"") : "null";

            baseHtml = baseHtml.replace("[CHANNEL_KEY]", channelKey);
            baseHtml = baseHtml.replace("[CHANNEL_TOKEN]", channelToken);
            return baseHtml;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Toggles the soft keyboard with SHOW_FORCED. Unlike showSoftKeyboard it needs no focused
     * view, so calling it while the keyboard is showing hides it.
     */
    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Saves only a non-empty handle and a non-empty formatted address. A missing one leaves the
     * previously stored value in place instead of clearing it.
     */
    public static void savePickUpSelection(PickUpLocation location) {
        if (location != null) {
            if (location.handle != null && !TextUtils.isEmpty(location.handle)) {
                BelritoApplication.instance.preferences.edit().putString("selectedPickUpHandle", location.handle).commit();
            }
            if (location.address != null && !TextUtils.isEmpty(location.address.formatted)) {
                BelritoApplication.instance.preferences.edit().putString("selectedPickUpAddress", location.address.formatted).commit();
            }
        }

    }

    public static String encodeProductId(String productId) {
        productId = "gid://shopify/Product/" + productId;

        String result;

        try {
            byte[] data = productId.getBytes();
            result = new String(Base64.encode(data, Base64.NO_WRAP), "UTF-8");
        } catch (Exception ex) {
            result = "";
        }

        return result;
    }

    /**
     * App label from its string resource, or the non-localized label when labelRes is 0.
     */
    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int labelRes = applicationInfo.labelRes;
        String name = labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : BelritoApplication.instance.getResources().getString(labelRes);

        // NFD splits "é" into "e" plus a combining mark, and the non-ASCII filter then drops the
        // mark, so "Café" becomes "Cafe".
        name = Normalizer.normalize(name, Normalizer.Form.NFD);
        return name.replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Works out a country code in order. The device locale's country wins and is returned as
     * given, for example "US". Otherwise the two-letter SIM country is used, then the network
     * country, both lower-cased. When none of these yields a code, the locale country or "us" is
     * returned.
     */
    public static String getCountryCode(Context context) {
        Locale locale = new Locale("en");
        String countryIso = "";
        String val = AppUtils.getDeviceLocale().getCountry();
        if(!TextUtils.isEmpty(val)){
            return val;
        }
        // Reached only when the device locale has no country.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String sim = telephonyManager.getSimCountryIso();
            if (sim != null && sim.length() == 2) {
                countryIso = sim.toLowerCase(locale);
            } else if (!(sim == null || sim.length() != 2)) {
                countryIso = sim.toLowerCase(locale);
            } else {
                String network;
                // Phone type 2 is PHONE_TYPE_CDMA. There, the first three characters of the
                // ro.cdma.home.operator.numeric system property are read through reflection on
                // SystemProperties and mapped to a country code by the switch below.
                if (telephonyManager.getPhoneType() == 2) {
                    try {
                        Class systemProperties = Class.forName("android.os.SystemProperties");
                        // A null property is caught as NullPointerException and gives null. A
                        // value shorter than three characters throws
                        // StringIndexOutOfBoundsException, and non-digits throw
                        // NumberFormatException; neither is in the catch list.
                        String iso = ((String) systemProperties.getMethod("get", String.class).invoke(systemProperties, "ro.cdma.home.operator.numeric")).substring(0, 3);
                        switch (Integer.parseInt(iso)) {
                            case 204:
                                network = "NL";
                                break;
                            case 232:
                                network = "AT";
                                break;
                            case 247:
                                network = "LV";
                                break;
                            case 255:
                                network = "UA";
                                break;
                            case 262:
                                network = "DE";
                                break;
                            case 283:
                                network = "AM";
                                break;
                            case 310:
                            case 311:
                            case 312:
                            case 316:
                                network = "US";
                                break;
                            case 330:
                                network = "PR";
                                break;
                            case 414:
                                network = "MM";
                                break;
                            case 434:
                                network = "UZ";
                                break;
                            case 450:
                                network = "KR";
                                break;
                            case 455:
                                network = "MO";
                                break;
                            case 460:
                                network = "CN";
                                break;
                            case 619:
                                network = "SL";
                                break;
                            case 634:
                                network = "SD";
                                break;
                            default:
                                network = null;
                                break;
                        }
                    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NullPointerException e) {
                        network = null;
                    }
                } else {
                    network = telephonyManager.getNetworkCountryIso();
                }

                // Only results of exactly two letters are kept. Unlisted prefixes leave network
                // null, so countryIso stays empty.
                if (network != null && network.length() == 2) {
                    countryIso = network.toLowerCase(locale);
                }
            }
        }

        if(TextUtils.isEmpty(countryIso)) {
            String country = AppUtils.getDeviceLocale().getCountry();
            return TextUtils.isEmpty(country) ? "us" : country;
        }

        return countryIso;
    }

    /**
     * Maps an alignment string to a Gravity constant. Null or empty gives CENTER, and LEFT, CENTER
     * and RIGHT map directly. Any other value, including lower-case "right", gives LEFT.
     */
    public static Integer getGravityFromAlignment(String attributeVal) {
        int gravity = Gravity.CENTER;
        if(TextUtils.isEmpty(attributeVal)){
            return gravity;
        }else if(attributeVal.equals("LEFT")){
            gravity = Gravity.LEFT;
        }else if(attributeVal.equals("CENTER")){
            gravity = Gravity.CENTER;
        }else if(attributeVal.equals("RIGHT")){
            gravity = Gravity.RIGHT;
        }else{
            gravity = Gravity.LEFT;
        }
        return gravity;
    }

    /**
     * Shows the keyboard for the focused view only; with nothing focused it does nothing.
     */
    public static void showSoftKeyboard(Activity activity){
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if(view != null){
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Same lookup as getBadgeColor, but for the accent colour, with the same base_badge_blue
     * fallback.
     */
    public static int getAccentColor() {
        int color = 0;
        String customColorString = "";
        if(ApiHelper.getAppConfig(v2.C()) != null) {
            customColorString = ApiHelper.getAppConfig(v2.C()).getAccentColor();
            if (!TextUtils.isEmpty(customColorString)) {
                color = Color.parseColor(customColorString);
            } else {
                color = BelritoApplication.instance.getResources().getColor(R.color.base_badge_blue);
            }
        } else {
            color = BelritoApplication.instance.getResources().getColor(R.color.base_badge_blue);
        }
        return color;
    }

    /**
     * Parses a float, returning 0 for null, empty or unparsable text: "1.5" gives 1.5 and "abc"
     * gives 0.
     */
    public static float parseFloatSafe(@Nullable String str) {
        float result = 0.0f;
        try {
            if(!TextUtils.isEmpty(str)) {
                result = Float.parseFloat(str);
            }
        } catch(Exception e) {}
        return result;
    }

    /**
     * Stored pick-up handle; "" when none is saved or after clearPickUpSelection.
     */
    public static String getSelectedPickUpHandle() {
        return BelritoApplication.instance.preferences.getString("selectedPickUpHandle", "");
    }

    /**
     * Copies only the variants whose isInStock is true into a new list; null input gives an empty
     * list.
     */
    public static ArrayList<ItemVariant> filterVariants(c3<ItemVariant> variants) {
        ArrayList<ItemVariant> localVariants = new ArrayList<>();
        if(variants != null) {
            for (ItemVariant variant : variants) {
                if (variant.isInStock()) {
                    localVariants.add(variant);
                }
            }
        }
        return localVariants;
    }

    /**
     * True when an active network exists and reports itself connected. It does not check that the
     * internet is reachable.
     */
    public static boolean isNetworkConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public static void openChatList(Context context) {
        Intent myIntent = new Intent(context, ChatListScreen.class);
        context.startActivity(myIntent);
    }

    /**
     * Reads an asset into a UTF-8 string with one read sized by available(). Returns null if the
     * asset cannot be opened or read.
     */
    public static String readAssetText(String fileName) {
        String result = null;
        try {
            InputStream is = BelritoApplication.instance.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            result = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * String resource ID for fontName under the app's current font type; see getFontStringId.
     */
    public static int getFontResource(Context context, String fontName) {
        return getFontStringId(context, fontName, null);
    }

    /**
     * Splits the primary colour into red, green and blue floats in the range 0–255 by parsing each
     * pair of hex digits; the default "#ED1B24" gives 237, 27 and 36. The string must be in
     * #RRGGBB form, because substring reads fixed positions 1 to 7.
     */
    public static RgbColor getThemeColorComponents() {
        String customColorString = "#ED1B24";
        if(ApiHelper.getAppConfig(v2.C()) != null && !TextUtils.isEmpty(ApiHelper.getAppConfig(v2.C()).getPrimaryColor())) {
            customColorString = ApiHelper.getAppConfig(v2.C()).getPrimaryColor();
        }

        float r = (float)Integer.valueOf(customColorString.substring(1, 3), 16);
        float g = (float)Integer.valueOf(customColorString.substring(3, 5), 16);
        float b = (float)Integer.valueOf(customColorString.substring(5, 7), 16);

        RgbColor rgb = new RgbColor();
        rgb.red = r;
        rgb.green = g;
        rgb.blue = b;
        return rgb;
    }

    //Shopify method
    public static String decodeCollectionId(String collectionId) {
        // Strips the Collection prefix from a Base64 global ID. Empty input or an encoding error
        // returns "", and unlike the product decoders the result stays a string.
        if(TextUtils.isEmpty(collectionId)){
            return "";
        }
        String decoded = "";
        byte[] data = Base64.decode(collectionId, 0);
        try {
            decoded = new String(data, "UTF-8");
            decoded = decoded.replace("gid://shopify/Collection/", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decoded = "";
        }

        return decoded;
    }

    /**
     * Double counterpart of parseFloatSafe: null, empty or invalid text gives 0.0. formatPrice
     * relies on it for string amounts.
     */
    public static double parseDoubleSafe(@Nullable String str) {
        double result = 0.0;
        try {
            if(!TextUtils.isEmpty(str)) {
                result = Double.parseDouble(str);
            }
        } catch(Exception e) {}
        return result;
    }

    /**
     * versionName of this package from PackageManager. pInfo is dereferenced after the catch, so
     * the lookup of the app's own package must succeed.
     */
    public static String getAppVersionName(){
        PackageInfo pInfo = null;
        try {
            pInfo = BelritoApplication.instance.getPackageManager().getPackageInfo(BelritoApplication.instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo.versionName;
    }

    /**
     * Builds a dialog but does not show it. It is non-cancelable, uses the dialog_progressbar
     * layout on a transparent window and is themed with DialogAnimation. Callers show and dismiss
     * it.
     */
    public static AlertDialog createProgressDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.DialogAnimation));
        builder.setView(R.layout.dialog_progressbar);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    /**
     * Opens url with ACTION_VIEW exactly as given. Unlike openLink it adds no scheme, and
     * startActivity throws ActivityNotFoundException when no app can handle the URL.
     */
    public static void openUrl(Context context, String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Starts IntegrationSearchFilterActivity when the searchspring flag is on, otherwise
     * CommonSearchFilterActivity. Category, filters and sort key are added only when present;
     * cornerType is always set.
     */
    public static void openSearchFilter(Context context, String cornerType, @Nullable String categoryId, @Nullable ArrayList<SerialItem> filterList, @Nullable SortOption selectedSortKey) {
        Intent intent = null;
        if(FeatureFlags.isEnabled("searchspring")) {
            intent = new Intent(context, IntegrationSearchFilterActivity.class);
        } else {
            intent = new Intent(context, CommonSearchFilterActivity.class);
        }
        if(!TextUtils.isEmpty(categoryId)) {
            intent.putExtra("categoryId", categoryId);
        }
        if(filterList != null && filterList.size() > 0) {
            intent.putExtra("selectedFilterList", filterList);
        }
        if(selectedSortKey != null) {
            intent.putExtra("selectedSortKey", selectedSortKey);
        }
        intent.putExtra("cornerType", cornerType);
        context.startActivity(intent);
    }

    /**
     * Primary colour int from the config, falling back to the primary_color resource. The same
     * config value feeds buildStyledHtml and getThemeColorComponents.
     */
    public static int getPrimaryColor() {
        int color = 0;
        String customColorString = "";
        if(ApiHelper.getAppConfig(v2.C()) != null) {
            customColorString = ApiHelper.getAppConfig(v2.C()).getPrimaryColor();
            if (!TextUtils.isEmpty(customColorString)) {
                color = Color.parseColor(customColorString);
            } else {
                color = BelritoApplication.instance.getResources().getColor(R.color.primary_color);
            }
        } else {
            color = BelritoApplication.instance.getResources().getColor(R.color.primary_color);
        }
        return color;
    }

    public static void openLink(Context context, String link){
        String newURL = link;
        if(TextUtils.isEmpty(link)){
            return;
        }
        if (!link.startsWith("https://") && !link.startsWith("http://")){
            newURL = "http://" + link;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(newURL));
        context.startActivity(intent);
    }

    /**
     * activity must be a BelritoBaseActivity; finishAffinity runs 500 ms after OK is pressed.
     */
    public static void showExitAlert(Activity activity){
        new DialogHelper(activity).showErrorDialog(activity.getString(R.string.alert_title_warning).toUpperCase(), activity.getString(R.string.application_alert_message_disable), activity.getString(R.string.button_title_ok).toUpperCase(), () ->
                ((BelritoBaseActivity)activity).handler.postDelayed(() -> activity.finishAffinity(), 500), false);
    }

    //Shopify method
    public static String decodeCustomerId(String customerId) {
        // Strips the Customer prefix from a Base64 global ID; loadLoyaltyLionHtml uses it to pass
        // the numeric customer ID to the page. Empty input or an encoding error returns "".
        if(TextUtils.isEmpty(customerId)){
            return "";
        }
        String decoded = "";
        byte[] data = Base64.decode(customerId, 0);
        try {
            decoded = new String(data, "UTF-8");
            decoded = decoded.replace("gid://shopify/Customer/", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decoded = "";
        }

        return decoded;
    }

    /**
     * Same kind of progress dialog as createProgressDialog, but with the background-less layout,
     * anchored to the bottom of the screen and without dimming what lies behind it.
     */
    public static AlertDialog createProgressDialogNoBg(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.DialogAnimation));
        builder.setView(R.layout.dialog_progressbar_without_bg);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();

        // The gravity change takes effect only once the changed attributes are set back on the
        // window.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(wlp);

        return dialog;
    }

    /**
     * Resolves a menu entry's icon. EMPTY gives null. ICON_SET builds a URL on the fixed icon host
     * from the normal or selected icon name. CUSTOM returns the matching custom icon's URL, or
     * null when it is missing. Any other type returns null, and the icon type itself must be
     * non-null.
     */
    public static Object getMenuIconUrl(Menu menu, boolean isSelected){
        if(menu.getMenuIconType().equals("EMPTY")){
            return null;
        }else if(menu.getMenuIconType().equals("ICON_SET")){
            String iconName = "";
            if(!isSelected) {
                iconName = menu.getMenuIconName();
            }else{
                iconName = menu.getSelectedMenuIconName();
            }
            return "https://storage.example/menu-icons/" + iconName;
        }else if(menu.getMenuIconType().equals("CUSTOM")){
            if(!isSelected && menu.getCustomIcon() != null && !TextUtils.isEmpty(menu.getCustomIcon().getUrl())){
                return menu.getCustomIcon().getUrl();
            }
            if(isSelected && menu.getSelectedCustomIcon() != null && !TextUtils.isEmpty(menu.getSelectedCustomIcon().getUrl())){
                return menu.getSelectedCustomIcon().getUrl();
            }
            return null;
        }
        return null;
    }

    /**
     * Secondary colour int from the config, falling back to the secondary_color resource. An
     * invalid non-empty value makes parseColor throw.
     */
    public static int getSecondaryColor() {
        int color = 0;
        String customColorString = "";
        if(ApiHelper.getAppConfig(v2.C()) != null) {
            customColorString = ApiHelper.getAppConfig(v2.C()).getSecondaryColor();
            if (!TextUtils.isEmpty(customColorString)) {
                color = Color.parseColor(customColorString);
            } else {
                color = BelritoApplication.instance.getResources().getColor(R.color.secondary_color);
            }
        } else {
            color = BelritoApplication.instance.getResources().getColor(R.color.secondary_color);
        }
        return color;
    }

    /**
     * Quick add from a product list. A product that needs a variant choice, or is unavailable,
     * posts a TagList event with its ID, quantity and options. Otherwise its single variant is
     * added directly: one unit on top of any existing cart quantity, with a vibration, two
     * analytics calls and the instant cart dialog. Products with null variants are ignored.
     */
    public static void addProductToCart(Context context, Product product, int quantity, String[] selectedOptions) {
        if(product.getVariants() == null){
            return;
        }
        // A choice is needed when there are several variants, or one variant whose first option
        // value is non-empty. The single-variant check requires getInfo to have at least one
        // entry.
        if(product.getVariants() != null && (product.getVariants().size() > 1
                || (product.getVariants().size() == 1 && !TextUtils.isEmpty(((ItemVariantInfo) ((ItemVariant) product.getVariants().get(0)).getInfo().get(0)).getValue())))) {
            EventBus.getDefault().post(new TagList(product.getId(), quantity, selectedOptions));
        }
        else if(product.isAvailable()){
            ItemVariant myVariant = (ItemVariant) product.getVariants().get(0);
            if(myVariant != null){
                // -1 makes vibrate use its 100 ms default.
                vibrate(context, (long)-1);
                // The cart maps variant ID to quantity, so an existing entry is raised by one.
                if(BelritoApplication.instance.getCart().get(myVariant.getId()) != null){
                    int quantityLoc = (Integer) BelritoApplication.instance.getCart().get(myVariant.getId());
                    String selectedVariantDetail = "";
                    // Option values are joined with leading dashes, so values S and Red give
                    // "-S-Red", which is appended to the item name for analytics.
                    for (ItemVariantInfo variantInfo : (c3<ItemVariantInfo>) myVariant.getInfo()) {
                        selectedVariantDetail += "-" + variantInfo.getValue();
                    }
                    if(myVariant != null && myVariant.getPrice() != null && !TextUtils.isEmpty(myVariant.getItemName())) {
                        long variantId;
                        try {
                            // The Base64 variant ID is reduced to its number as in
                            // decodeVariantId. variantId and itemId hold the same number, passed
                            // to two different trackers.
                            variantId = Long.parseLong(new String(Base64.decode(myVariant.getId(), 0), "UTF-8")
                                    .replace("gid://shopify/ProductVariant/", ""));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            variantId = 0L;
                        }
                        Analytics.getInstance().trackCartAddition(variantId + "",
                                String.format("%s%s", myVariant.getItemName(), selectedVariantDetail),
                                myVariant.getPrice(), 1);
                        long itemId;
                        try {
                            itemId = Long.parseLong(new String(Base64.decode(myVariant.getId(), 0), "UTF-8")
                                    .replace("gid://shopify/ProductVariant/", ""));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            itemId = 0L;
                        }
                        Analytics.getInstance().trackCartItem(String.valueOf(itemId),
                                String.format("%s%s", myVariant.getItemName(), selectedVariantDetail),
                                myVariant.getCurrency(), myVariant.getPrice());
                    }
                    // Only this existing-line branch skips CartUpdateEvent; the new-line branch
                    // below posts one after setting the quantity.
                    BelritoApplication.instance.setCartQuantity(myVariant.getId(), quantityLoc + 1);
                }else{
                    String selectedVariantDetail = "";
                    for (ItemVariantInfo variantInfo : (c3<ItemVariantInfo>) myVariant.getInfo()) {
                        selectedVariantDetail += "-" + variantInfo.getValue();
                    }
                    if(myVariant != null && myVariant.getPrice() != null && !TextUtils.isEmpty(myVariant.getItemName())) {
                        long variantId;
                        try {
                            variantId = Long.parseLong(new String(Base64.decode(myVariant.getId(), 0), "UTF-8")
                                    .replace("gid://shopify/ProductVariant/", ""));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            variantId = 0L;
                        }
                        Analytics.getInstance().trackCartAddition(variantId + "",
                                String.format("%s%s", myVariant.getItemName(), selectedVariantDetail),
                                myVariant.getPrice(), 1);
                        long itemId;
                        try {
                            itemId = Long.parseLong(new String(Base64.decode(myVariant.getId(), 0), "UTF-8")
                                    .replace("gid://shopify/ProductVariant/", ""));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            itemId = 0L;
                        }
                        Analytics.getInstance().trackCartItem(String.valueOf(itemId),
                                String.format("%s%s", myVariant.getItemName(), selectedVariantDetail),
                                myVariant.getCurrency(), myVariant.getPrice());
                    }
                    BelritoApplication.instance.setCartQuantity(myVariant.getId(), 1);
                    EventBus.getDefault().post(new CartUpdateEvent());
                }
                // The dialog is shown for both new and existing lines.
                DialogHelper dialog = new DialogHelper(context);
                dialog.showInstantCartDialog();
            }
        }else{
            EventBus.getDefault().post(new TagList(product.getId(), quantity, selectedOptions));
        }
    }

    /**
     * Forgets the persisted checkout: blanks lastCheckoutId, clears the pick-up selection, removes
     * the delivery type saved by saveCheckoutDeliveryType and resets checkoutStep to 0. It uses
     * commit(), so the writes are stored when it returns.
     */
    public static void clearCheckoutState() {
        BelritoApplication.instance.preferences.edit().putString("lastCheckoutId", "").commit();
        AppUtils.clearPickUpSelection();
        BelritoApplication.instance.preferences.edit().remove("checkoutDeliveryType").commit();
        BelritoApplication.instance.checkoutStep = 0;
    }

    /**
     * Tries, in order: com.belrito.<platform>.activity.<Platform><Name>Activity, then
     * com.belrito.base.activity.Common<Name>Activity, then
     * com.belrito.base.activity.<Platform><Name>Activity. Only first letters are upper-cased:
     * platform "abc" and name "cart" try AbcCartActivity first. Returns null when no class is
     * found or on any other failure, such as an empty name.
     */
    public static Class resolveActivityClass(@NonNull String activityName, boolean isCommonPath) {
        try{
            String platform = BelritoApplication.instance.getPlatformName();
            String basePackage = "com.belrito." + platform;

            String nameSpace = platform.substring(0, 1).toUpperCase(Locale.US) + platform.substring(1);
            String partialPath = activityName.substring(0, 1).toUpperCase(Locale.US) + activityName.substring(1);
            String finalActivityName = nameSpace + partialPath + "Activity";
            String fullyQualifiedClass = basePackage + ".activity." + finalActivityName;
            return Class.forName(fullyQualifiedClass);
        }catch (ClassNotFoundException classNotFoundEx){
            String activityClassHandler = "Common" + activityName.substring(0, 1).toUpperCase(Locale.US) + activityName.substring(1) + "Activity";
            try{
                return Class.forName("com.belrito.base.activity." + activityClassHandler);
            }catch(ClassNotFoundException exception){
                activityClassHandler = BelritoApplication.instance.getPlatformName().substring(0, 1).toUpperCase(Locale.US)
                        + BelritoApplication.instance.getPlatformName().substring(1)
                        + activityName.substring(0, 1).toUpperCase(Locale.US) + activityName.substring(1) + "Activity";
                try{
                    return Class.forName("com.belrito.base.activity." + activityClassHandler);
                }catch (ClassNotFoundException classNotFoundException){
                    activityClassHandler = "Common" + activityName.substring(0, 1).toUpperCase(Locale.US) + activityName.substring(1) +  "Activity";
                    try{
                        return Class.forName("com.belrito.base.activity." + activityClassHandler);
                    }catch (ClassNotFoundException notFoundException){
                        notFoundException.printStackTrace();
                        return null;
                    }
                }
            }
        }catch (Exception ex){
            return null;
        }
    }

    /**
     * Finds a fragment class by name, trying in order:
     * com.belrito.<platform>.fragment.<Platform><Name>Fragment, then Common<Name>Fragment, then
     * <Platform><Name>Fragment under com.belrito.base.fragment. Returns null when no class exists,
     * or on any other exception such as an empty name or platform.
     */
    public static Class resolveFragmentClass(@NonNull String fragmentName, boolean isCommonPath, Context context) {
        try{
            String platform = BelritoApplication.instance.getPlatformName();
            String basePackage = "com.belrito." + platform;

            String nameSpace = platform.substring(0, 1).toUpperCase(Locale.US) + platform.substring(1);
            String partialPath = fragmentName.substring(0, 1).toUpperCase(Locale.US) + fragmentName.substring(1);
            String finalFragmentName = nameSpace + partialPath + "Fragment";
            String fullyQualifiedClass = basePackage + ".fragment." + finalFragmentName;
            return Class.forName(fullyQualifiedClass);
        } catch (ClassNotFoundException classNotFoundEx) {
            String fragmentClassName = "Common" + fragmentName.substring(0, 1).toUpperCase() + fragmentName.substring(1) + "Fragment";
            try{
                return Class.forName("com.belrito.base.fragment." + fragmentClassName);
            }catch(ClassNotFoundException exception){
                try{
                    fragmentClassName = BelritoApplication.instance.getPlatformName().substring(0, 1).toUpperCase(Locale.US)
                            + BelritoApplication.instance.getPlatformName().substring(1)
                            + fragmentName.substring(0, 1).toUpperCase(Locale.US) + fragmentName.substring(1) + "Fragment";
                    return Class.forName("com.belrito.base.fragment." + fragmentClassName);
                }catch (ClassNotFoundException classNotFoundException){
                    fragmentClassName = "Common" + fragmentName.substring(0, 1).toUpperCase() + fragmentName.substring(1) + "Fragment";
                    try{
                        return Class.forName("com.belrito.base.fragment." + fragmentClassName);
                    }catch (ClassNotFoundException notFoundException){
                        notFoundException.printStackTrace();
                        return null;
                    }
                }
            }
        }catch (Exception ex){
            return null;
        }
    }

    /**
     * Asks to be told when a variant is back in stock. With the bis flag on, a guest outside an
     * inline view first gets an email dialog, whose save button goes through
     * DialogHelper.saveEmailAndContinue. Every other case logs a NOTIFY_ME_CLICKED event and sends
     * an InformMeDto at once, then shows a success or error dialog on the UI thread. A logged-in
     * user must have a stored customer, since its email is read without a null check.
     */
    public static void notifyWhenInStock(Activity activity, @Nullable ItemVariant itemVariant, Product product, boolean isInlineNotification){
        String storedEmail = BelritoApplication.instance.loggedIn ?
                ApiHelper.getCustomer(v2.C()).getEmail() :
                BelritoApplication.instance.preferences.getString("email", "");

        // Without an explicit variant the first one is used, so product.getVariants() must be
        // non-empty.
        ItemVariant selectedVariant = itemVariant != null ? itemVariant : (ItemVariant) product.getVariants().get(0);

        if(FeatureFlags.isEnabled("bis") && !BelritoApplication.instance.loggedIn && !isInlineNotification) {
            DialogHelper dialogHelper = new DialogHelper(activity);
            final androidx.appcompat.app.AlertDialog alertDialog;
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(new androidx.appcompat.view.ContextThemeWrapper(dialogHelper.context, R.style.DialogTheme));
            alertDialogBuilder.setView(R.layout.layout_enter_gift);
            alertDialog = alertDialogBuilder.create();
            if (alertDialog.getWindow() != null && alertDialog.getWindow().getAttributes() != null) {
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
            }
            alertDialog.setCancelable(false);
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            ImageView giftDialogIv = (ImageView) alertDialog.findViewById(R.id.giftDialogIv);
            // The field is prefilled from the stored email preference, which is empty for a guest
            // who never entered one.
            final String email = BelritoApplication.instance.preferences.getString("email", "");
            final BelritoEditText editText = (BelritoEditText) alertDialog.findViewById(R.id.gift_code_et);
            editText.setText(email);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            editText.setSingleLine(true);
            editText.setTextColor(dialogHelper.context.getResources().getColor(R.color.text_gray));
            editText.setHintTextColor(dialogHelper.context.getResources().getColor(R.color.text_lgray));
            editText.requestFocus();
            // dialogHelper.context must be an Activity for this cast to succeed.
            showKeyboard((Activity) dialogHelper.context);
            final BelritoTextView saveButton = (BelritoTextView) alertDialog.findViewById(R.id.gift_apply_btn);
            final BelritoTextView cancelButton = (BelritoTextView) alertDialog.findViewById(R.id.gift_cancel_btn);
            saveButton.applyFont(dialogHelper.context, AppUtils.getFontResource(dialogHelper.context, TextStyle.DEFAULT.toString()));
            cancelButton.applyFont(dialogHelper.context, AppUtils.getFontResource(dialogHelper.context, TextStyle.DEFAULT.toString()));
            alertDialog.findViewById(R.id.alpha).setVisibility(View.GONE);
            Glide.with(dialogHelper.context).load(R.drawable.back_in_stok_icon).into(giftDialogIv);
            editText.setHint(BelritoApplication.instance.getResources().getString(R.string.product_detail_hint_inform_me_enter_email).toUpperCase());
            TextStyler.setText(BelritoApplication.instance.getResources(), R.string.write_review_action_button_title_submit, saveButton);
            TextStyler.setText(BelritoApplication.instance.getResources(), R.string.button_title_cancel, cancelButton);
            DialogHelper.styleGreenButton(dialogHelper.context, saveButton);
            DialogHelper.styleRedButton(dialogHelper.context, cancelButton);
            editText.addTextChangedListener(new EmailTextWatcher(dialogHelper, editText));
            saveButton.setOnClickListener(v -> {
                dialogHelper.saveEmailAndContinue(editText, email, selectedVariant, product, alertDialog, v);
            });
            cancelButton.setOnClickListener(v -> {
                dialogHelper.hideKeyboardAndDismiss(editText, alertDialog, v);
            });
        } else {
            if(product != null && !TextUtils.isEmpty(product.getTitle())) {
                Analytics analytics = Analytics.getInstance();
                String productTitle = product.getTitle();
                AnalyticsEvent event = analytics.event;
                event.name = AnalyticsEvent.EventName.NOTIFY_ME_CLICKED.toString();
                event.category = AnalyticsEvent.EventCategory.PRODUCT.toString();
                event.value = productTitle;
                event.extra = null;
                analytics.logEvent(event);
            }
            // Guests send the stored email preference, which may be empty; logged-in users send
            // the customer's email.
            InformMeDto body =  new InformMeDto();
            body.deviceId = getAndroidId();

            if(selectedVariant != null) {
                body.productId = product.getId();
                body.variantId = selectedVariant.getId();
            }
            else if(product.getId() != null) {
                body.productId = product.getId();
            }
            body.packageName = BelritoApplication.instance.getPackageName();
            body.email = storedEmail;

            NotificationEndpointsApi apiInstance = new NotificationEndpointsApi(BelritoApplication.instance.apiClient);
            apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);

            try {
                apiInstance.informMeAsync(body, new ApiCallback() {
                    @Override
                    public void onFailure(ApiException e, int i, Map map) {
                        // The result is moved to the UI thread before any dialog is built.
                        activity.runOnUiThread(() -> {
                            new DialogHelper(activity).showErrorDialog(BelritoApplication.instance.getResources().getString(R.string.application_alert_title_an_error_occurred).toUpperCase(),
                                    BelritoApplication.instance.getResources().getString(R.string.ann_error_has_occured),
                                    BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase(),
                                    null,
                                    false);
                        });
                    }

                    @Override
                    public void onSuccess(Object result, int i, Map map) {
                        // The success dialog uses the back-in-stock icon and a green OK button
                        // that dismisses it through dismissAndDelayRunnable.
                        activity.runOnUiThread(()->{
                            DialogHelper infoDialog = new DialogHelper(activity);
                            Integer iconRes = R.drawable.back_in_stok_icon;
                            String title = BelritoApplication.instance.getResources().getString(R.string.product_detail_alert_title_inform_me_notification_request).toUpperCase();
                            String message = BelritoApplication.instance.getResources().getString(R.string.product_detail_alert_message_inform_me);
                            String buttonTitle = BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase();
                            int infoIcon = R.drawable.info_icon;
                            int icon = iconRes != null ? iconRes.intValue() : infoIcon;
                            infoDialog.dialogBuilder = new BelritoAlertDialogBuilder(infoDialog.context, title, message, null, null, icon, -1);
                            infoDialog.dialogBuilder.show();
                            infoDialog.applyDialogFonts();
                            String okTitle = buttonTitle == null
                                    ? BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase() : buttonTitle;
                            infoDialog.dialogBuilder.okButton.setText(okTitle.toUpperCase());
                            DialogHelper.styleGreenButton(infoDialog.context, infoDialog.dialogBuilder.okButton);
                            Button positiveButton = infoDialog.dialogBuilder.okButton;
                            positiveButton.setOnClickListener(v -> infoDialog.dismissAndDelayRunnable(null, v));
                            infoDialog.dialogBuilder.okButton.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onUploadProgress(long l, long l1, boolean b) {

                    }

                    @Override
                    public void onDownloadProgress(long l, long l1, boolean b) {

                    }
                });
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stored as an int under checkoutDeliveryType; clearCheckoutState removes the key.
     */
    public static void saveCheckoutDeliveryType(short type) {
        BelritoApplication.instance.preferences.edit().putInt("checkoutDeliveryType", type).commit();
    }

    /**
     * Schedules the abandoned-cart broadcast as an RTC_WAKEUP alarm deliverAfter minutes from now;
     * for example, 30 gives now plus 1,800,000 ms. The AbandonCartBroadcast component is enabled
     * first, with DONT_KILL_APP, so the broadcast can reach it.
     */
    public static void scheduleAbandonCartAlarm(long deliverAfter) {
        AlarmManager alarmManager = (AlarmManager) BelritoApplication.instance.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(deliverAfter));
        ComponentName abandonCart = new ComponentName(BelritoApplication.instance.getApplicationContext(), AbandonCartBroadcast.class);
        BelritoApplication.instance.getApplicationContext().getPackageManager().setComponentEnabledSetting(abandonCart, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Intent intent = new Intent(BelritoApplication.instance.getApplicationContext(), AbandonCartBroadcast.class);
        intent.setAction(BelritoApplication.instance.getApplicationContext().getPackageName());
        // Request code 100 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call,
        // so AlarmManager.set replaces a pending alarm instead of adding another. A mutability
        // flag such as FLAG_IMMUTABLE is required from API 31.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(BelritoApplication.instance.getApplicationContext(), 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if(view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * False for null or empty input; otherwise the platform's EMAIL_ADDRESS pattern must match the
     * whole text.
     */
    public static boolean isValidEmail(CharSequence target) {
        if(TextUtils.isEmpty(target)){
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Shallow copy into a new ArrayList with no filtering, unlike filterVariants; null gives an
     * empty list.
     */
    public static ArrayList<ItemVariant> copyVariants(c3<ItemVariant> variants) {
        ArrayList<ItemVariant> localVariants = new ArrayList<>();
        if(variants != null) {
            for (ItemVariant variant : variants) {
                localVariants.add(variant);
            }
        }
        return localVariants;
    }

    /**
     * Converts dp to pixels using densityDpi/160 as the scale, then rounds: 16 dp at 420 dpi gives
     * 16 × 2.625 = 42 px, and at 480 dpi gives 48 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        float px = Math.round((float)dp * (density / 160));
        return (int)px;
    }

    /**
     * Shows an info alert with alertInfo's message and an OK button in the alert_info colour,
     * which dismisses it through DialogDismissListener.
     */
    public static void showInfoAlert(Context context, AlertInfo alertInfo) {
        BelritoAlertDialogBuilder alertBuilder = new BelritoAlertDialogBuilder(context, context.getString(R.string.alert_title_info).toUpperCase(), alertInfo.getMessage()
                , null, null, R.drawable.alert_info, -1);
        alertBuilder.show();
        alertBuilder.okButton.setText(context.getString(R.string.button_title_ok).toUpperCase());
        alertBuilder.okButton.setBackgroundColor(context.getResources().getColor(R.color.alert_info));
        alertBuilder.okButton.setOnClickListener(new DialogDismissListener(alertBuilder));
        alertBuilder.okButton.setVisibility(View.VISIBLE);
    }

    /**
     * Places the call with ACTION_CALL when CALL_PHONE is granted. Otherwise it stores the number
     * in pendingCallNumber and runs permissionRequester; this method does not dial again
     * afterwards.
     */
    public static void callPhoneNumber(Activity activity,
                                       Runnable permissionRequester, String fullPhoneNumber){
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + fullPhoneNumber));

        boolean hasPermission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            activity.startActivity(callIntent);
        } else {
            AppUtils.pendingCallNumber = fullPhoneNumber;
            permissionRequester.run();
        }
    }

    /**
     * Instantiates the fragment through its public no-argument constructor and attaches args when
     * given. Any reflection failure, such as a missing constructor, returns null.
     */
    public static BaseFragment createFragment(Class<? extends BaseFragment> fragmentClass, Bundle args) {
        try {
            BaseFragment fragment = fragmentClass.getConstructor().newInstance();
            if( args != null ) {
                fragment.setArguments(args);
            }
            return fragment;
        }catch (Exception ex){
            return null;
        }
    }

    /**
     * Resolves the class with resolveFragmentClass, then creates it the way createFragment does;
     * the class is looked up twice. Returns null when no class is found, it has no usable
     * constructor, or it is not a BaseFragment.
     */
    public static BaseFragment createFragmentByName(@NonNull String fragmentName, boolean isCommonPath, Context context, Bundle args) {
        if( resolveFragmentClass( fragmentName, isCommonPath, context) != null ){
            try {
                BaseFragment loadFragment = (BaseFragment)resolveFragmentClass( fragmentName, isCommonPath, context).getConstructor().newInstance();
                if( args != null ) {
                    loadFragment.setArguments(args);
                }
                return loadFragment;
            }catch (Exception ex){
                return null;
            }
        }
        return null;
    }

    //Status bar is only dark or light
    public static void setStatusBarColor(Activity activity, @Nullable String colorString) {
        // Runs only on API 23 and up, where light status-bar icons exist; older versions are left
        // unchanged. Translucency and the light-icon flag are cleared first, so the colour and
        // icon choice below start from a known state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // colorString, when given, overrides the header background colour.
            String sColor = AppUtils.getBackgroundColor() != null ? AppUtils.getBackgroundColor() : "#ffffff";
            if(colorString != null){
                sColor = colorString;
            }

            int color = Color.parseColor(sColor);
            boolean darkBackground = false;
            try {
                // Darkness is based on the weighted luminance 0.299R + 0.587G + 0.114B over 255.
                // White gives 1 − 1 = 0, so light; black gives 1, so dark; #808080 gives 1 −
                // 128/255 ≈ 0.498, still light. A light background gets dark status-bar icons.
                darkBackground = !((1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))/ 255) < 0.5);
            }catch (Exception ex){

            }
            if(!darkBackground)
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.parseColor(sColor));
        }
    }

    /**
     * Copies eight values from the input, which must be an f6, into a new m6. Each accessor that
     * returns non-null is turned into text with String.valueOf and passed to its paired method on
     * the result; null values leave that part unset.
     */
    @NonNull
    public static m6 convertMetaData(Object input) {
        m6 transformedResult = new m6();
        f6 data = (f6)input;
        if(data.c() != null) {
            transformedResult.a(String.valueOf(data.c()));
        }
        if(data.d() != null) {
            transformedResult.b(String.valueOf(data.d()));
        }
        if(data.e() != null) {
            transformedResult.c(String.valueOf(data.e()));
        }
        if(data.f() != null) {
            transformedResult.e(String.valueOf(data.f()));
        }
        if(data.j() != null) {
            transformedResult.h(String.valueOf(data.j()));
        }
        if(data.l() != null) {
            transformedResult.j(String.valueOf(data.l()));
        }
        if(data.g() != null) {
            transformedResult.f(String.valueOf(data.g()));
        }
        if(data.h() != null) {
            transformedResult.g(String.valueOf(data.h()));
        }
        return transformedResult;
    }

    /**
     * Recolours a view's background in place when it is a shape, gradient or solid-colour
     * drawable. Any other background, including null, is left unchanged.
     */
    public static void setViewBackgroundColor(View view, int color){
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable)backgroundDrawable).getPaint().setColor(color);
        } else if (backgroundDrawable instanceof GradientDrawable) {
            ((GradientDrawable)backgroundDrawable).setColor(color);
        } else if (backgroundDrawable instanceof ColorDrawable) {
            ((ColorDrawable)backgroundDrawable).setColor(color);
        }
    }

    /**
     * Same recolouring as setViewBackgroundColor, but on a bare drawable. It returns the same
     * object so calls can be chained, and unsupported drawable types come back untouched.
     */
    public static Drawable tintDrawable(Drawable backgroundDrawable, int color){
        if (backgroundDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable)backgroundDrawable).getPaint().setColor(color);
        } else if (backgroundDrawable instanceof GradientDrawable) {
            ((GradientDrawable)backgroundDrawable).setColor(color);
        } else if (backgroundDrawable instanceof ColorDrawable) {
            ((ColorDrawable)backgroundDrawable).setColor(color);
        }
        return backgroundDrawable;
    }

    /**
     * Sets a stroke of width dp, converted with dpToPx, in the given colour. The drawable must be
     * a GradientDrawable, or the cast throws ClassCastException.
     */
    public static Drawable setDrawableStroke(Context context, Drawable backgroundDrawable, int color, int width){
        GradientDrawable gdDefault = (GradientDrawable) backgroundDrawable;
        gdDefault.setStroke(AppUtils.dpToPx(context, width), color);
        return backgroundDrawable;
    }

    /**
     * Looks up a string resource named prefix + fontType. The prefix comes from storeTheme, or
     * from the app's font type when storeTheme is empty. For example, TYPE8 with fontType "bold"
     * looks up font_type_8_bold, and an unknown type looks up base_font_bold. getIdentifier
     * returns 0 when no such resource exists.
     */
    @StringRes
    public static int getFontStringId(Context context, String fontType, @Nullable String storeTheme){
        try{
            String prefix = "base_font_";
            String themeType = TextUtils.isEmpty(storeTheme) ? BelritoApplication.instance.getFontType() : storeTheme;
            switch (themeType) {
                case "TYPE1":
                    prefix = "font_type_1_";
                    break;
                case "TYPE2":
                    prefix = "font_type_2_";
                    break;
                case "TYPE3":
                    prefix = "font_type_3_";
                    break;
                case "TYPE4":
                    prefix = "font_type_4_";
                    break;
                case "TYPE5":
                    prefix = "font_type_5_";
                    break;
                case "TYPE6":
                    prefix = "font_type_6_";
                    break;
                case "TYPE7":
                    prefix = "font_type_7_";
                    break;
                case "TYPE8":
                    prefix = "font_type_8_";
                    break;
                case "TYPE9":
                    prefix = "font_type_9_";
                    break;
                case "TYPE10":
                    prefix = "font_type_10_";
                    break;
                case "TYPE11":
                    prefix = "font_type_11_";
                    break;
                case "TYPE12":
                    prefix = "font_type_12_";
                    break;
                case "TYPE13":
                    prefix = "font_type_13_";
                    break;
                case "TYPE14":
                    prefix = "font_type_14_";
                    break;
                case "TYPE15":
                    prefix = "font_type_15_";
                    break;
                case "TYPE16":
                    prefix = "font_type_16_";
                    break;
                case "TYPE17":
                    prefix = "font_type_17_";
                    break;
                case "TYPE18":
                    prefix = "font_type_18_";
                    break;
                case "TYPE19":
                    prefix = "font_type_19_";
                    break;
                case "TYPE20":
                    prefix = "font_type_20_";
                    break;
                case "TYPE21":
                    prefix = "font_type_21_";
                    break;
                case "TYPE30":
                    prefix = "font_type_30_";
                    break;
                default:
                    prefix = "base_font_";
                    break;
            }
            return BelritoApplication.instance.getResources().getIdentifier( prefix + fontType, "string", BelritoApplication.instance.getPackageName());
        }catch(Exception ex){
            // Reached when the switch throws, for example on a null font type; falls back to the
            // base_font_ prefix.
            return BelritoApplication.instance.getResources().getIdentifier( "base_font_" + fontType, "string", BelritoApplication.instance.getPackageName());
        }
    }

    /**
     * Updates the stored customer profile, or creates one. Non-empty names, phone and email
     * overwrite the existing values, while empty ones keep them; gender is always written, so null
     * clears it. A new customer gets id 1 and is saved through ApiHelper. Both paths call
     * subscribeFirebase so the device registration picks up the new email and customer ID.
     */
    public static Customer saveUserProfile(String emailParam, @Nullable String firstNameParam, @Nullable String lastNameParam, @Nullable String telephone, @Nullable String gender){
        final String firstName = firstNameParam;
        final String lastName = lastNameParam;
        final String email = emailParam;
        Customer customer = ApiHelper.getCustomer(v2.C());

        if(customer != null){
            // Edits to the existing customer happen between the d() and n() calls on v2.C(); the
            // new-customer path goes through ApiHelper.saveCustomer instead.
            v2.C().d();
            if(!TextUtils.isEmpty(firstName)) {
                customer.setFirstName(firstName);
            }
            if(!TextUtils.isEmpty(lastName)) {
                customer.setLastName(lastName);
            }
            if(!TextUtils.isEmpty(telephone)) {
                customer.setPhone(telephone);
            }
            if(!TextUtils.isEmpty(email)) {
                customer.setEmail(email);
            }
            customer.setGender(gender);
            v2.C().n();
            subscribeFirebase();
        }else{
            customer = new Customer();
            customer.id = 1;
            if(!TextUtils.isEmpty(firstName)) {
                customer.firstName = firstName;
            }
            if(!TextUtils.isEmpty(lastName)) {
                customer.lastName = lastName;
            }
            if(!TextUtils.isEmpty(telephone)) {
                customer.phone = telephone;
            }
            if(!TextUtils.isEmpty(email)) {
                customer.email = email;
            }
            customer.gender = gender;
            ApiHelper.saveCustomer(v2.C(), customer);
            subscribeFirebase();
        }
        return customer;
    }

    /**
     * Loads the user's chats with the given token and stores them as ChatItem lists in
     * BelritoApplication.chats. Logged-in users are looked up by email alone. Guests also send
     * their ANDROID_ID and need a stored email; without one the method returns without calling
     * statusCallback. On success it posts AddressLabel("update") and reports true; on failure it
     * reports false.
     */
    public static void fetchChatMessages(String token, StatusCallback statusCallback){
        try {
            Customer customer = ApiHelper.getCustomer(v2.C());
            ChatEndpointsApi apiInstance = new ChatEndpointsApi(BelritoApplication.instance.apiClient);
            apiInstance.apiClient.setAccessToken(token);
            String deviceId = BelritoApplication.instance.loggedIn ? null : getAndroidId();
            if(deviceId != null && TextUtils.isEmpty(BelritoApplication.instance.preferences.getString("email", ""))){
                return;
            }
            // The email comes from the stored customer, or else from the email preference.
            apiInstance.getChatsAsync(
                    deviceId,
                    null,
                    null,
                    null,
                    null,
                    customer == null ? BelritoApplication.instance.preferences.getString("email", "") :
                            customer.getEmail(),
                    new ApiCallback(){
                        @Override
                        public void onFailure(ApiException e, int statusCode, Map map) {
                            statusCallback.onStatus(false);
                        }

                        @Override
                        public void onSuccess(Object result, int statusCode, Map map) {
                            // A null result neither updates chats nor calls statusCallback. Each
                            // chat's messages list is iterated directly, so it must be non-null.
                            List<Chat> chats = (List) result;
                            if(chats != null) {
                                ArrayList<ChatItem> chatItems1 = new ArrayList();

                                for (Chat chat : chats) {
                                    ChatItem chatItem = new ChatItem();
                                    chatItem.id = chat.id;
                                    chatItem.title = chat.title;
                                    if(chat.status != null) {
                                        chat.status.toString();
                                    }

                                    List<Message> messages = chat.messages;
                                    ArrayList<ChatMessage> chatMessages = new ArrayList();

                                    for (Message message : messages) {
                                        ChatMessage chatMessage = new ChatMessage();
                                        if(message.status != null) {
                                            chatMessage.status = message.status.toString();
                                        }
                                        chatMessage.id = message.id;
                                        chatMessage.chatId = message.chatId;
                                        chatMessage.text = message.text;
                                        chatMessage.createdAt = message.createdAt;
                                        chatMessage.type = message.type != null ? message.type.toString() : null;
                                        chatMessage.sender = message.sender;
                                        chatMessage.senderName = message.senderName;
                                        chatMessage.userId = message.userId;
                                        chatMessage.fileUrl = message.fileUrl;
                                        chatMessage.orderId = message.orderId;
                                        chatMessage.productId = message.productId;
                                        chatMessage.variantId = message.variantId;
                                        chatMessage.seen = message.seen;
                                        chatMessages.add(chatMessage);
                                    }

                                    chatItem.messages = chatMessages;
                                    if(chat.type != null) {
                                        chat.type.toString();
                                    }

                                    chatItem.updatedAt = chat.updatedAt;
                                    chatItems1.add(chatItem);
                                }

                                // The whole chat list is replaced, not merged, before listeners
                                // are notified.
                                BelritoApplication.instance.chats = chatItems1;
                                EventBus.getDefault().post(new AddressLabel("update"));
                                statusCallback.onStatus(true, "");
                            }
                        }

                        @Override
                        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

                        }

                        @Override
                        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

                        }
                    }
            );
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the fragment in containerViewId after delayMillis, using a Handler bound to the
     * calling thread's Looper, so it must be called from a thread with a Looper, typically the
     * main thread. animationModel 1 slides, 2 fades, and any other value uses no animation.
     */
    public static void replaceFragment(@IdRes int containerViewId, final FragmentActivity activity, final Fragment fragment, int delayMillis, String fragmentTag, boolean removePrevious, int animationModel) {
        new Handler().postDelayed(() -> {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if(animationModel == 1) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
            } else if(animationModel == 2)  {
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            if(removePrevious) {
                // With a null name and flag 1 (POP_BACK_STACK_INCLUSIVE), every back-stack entry
                // is popped before the replace.
                fragmentManager.popBackStackImmediate((String)null, 1);
            }

            if(fragmentTag != null) {
                fragmentTransaction.replace(containerViewId, fragment, fragmentTag);
            } else {
                fragmentTransaction.replace(containerViewId, fragment);
            }

            // commitAllowingStateLoss lets the delayed commit run even if the activity saved its
            // state in the meantime; in that case the change is not restored with the state.
            fragmentTransaction.commitAllowingStateLoss();
        }, delayMillis);
    }

    /**
     * Checks once whether the soft keyboard is open by comparing the root view's height with the
     * visible frame. With a 2000 px root and a frame bottom of 1200, the 800 px gap exceeds 15%
     * (300 px), so keyboardOpened runs at once. Otherwise keyboardClosed runs 200 ms later on a
     * Handler of the calling thread.
     */
    public static void runOnKeyboardState(View contentView, Runnable keyboardOpened, Runnable keyboardClosed){
        //for keyboard open/close detection
        final Rect r = new Rect();

        final View activityRootView = contentView;
        activityRootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = activityRootView.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;
        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
            keyboardOpened.run();
        }
        else {
            // keyboard is closed
            new Handler().postDelayed(keyboardClosed, 200);
        }
    }

    // Alpha of the button selects the action: 1.0 adds to cart, 0.99 highlights the variant picker, 0.98 asks for a stock notification
    public static void handleAddToCartClick(BelritoBaseActivity activity, BelritoTextView addButton, Product product,
                                            @Nullable BelritoTextView quantityView, RecyclerView variantRecycler,
                                            LottieAnimationView animationView, @Nullable NestedScrollView scrollView,
                                            Handler handler, @Nullable FrameLayout variantLayout, @Nullable Integer scrollY) {
        // The adapter must be a VariantAdapter. Its selectedVariant may be null, in which case the
        // first variant is used.
        ItemVariant selectedVariant = ((VariantAdapter) variantRecycler.getAdapter()).selectedVariant;
        // Exact float equality against 1.0, 0.99 and 0.98; any other alpha does nothing.
        if (addButton.getAlpha() == 1.0F) {
            vibrate(activity, -1L);
            int quantity;
            if (quantityView != null) {
                // The quantity view must hold an integer, or parseInt throws
                // NumberFormatException.
                quantity = Integer.parseInt(quantityView.getText().toString());
            } else {
                quantity = 1;
            }
            // A product with more than RequestCodes.MAX_OPTIONS options opens
            // ChooseVariantActivity for a result, with the product ID and amount, unless the
            // current screen already is that activity.
            if (product.getOptions() != null && product.getOptions().size() > RequestCodes.MAX_OPTIONS
                    && !(activity instanceof ChooseVariantActivity)) {
                Intent intent = new Intent(activity, ChooseVariantActivity.class);
                BundleBuilder bundleBuilder = new BundleBuilder();
                String productId = product.getId();
                bundleBuilder.values.put("productId", productId);
                bundleBuilder.values.put("amount", quantity);
                intent.putExtras(bundleBuilder.build());
                activity.startActivityForResult(intent, RequestCodes.CHOOSE_VARIANT_REQUEST_CODE);
            } else {
                if (selectedVariant == null) {
                    selectedVariant = (ItemVariant) product.getVariants().get(0);
                }
                String variantKey = selectedVariant.getId();
                // An existing line grows by the chosen quantity; a new line is created with it and
                // posts CartUpdateEvent. Both paths play the Lottie animation, reset the quantity
                // view to 1 and show the instant cart dialog.
                if (BelritoApplication.instance.getCart().get(variantKey) != null) {
                    Integer currentQuantity = (Integer) BelritoApplication.instance.getCart().get(variantKey);
                    String selectedVariantDetail = "";
                    for (ItemVariantInfo variantInfo : (c3<ItemVariantInfo>) selectedVariant.getInfo()) {
                        selectedVariantDetail += "-" + variantInfo.getValue();
                    }
                    if (selectedVariant.getPrice() != null && !TextUtils.isEmpty(selectedVariant.getItemName())) {
                        long variantId;
                        try {
                            variantId = Long.parseLong(new String(Base64.decode(variantKey, 0), "UTF-8")
                                    .replace("gid://shopify/ProductVariant/", ""));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            variantId = 0L;
                        }
                        Analytics.getInstance().trackCartAddition(variantId + "",
                                String.format("%s%s", selectedVariant.getItemName(), selectedVariantDetail),
                                selectedVariant.getPrice(), quantity);
                        long itemId;
                        try {
                            itemId = Long.parseLong(new String(Base64.decode(variantKey, 0), "UTF-8")
                                    .replace("gid://shopify/ProductVariant/", ""));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            itemId = 0L;
                        }
                        Analytics.getInstance().trackCartItem(String.valueOf(itemId),
                                String.format("%s%s", selectedVariant.getItemName(), selectedVariantDetail),
                                selectedVariant.getCurrency(), selectedVariant.getPrice());
                    }
                    BelritoApplication.instance.setCartQuantity(variantKey, currentQuantity.intValue() + quantity);
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                    if (quantityView != null) {
                        quantityView.setText("1");
                    }
                    new DialogHelper(activity).showInstantCartDialog();
                } else {
                    String selectedVariantDetail = "";
                    for (ItemVariantInfo variantInfo : (c3<ItemVariantInfo>) selectedVariant.getInfo()) {
                        selectedVariantDetail += "-" + variantInfo.getValue();
                    }
                    if (selectedVariant.getPrice() != null && !TextUtils.isEmpty(selectedVariant.getItemName())) {
                        long variantId;
                        try {
                            variantId = Long.parseLong(new String(Base64.decode(variantKey, 0), "UTF-8")
                                    .replace("gid://shopify/ProductVariant/", ""));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            variantId = 0L;
                        }
                        Analytics.getInstance().trackCartAddition(variantId + "",
                                String.format("%s%s", selectedVariant.getItemName(), selectedVariantDetail),
                                selectedVariant.getPrice(), quantity);
                        long itemId;
                        try {
                            itemId = Long.parseLong(new String(Base64.decode(variantKey, 0), "UTF-8")
                                    .replace("gid://shopify/ProductVariant/", ""));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            itemId = 0L;
                        }
                        Analytics.getInstance().trackCartItem(String.valueOf(itemId),
                                String.format("%s%s", selectedVariant.getItemName(), selectedVariantDetail),
                                selectedVariant.getCurrency(), selectedVariant.getPrice());
                    }
                    BelritoApplication.instance.setCartQuantity(variantKey, quantity);
                    EventBus.getDefault().post(new CartUpdateEvent());
                    animationView.setVisibility(View.VISIBLE);
                    if (quantityView != null) {
                        quantityView.setText("1");
                    }
                    animationView.playAnimation();
                    new DialogHelper(activity).showInstantCartDialog();
                }
            }
        } else if (addButton.getAlpha() == 0.99F) {
            // Alpha 0.99 draws attention to the variant picker. When all three views are given, it
            // scrolls to scrollY, then after 200 ms turns the layout gray and fades it out over
            // 500 ms; with only the layout, the flash runs at once.
            if (scrollView != null && variantLayout != null && scrollY != null) {
                scrollView.smoothScrollTo(0, scrollY.intValue());
                handler.postDelayed(() -> {
                    variantLayout.setBackgroundColor(activity.getResources().getColor(R.color.base_gray_color));
                    YoYo.AnimationComposer fadeOut = YoYo.with(Techniques.FadeOut);
                    fadeOut.duration(500L);
                    fadeOut.playOn(variantLayout);
                }, 200L);
            } else if (variantLayout != null) {
                variantLayout.setBackgroundColor(activity.getResources().getColor(R.color.base_gray_color));
                YoYo.AnimationComposer fadeOut = YoYo.with(Techniques.FadeOut);
                fadeOut.duration(500L);
                fadeOut.playOn(variantLayout);
            }
        } else if (addButton.getAlpha() == 0.98F) {
            // Alpha 0.98 requests a back-in-stock notification for the selected variant, with the
            // email dialog allowed because inline is false.
            notifyWhenInStock(activity, selectedVariant, product, false);
        }
    }

    /**
     * context must be a BelritoBaseActivity; dismissal and the add both run on the UI thread.
     */
    public static void dismissAndAddToCart(Context context, AlertDialog dialog, Product product, int quantity, String[] selectedOptions, boolean addToCart) {
        ((BelritoBaseActivity) context).runOnUiThread(() -> {
            dialog.dismiss();
            if (addToCart) {
                addProductToCart(context, product, quantity, selectedOptions);
            }
        });
    }

    /**
     * Vibrates for duration ms, where -1 means 100 ms. It uses a one-shot VibrationEffect at
     * default amplitude on API 26 and up, and the older duration call before that. Does nothing
     * when there is no vibrator service.
     */
    public static void vibrate(Context context, long duration) {
        if (duration == -1L) {
            duration = 100L;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(duration);
            }
        }
    }

    /**
     * Formats an amount, given as a number or a numeric string, as a price. MZN uses a fixed
     * two-decimal pattern with a trailing symbol. Other codes use the device locale's currency
     * format with at most two decimals, converted into the selected currency when the converter
     * applies. Any exception, such as an unknown currency code, returns "".
     */
    public static String formatPrice(Object amount, String currencyCode) {
        try {
            String symbol = "MT";
            if ("MZN".equals(currencyCode)) {
                // 1234.5 becomes "1234.50". The later replace turns a comma decimal separator from
                // the default locale into a dot, giving "1234.50 MT".
                String formatted = new DecimalFormat("#0.00")
                        .format(amount instanceof String ? Double.valueOf(parseDoubleSafe((String) amount)) : amount);
                try {
                    // If this lookup throws, symbol keeps its MT default.
                    String currencySymbol = Currency.getInstance("MT").getSymbol();
                    if (!currencySymbol.equals("MZN")) {
                        symbol = currencySymbol;
                    }
                } catch (Exception e) {}
                return String.format("%s %s", formatted, symbol).replace(",", ".");
            }
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(getDeviceLocale());
            currencyFormat.setMaximumFractionDigits(2);
            currencyFormat.setCurrency(Currency.getInstance(currencyCode));
            if (amount instanceof String) {
                amount = parseDoubleSafe((String) amount);
            }
            // Conversion applies only when there is a single currency, the converter flag is on
            // and the selected currency differs from the shop currency, compared
            // case-insensitively.
            if (!hasMultipleCurrencies() && FeatureFlags.isCurrencyConverterEnabled()) {
                Locale locale = new Locale("en");
                if (!FeatureFlags.getSelectedCurrency().toLowerCase(locale).equals(BelritoApplication.instance.shopCurrency.toLowerCase(locale))) {
                    currencyFormat.setCurrency(Currency.getInstance(FeatureFlags.getSelectedCurrency().toUpperCase(locale)));
                    // The stored rate defaults to 1.0, so without a rate only the currency symbol
                    // changes.
                    double rate = BelritoApplication.instance.preferences.getFloat("shopneyMCCurrencyRate", 1.0F);
                    if (amount instanceof String) {
                        amount = parseDoubleSafe((String) amount);
                    }
                    // amount must be a Double here; for example, 10.0 at rate 0.9 gives 9.0.
                    // Another boxed type, such as Integer, throws ClassCastException and the
                    // method returns "".
                    Double convertedAmount = (Double) amount * rate;
                    amount = convertedAmount;
                    String selectedCurrency = FeatureFlags.getSelectedCurrency().toLowerCase(locale);
                    List<CurrencyInfo.RoundingRule> roundingRules = null;
                    // Rounding rules come from the first configured currency whose code matches
                    // the selected one.
                    if (FeatureFlags.getCurrencies() != null && FeatureFlags.getCurrencies().size() > 0) {
                        for (CurrencyInfo currencyInfo : FeatureFlags.getCurrencies()) {
                            if (currencyInfo.code.toLowerCase().equals(selectedCurrency)) {
                                roundingRules = currencyInfo.roundingRules;
                                break;
                            }
                        }
                    }
                    // applyRounding returns the rounded value and the number of fraction digits to
                    // show, which replaces the two-digit maximum.
                    if (roundingRules != null && roundingRules.size() > 0) {
                        PriceResult priceResult = FeatureFlags.applyRounding(convertedAmount.doubleValue(), roundingRules);
                        Double roundedAmount = priceResult.value;
                        currencyFormat.setMaximumFractionDigits(priceResult.fractionDigits);
                        amount = roundedAmount;
                    }
                }
            }
            return currencyFormat.format(amount);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Medium date and short time in the default locale; null or a formatting error gives "".
     */
    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        try {
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * When loyalty is enabled, shows the provider's fragment in R.id.container. The first
     * integration of type loyalty decides: LoyaltyLionFragment if it is named loyaltylion,
     * SmileIOFragment for any other name or when there is none. fragmentTabPosition is passed as
     * replaceFragment's delay in ms and customerDepth as its animation model, and the back stack
     * is cleared first.
     */
    public static void showLoyaltyFragment(FragmentActivity activity, int fragmentTabPosition, int customerDepth){
        if(FeatureFlags.isLoyaltyEnabled()){
            String loyaltyProvider = "";
            int fragmentContainerId = R.id.container;
            ApiHelper.getIntegrations();
            // getIntegrations must return non-null; it is called three times here.
            if(ApiHelper.getIntegrations().size() > 0) {
                l3<FeatureFlags> integrations = ApiHelper.getIntegrations();
                for (FeatureFlags featureFlags : integrations) {
                    if ("loyalty".equals(featureFlags.getType())) {
                        loyaltyProvider = featureFlags.getName();
                        break;
                    }
                }
            }
            Fragment loyaltyFragment;
            if("loyaltylion".equals(loyaltyProvider)){
                loyaltyFragment = new LoyaltyLionFragment();
            }else{
                loyaltyFragment = new SmileIOFragment();
            }
            AppUtils.replaceFragment(fragmentContainerId, activity, loyaltyFragment, fragmentTabPosition, null, true, customerDepth);
        }
    }

    /**
     * Appends " [package name]" to the WebView's user agent. Each call appends again, so call it
     * once per WebView.
     */
    public static void appendUserAgent(WebView webView){
        String userAgent = webView.getSettings().getUserAgentString();
        String newUserAgent = userAgent + " [" + BelritoApplication.instance.getPackageName() + "]";
        webView.getSettings().setUserAgentString(newUserAgent);
    }

    /**
     * Downloads url on an AsyncTask and hands the body to resultCallback. On a download error the
     * callback is skipped, so resultCallback is not called at all on failure.
     */
    public static void fetchUrl(String url, ResultCallback resultCallback) {
        try{
            new FetchUrlTask().execute(url, new ResultCallback(){
                @Override
                public void onResult(boolean status, @Nullable Object... result) {
                    // The caller always gets status true, with the body as the single result.
                    resultCallback.onResult(true, result[0]);
                }
            });
        } catch(Exception e){ e.printStackTrace(); }
    }

    /**
     * Fills the loyaltylion.html template the same way loadSmileHtml fills its own. [TOKEN] comes
     * from the integration setting. Four customer placeholders get quoted values for a logged-in
     * user with a stored customer ID, or the literal null otherwise. Any exception returns "".
     */
    public static String loadLoyaltyLionHtml(Context context, @Nullable String html){
        try{
            InputStream is = context.getAssets().open("loyaltylion.html");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String result = new String(buffer);
            String baseHtml = TextUtils.isEmpty(html) ? result : html;

            String token = FeatureFlags.getSetting("loyaltylion", "token");
            //Add customer token
            String customerId = "null";
            String customerEmail = "null";
            String authDate = "null";
            String authToken = "null";
            if(BelritoApplication.instance.loggedIn && ApiHelper.getCustomer(v2.C()) != null &&
                    !TextUtils.isEmpty(ApiHelper.getCustomer(v2.C()).getShopifyCustomerId())){
                authToken = "\"" + BelritoApplication.instance.authToken + "\"";
                authDate = "\"" + BelritoApplication.instance.authDate + "\"";
                customerId = "\"" + AppUtils.decodeCustomerId(ApiHelper.getCustomer(v2.C()).getShopifyCustomerId()) + "\"";
                customerEmail = "\"" + ApiHelper.getCustomer(v2.C()).getEmail() + "\"";
            }

            baseHtml = baseHtml.replace("[TOKEN]", token);
            baseHtml = baseHtml.replace("[CUSTOMER_ID]", customerId);
            baseHtml = baseHtml.replace("[CUSTOMER_EMAIL]", customerEmail);
            baseHtml = baseHtml.replace("[AUTH_DATE]", authDate);
            baseHtml = baseHtml.replace("[AUTH_TOKEN]", authToken);
            return baseHtml;
        }catch(Exception e){ }
        return "";
    }

    /**
     * Removes all WebView cookies. On API 22 and up it uses CookieManager and flushes to storage;
     * before that it uses the older CookieSyncManager calls.
     */
    public static void clearWebCookies(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }

    }

    /**
     * Adds lang=<device language> to the URL when the weglot flag is on and a language was
     * selected, using & if the URL already has a query: "/page" becomes "/page?lang=fr", and
     * "/page?x=1" becomes "/page?x=1&lang=fr". Otherwise the URL comes back unchanged; empty input
     * gives "".
     */
    public static String appendLanguageParam(String deps){
        if(TextUtils.isEmpty(deps)){
            return "";
        }

        String updatedURL = deps;
        String param = "";

        if(FeatureFlags.isEnabled("weglot") && LanguageHelper.hasSelectedLanguage()){
            String place = "?";
            if(updatedURL.contains("?")){
                place = "&";
            }
            param = place + "lang=" + AppUtils.getDeviceLocale().getLanguage();
        }
        updatedURL = updatedURL + param;
        return updatedURL;
    }

    /**
     * Returns 0 when the texts fit within the limit and 1 when they do not. The limit is maxLength
     * or 18, and null texts count as absent. Lengths 10 and 9 give 19 > 18, so 1; both null give
     * 0.
     */
    public static int checkLengthLimit(@Nullable String first, @Nullable String second, @Nullable Integer maxLength) {
        int limit;
        if(maxLength != null) {
            limit = maxLength;
        } else {
            limit = 18;
        }
        if(first == null) {
            if(second == null || second.length() <= limit) {
                return 0;
            }
        } else if(second != null) {
            if(second.length() + first.length() <= limit) {
                return 0;
            }
        } else if(first.length() <= limit) {
            return 0;
        }
        return 1;
    }

    /**
     * Sets the layout's orientation and existing's margins. Vertical clears all margins.
     * Horizontal adds margin dp on the right when direction is 2, or on the left when it is 0;
     * other directions keep the current margins. existing's layout params must be
     * LinearLayout.LayoutParams.
     */
    public static void setLayoutOrientation(Context context, int orientation, LinearLayout parent, BelritoTextView existing, int margin, int direction) {
        parent.setOrientation(orientation);
        if(orientation == LinearLayout.VERTICAL) {
            ((LinearLayout.LayoutParams)existing.getLayoutParams()).setMargins(0, 0, 0, 0);
        } else if(direction == 2) {
            ((LinearLayout.LayoutParams)existing.getLayoutParams()).setMargins(0, 0, AppUtils.dpToPx(context, margin), 0);
        } else if(direction == 0) {
            ((LinearLayout.LayoutParams)existing.getLayoutParams()).setMargins(AppUtils.dpToPx(context, margin), 0, 0, 0);
        }
    }

    /**
     * Background download used by fetchUrl. execute takes the URL string and a ResultCallback.
     * doInBackground stores the text in result and returns the callback; onPostExecute calls it on
     * the UI thread only when the download succeeded.
     */
    public static class FetchUrlTask extends AsyncTask {
        /**
         * Downloaded text, written on the background thread and read in onPostExecute.
         */
        public String result;

        public FetchUrlTask() {
        }

        @Override
        public Object doInBackground(Object[] params) {
            ResultCallback resultCallback = null;
            try {
                String urlString = (String) params[0];
                resultCallback = (ResultCallback) params[1];
                StringBuilder stringBuilder = new StringBuilder();
                URL url = new URL(urlString);
                try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
                    String inputLine;

                    // Lines are joined with no separator, so two lines a and b come back as ab.
                    while ((inputLine = in.readLine()) != null) {
                        stringBuilder.append(inputLine);
                    }
                    in.close();
                }
                result = stringBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // Returning null makes onPostExecute skip the callback.
                resultCallback = null;
            }
            return resultCallback;
        }

        @Override
        public void onPostExecute(Object obj) {
            ResultCallback resultCallback = (ResultCallback) obj;
            if(resultCallback != null) {
                resultCallback.onResult(true, result);
            }
        }
    }
}
