/*
 * Drives startup for one shop. It authenticates, loads the app configuration, falls back to JSON
 * cached in SharedPreferences when a request fails, and maps the reply into AppConfig and
 * FeatureFlags records. It then fans out into showcase, page, blog, review-sort and product loads
 * before opening the main activity. Control starts at reloadAll and passes through authenticate,
 * fetchAppConfig, applyInitialConfig, loadMenuAndCategories and onShopInfoLoaded. Each later load
 * adds a key to pendingTasks and removes it when done, and continueStartup goes on only once that
 * list is empty. After the main activity opens, a second saveShowcaseItems pass loads the
 * remaining showcase items, and notifyLateLoaded then posts LateLoadedEvent and releases the
 * loader's context, listener and handler. The static helpers build Storefront query text and turn
 * replies into products and collections saved through ApiHelper.
 */
package app.checkout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.belrito.R;
import app.contact.model.AnalyticsEvent;
import b.app.core.model.AppConfig;
import b.app.core.model.AppMessage;
import b.app.core.model.BlogPost;
import app.contact.model.Category;
import app.contact.model.ShowcaseItemDetail;
import app.contact.model.CategoryRelation;
import app.contact.model.CategoryShort;
import b.app.core.model.ClearCacheItem;
import app.contact.model.ContactAction;
import b.app.core.model.CountryDefault;
import app.checkout.model.CurrencyInfo;
import app.contact.model.FeatureFlags;
import b.app.core.model.ForceUpdateItem;
import b.app.core.model.ImageItem;
import app.contact.model.ItemVariant;
import b.app.core.model.LanguageItem;
import app.contact.model.LinkEntry;
import app.contact.model.Menu;
import b.app.core.model.PageItem;
import b.app.core.model.PolicyItem;
import app.contact.model.Product;
import app.contact.model.ShowcaseItem;
import b.app.core.model.ShowcaseProductRequest;
import b.app.core.model.SizeGuideItem;
import b.app.core.model.SortOption;
import app.contact.model.TextEntry;
import app.contact.model.Upload;
import app.contact.model.VariantType;
import b.app.core.model.event.AppConfigLoadedEvent;
import b.app.core.model.event.LateLoadedEvent;
import app.model.api.TranslationItem;
import app.checkout.ui.Analytics;
import app.checkout.ui.AppUtils;
import app.checkout.ui.MainThreadCallback;
import app.checkout.ui.DialogHelper;
import b.app.core.util.FinishActivityTask;
import b.app.core.util.LanguagesCallback;
import b.app.core.util.MenuSaveTask;
import b.app.core.util.ProductFetchCallback;
import b.app.core.util.ProductListCallback;
import b.app.core.util.ProductSaveCallback;
import app.checkout.ui.ProductUpdateCallback;
import b.app.core.util.ShopifyHelper;
import b.app.core.util.StartupListener;
import app.checkout.StatusCallback;
import com.google.gson.reflect.TypeToken;
import app.data.ApiHelper;
import b.q.data.mapper.PagesQueryBuilder;
import b.w.a.aa;
import b.w.a.ba;
import b.w.a.c9;
import b.w.a.ca;
import b.w.a.d3;
import b.w.a.da;
import b.w.a.e7;
import b.w.a.e8;
import b.w.a.ea;
import b.w.a.f8;
import b.w.a.g9;
import b.w.a.h9;
import b.w.a.i9;
import b.w.a.j7;
import b.w.a.j9;
import b.w.a.k7;
import b.w.a.l8;
import b.w.a.m9;
import b.w.a.n9;
import b.w.a.p9;
import b.w.a.pa;
import b.w.a.q9;
import b.w.a.t8;
import b.w.a.u8;
import b.w.a.v8;
import b.w.a.x2;
import b.w.a.x8;
import b.w.a.y2;
import b.w.a.y8;
import b.w.a.y9;
import b.w.a.Storefront;
import b.w.b.a.f_2;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import com.belrito.BelritoApplication;
import com.belrito.base.activity.BelritoBaseActivity;

import app.model2.SortOrder;
import app.model2.c3;
import app.model2.k3;
import app.model2.l3;
import app.model2.v2;
import io.realm.RealmObject;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.ApplicationConfigEndpointsApi;
import io.swagger.client.api.AuthenticationEndpointsApi;
import io.swagger.client.api.BlogArticleEndpointsApi;
import io.swagger.client.api.IntegrationEndpointsApi;
import io.swagger.client.api.LocationEndpointsApi;
import io.swagger.client.api.LoyaltyIntegrationEndpointsApi;
import io.swagger.client.api.NotificationEndpointsApi;
import io.swagger.client.api.ShowcaseEndpointsApi;
import io.swagger.client.model.ApplicationConfigDto;
import io.swagger.client.model.ApplicationConfigItem;
import io.swagger.client.model.ApplicationLanguageDto;
import io.swagger.client.model.ApplicationMessage;
import io.swagger.client.model.AuthenticateDto;
import io.swagger.client.model.AuthenticateResponseDto;
import io.swagger.client.model.BlogArticleDto;
import io.swagger.client.model.CategoryDto;
import io.swagger.client.model.ClearCache;
import io.swagger.client.model.CurrencyRateDto;
import io.swagger.client.model.CurrencyRateResponseDto;
import io.swagger.client.model.ForceUpdate;
import io.swagger.client.model.InitialConfigDTO;
import io.swagger.client.model.IntegrationConfigHolder;
import io.swagger.client.model.Language;
import io.swagger.client.model.LoyaltyLionCredentialDTO;
import io.swagger.client.model.LoyaltyLionInitRequestDTO;
import io.swagger.client.model.MenuDtoV2;
import io.swagger.client.model.Policy;
import io.swagger.client.model.ShowcaseItemDetailDto;
import io.swagger.client.model.ShowcaseItemDto;
import io.swagger.client.model.SizeGuide;
import io.swagger.client.model.SmileCredentialDTO;
import io.swagger.client.model.SmileInitDTO;
import io.swagger.client.model.SocialMediaAccountDto;
import io.swagger.client.model.SocialMediaDto;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * One instance serves one startup run and keeps its progress in pendingTasks, retryCounts and the
 * id lists. Callbacks from requests post back through handler, so the instance has to be built on
 * a thread that has a Looper. Error dialogs call onConfirm, which can restart the whole run on the
 * same instance through reloadAll.
 */
public class StartupLoader {

    /**
     * Used for dialogs, for starting and finishing the activity, and as the Glide context.
     * applyInitialConfig returns early while it is null. notifyLateLoaded sets it to null once the
     * late pass has nothing pending, so later steps must not rely on it.
     */
    public Context context;

    /**
     * The same object as BelritoApplication.instance.preferences, so values written through either
     * reference are seen by both.
     */
    public SharedPreferences prefs;
    /**
     * Kept and reused for the firstDownload and isFirstEnterSuccess flags in openMainActivity.
     * Most other writes open a fresh editor.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Receives error reports, the final continue hand-off and the calls in reloadAll and the
     * force-update branch. notifyLateLoaded sets it to null, which is why the error paths check it
     * before calling it.
     */
    public StartupListener errorHandler;
    /**
     * Store name sent to authenticate on every reloadAll. The constructor also copies it into
     * BelritoApplication.instance.shopDomain.
     */
    public String shopDomain;
    /**
     * These optional ids are only assigned when the constructor gets non-null values, so they
     * otherwise stay null. openMainActivity passes productId, categoryId, shopifyProductId and
     * shopifyVariantId on as intent extras. reloadAll also queues productId and shopifyProductId
     * in productIdsToLoad.
     */
    public String productId;
    public String categoryId;
    public String shopifyProductId;
    public String shopifyVariantId;
    /**
     * Only Boolean.TRUE triggers the notification-opened event in onShopInfoLoaded. Null and false
     * behave alike.
     */
    public Boolean openedFromNotification;

    /**
     * Set once in the constructor and not reset by reloadAll. The initialTime and enterTime logs
     * therefore measure from construction, with retries included in the time.
     */
    public long startTime;
    /**
     * Set when fetchShowcase starts and again in onShopInfoLoaded. saveShowcaseItems logs the
     * elapsed whole seconds from it.
     */
    public long showcaseStartTime;

    /**
     * Per-key retry counters for shouldRetry. reloadAll sets this to null, so the next shouldRetry
     * call rebuilds it with every count at zero.
     */
    public HashMap<String, Integer> retryCounts;

    /**
     * Bound to the constructing thread's Looper, and request callbacks post through it.
     * notifyLateLoaded sets it to null. After that, continueStartup returns at once and
     * fetchAppConfig restarts the app instead of sending a request.
     */
    public Handler handler;

    // menu
    public ArrayList<String> pageTypes;

    // showcase
    public ArrayList<String> collectionIds;
    /**
     * Counts the per-collection product queries still outstanding in saveShowcaseItems. It is set
     * to the request count before the queries start, and each response decrements it once.
     */
    public int pendingShowcaseCount = 0;

    // realm
    public v2 realm;

    /**
     * Records the device locale and copies the optional ids. It also prepares the handler, the
     * lists and the v2.C() value used later. No request is sent until reloadAll is called.
     */
    public StartupLoader(Context context_2, String shop, @Nullable String productId, @Nullable String categoryId, @Nullable String shopifyProductId, @Nullable String shopifyVariantId, @Nullable Boolean openedFromNotification, StartupListener errorHandler) {
        this.errorHandler = errorHandler;

        this.context = context_2;

        // API 24 and later expose a locale list, whose first entry is the preferred locale. Older
        // releases only have the single deprecated locale field.
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = BelritoApplication.instance.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = BelritoApplication.instance.getResources().getConfiguration().locale;
        }
        // Stored as language, hyphen and country, so a device set to English in the United States
        // gives "en-US". commit() writes synchronously, so the value is in place before any
        // request starts.
        BelritoApplication.instance.preferences.edit().putString("defaultLocale", locale.getLanguage() + "-" + locale.getCountry()).commit();

        new c3<>();

        startTime = System.currentTimeMillis();

        this.shopDomain = shop;
        if (productId != null) {
            this.productId = productId;
        }

        if (categoryId != null) {
            this.categoryId = categoryId;
        }

        if (shopifyProductId != null) {
            this.shopifyProductId = shopifyProductId;
        }

        if (shopifyVariantId != null) {
            this.shopifyVariantId = shopifyVariantId;
        }

        if (openedFromNotification != null) {
            this.openedFromNotification = openedFromNotification;
        }
        BelritoApplication.instance.shopDomain = shop;
        // Later reads of cached JSON (initialDataJson, blogJson, showcaseJson, reviewSortJson) and
        // the flags in openMainActivity all go through this reference.
        this.prefs = BelritoApplication.instance.preferences;
        this.prefsEditor = prefs.edit();

        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");

        // new Handler() without arguments uses the calling thread's Looper and throws on a thread
        // that has none. The loader must therefore be constructed on a Looper thread.
        handler = new Handler();

        // This value is kept in realm for the message lookups and the AppConfig write in
        // applyInitialConfig. Most other steps call v2.C() again instead of using the field.
        realm = v2.C();

        pageTypes = new ArrayList<>();

        // collectionIds starts with categoryId when one was given, so the first saveShowcaseItems
        // pass loads that collection together with the showcase collections.
        collectionIds = new ArrayList<>();

        if (categoryId != null) {
            collectionIds.add(categoryId);
        }
    }

    /**
     * Keys of loads still running: "blog", "blogTranslate", "page", "reviewSort", "showcase",
     * "showcaseTranslate", "productByIds" and "collection". continueStartup moves on only when
     * this list is empty, and notifyLateLoaded acts only then as well. reloadAll replaces it with
     * a new empty list, so keys left over from a failed attempt do not block a retry.
     */
    public ArrayList<String> pendingTasks;

    /**
     * This is the entry point for every attempt, including retries from the error dialog. It
     * resets retry counts and pending tasks, then rebuilds the product id list in
     * BelritoApplication.instance.productIdsToLoad.
     */
    public void reloadAll() {
        // A null map makes the next shouldRetry call start every key from zero, so each attempt
        // from the error dialog gets its own single retry per request.
        retryCounts = null;
        pendingTasks = new ArrayList<>();
        BelritoApplication.instance.productIdsToLoad.clear();
        ArrayList<String> mappedIds = new ArrayList<>();
        // mappedIds collects cached product ids first and then the product ids behind cart
        // entries, each id only once.
        addCachedProductIds(mappedIds);
        addMappedIds(mappedIds);

        // The two ids from the launching intent are added before the mapped ids, so they come
        // first in productIdsToLoad.
        if (productId != null && !BelritoApplication.instance.productIdsToLoad.contains(productId)) {
            BelritoApplication.instance.productIdsToLoad.add(productId);
        }
        if (shopifyProductId != null && !BelritoApplication.instance.productIdsToLoad.contains(shopifyProductId)) {
            BelritoApplication.instance.productIdsToLoad.add(shopifyProductId);
        }
        BelritoApplication.instance.productIdsToLoad.addAll(mappedIds);
        errorHandler.c();
        // Without a connection no request is sent. The dialog's action runs reloadAll again, which
        // checks the connection anew, so the user can retry as often as needed.
        if (AppUtils.isNetworkConnected(context)) {
            authenticate(shopDomain);
        } else {
            new DialogHelper(this.context).showNoInternetDialog(() -> reloadAll(), false, null);
        }
    }

    /**
     * Each known key allows exactly one retry between two reloadAll calls. For "blog", the first
     * failure finds 0, stores 1 and returns true; the second failure finds 1 and returns false.
     * Keys that are not in the map return false without changing anything. The map is created on
     * first use with all seven keys at zero.
     */
    public final boolean shouldRetry(String req) {
        Log.i("retry3", req);
        if (retryCounts == null) {
            retryCounts = new HashMap<>();
            retryCounts.put("authenticate", 0);
            retryCounts.put("initialData", 0);
            retryCounts.put("page", 0);
            retryCounts.put("blog", 0);
            retryCounts.put("showcase", 0);
            retryCounts.put("reviewSort", 0);
            retryCounts.put("footer", 0);
        }

        if (req.equals("authenticate")) {
            if (retryCounts.get("authenticate") < 1) {
                retryCounts.put("authenticate", retryCounts.get("authenticate") + 1);
                return true;
            }
            return false;
        } else if (req.equals("initialData")) {
            if (retryCounts.get("initialData") < 1) {
                retryCounts.put("initialData", retryCounts.get("initialData") + 1);
                return true;
            }
            return false;
        } else if (req.equals("page")) {
            if (retryCounts.get("page") < 1) {
                retryCounts.put("page", retryCounts.get("page") + 1);
                return true;
            }
            return false;
        } else if (req.equals("blog")) {
            if (retryCounts.get("blog") < 1) {
                retryCounts.put("blog", retryCounts.get("blog") + 1);
                return true;
            }
            return false;
        } else if (req.equals("showcase")) {
            if (retryCounts.get("showcase") < 1) {
                retryCounts.put("showcase", retryCounts.get("showcase") + 1);
                return true;
            }
            return false;
        } else if (req.equals("reviewSort")) {
            if (retryCounts.get("reviewSort") < 1) {
                retryCounts.put("reviewSort", retryCounts.get("reviewSort") + 1);
                return true;
            }
            return false;
        } else if (req.equals("footer")) {
            if (retryCounts.get("footer") < 1) {
                retryCounts.put("footer", retryCounts.get("footer") + 1);
                return true;
            }
            return false;
        }

        return false;
    }

    /**
     * Starts the request chain. On success the token is stored and fetchAppConfig runs. The
     * environment sent is LIVE unless AppUtils.isNotPreviewBuild() is false, and the device's
     * Android id goes into the request body.
     */
    public final void authenticate(String storeName) {
        try {
            Log.i("initialTime", "AuthStart " + (System.currentTimeMillis() - startTime));
            AuthenticationEndpointsApi apiInstance = new AuthenticationEndpointsApi(BelritoApplication.instance.apiClient);
            AuthenticateDto body = ApiHelper.createAuthenticateDto(storeName, AppUtils.isNotPreviewBuild() ? AuthenticateDto.EnvironmentEnum.LIVE : AuthenticateDto.EnvironmentEnum.PREVIEW, AppUtils.getAndroidId());
            ApiCallback<AuthenticateResponseDto> callback = new ApiCallback<AuthenticateResponseDto>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // A 500 reply goes to the error dialog at once, without retry. Any other
                    // failure is retried once and then still calls fetchAppConfig. That call falls
                    // back to the cached configuration when
                    // BelritoApplication.instance.accessToken is empty.
                    if (statusCode == 500) {
                        reportError(StartupLoader.this, new Exception(), 500);
                    } else {
                        if (shouldRetry("authenticate")) {
                            authenticate(storeName);
                        } else {
                            fetchAppConfig(StartupLoader.this, statusCode);
                        }
                    }
                }

                @Override
                public void onSuccess(AuthenticateResponseDto result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // This value is handed to every endpoint created later through
                    // apiInstance.apiClient.setAccessToken.
                    BelritoApplication.instance.accessToken = result.token;
                    Log.i("initialTime", "AuthFinished " + (System.currentTimeMillis() - startTime));
                    fetchAppConfig(StartupLoader.this, statusCode);
                }

                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

                }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

                }
            };
            // If building the call throws ApiException, only the stack trace is printed. No
            // callback runs, so nothing further happens in this attempt.
            apiInstance.a(body, callback);
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so the authentication callbacks can call it with the loader. pageLoadType is passed
     * on as the status code when the cached path is taken.
     */
    public static void fetchAppConfig(StartupLoader _this, int pageLoadType) {
        try {
            // With no token, no request is made. loadInitialConfig runs through the handler with a
            // fresh ApiException and reads initialDataJson from preferences instead.
            if (TextUtils.isEmpty(BelritoApplication.instance.accessToken)) {
                ApiException ex = new ApiException();
                _this.handler.post(() -> {
                    _this.loadInitialConfig(ex, pageLoadType);
                });
                return;
            } else if (_this.handler == null) {
                BelritoApplication.instance.restartApp();
                return;
            }

            ApplicationConfigEndpointsApi apiInstance = new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient);
            apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
            // The reply goes to InitialConfigCallback, which receives the loader. Any exception
            // while sending is swallowed, and then no callback runs.
            apiInstance.b(new InitialConfigCallback(_this));
        } catch (Exception e) {
        }
    }

    /**
     * Falls back to the blog list cached by an earlier saveBlogArticles and replays it through the
     * same save path. Without a cache, the error dialog appears only when the first menu is BLOG;
     * otherwise the failure is dropped. This matches fetchBlogArticles, which adds the "blog" task
     * only in that case, so no task is left pending.
     */
    public void onBlogError(ApiException e, int statusCode) {
        String blogJson = prefs.getString("blogJson", null);
        if (!TextUtils.isEmpty(blogJson)) {
            Analytics.getInstance().b("blog");
            Gson gson = createGson();
            Type type = new BlogArticleListType(this).getType();
            List<BlogArticleDto> blogs = gson.fromJson(blogJson, type);
            saveBlogArticles(blogs);
        } else {
            if (ApiHelper.getMenus(v2.C()).size() > 0 && ((Menu) ApiHelper.getMenus(v2.C()).a()).getType().equals("BLOG")) {
                if (errorHandler != null) {
                    errorHandler.a(this, e, statusCode, this::onConfirm);
                }
            }
        }
    }

    /**
     * Cached showcase items are saved as a first pass, with isFirstCall true, exactly as a fresh
     * reply would be. Unlike the blog, a missing cache always reaches the error dialog, because
     * fetchShowcase has already added "showcase" to pendingTasks by then.
     */
    public void onShowcaseError(ApiException e, int statusCode) {
        String showcaseJson = prefs.getString("showcaseJson", null);
        if (!TextUtils.isEmpty(showcaseJson)) {
            Analytics.getInstance().b("showcase");
            Gson gson = createGson();
            Type type = new ShowcaseItemListType(this).getType();
            List<ShowcaseItemDto> showcase = gson.fromJson(showcaseJson, type);
            saveShowcaseItems(showcase, true);
        } else {
            if (errorHandler != null) {
                errorHandler.a(this, e, statusCode, this::onConfirm);
            }
        }
    }

    /**
     * Answer handler for the error dialogs. Only "YES" starts a full new attempt. Any other value
     * does nothing, and startup stays stopped at the failed step. A non-String argument throws
     * ClassCastException.
     */
    public void onConfirm(Object button) {
        if (((String) button).equals("YES")) {
            reloadAll();
        }
    }

    /**
     * Static form of the error report, used where only the loader is at hand. It does nothing once
     * errorHandler has been cleared.
     */
    public static void reportError(StartupLoader loader, Exception ex, int statusCode) {
        StartupListener listener = loader.errorHandler;
        if (listener != null) {
            listener.a(loader, ex, statusCode, given0 -> loader.onConfirm(given0));
        }
    }

    /**
     * Completion point for the second showcase pass. When nothing is pending, it posts
     * LateLoadedEvent on the default EventBus and drops context, errorHandler and handler, so this
     * loader no longer shows dialogs or posts work. Calls made while tasks remain only log them.
     */
    public final void notifyLateLoaded() {
        Log.i("LateLoadedEvent", pendingTasks.toString());
        if (pendingTasks != null && pendingTasks.size() < 1) {
            EventBus.getDefault().post(new LateLoadedEvent());
            Log.i("LateLoadedEvent", "sended");
            this.context = null;
            this.errorHandler = null;
            this.handler = null;
        }
    }

    /**
     * Called after each startup task finishes. The check runs on the handler thread, so a removal
     * made before the post is visible to it. When nothing is pending, errorHandler receives a
     * callback. If the answer is "OK", the currency is chosen and openMainActivity runs.
     */
    public final void continueStartup() {
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            if (errorHandler != null) {
                // A non-empty list means other loads are still running. The last of them calls
                // this method again and finds the list empty.
                if (pendingTasks != null && pendingTasks.size() == 0) {
                    // This one-argument errorHandler.a call is the hand-off point. Only an "OK"
                    // answer runs the currency decision below; any other answer leaves startup
                    // waiting.
                    errorHandler.a(o1 -> {
                        if (((String) o1).equals("OK")) {
                            // The country-based currency choice is skipped when AppUtils.hasMultipleCurrencies() is
                            // true, when FeatureFlags.isCurrencyConverterEnabled() is false, or after "shopneyMCChanged"
                            // has been set.
                            if (AppUtils.hasMultipleCurrencies() || !FeatureFlags.isCurrencyConverterEnabled()) {
                                // Either a multi-currency setup or a disabled converter keeps the
                                // current currency and opens the main activity directly.
                                openMainActivity();
                            } else {
                                if (!BelritoApplication.instance.preferences.getBoolean("shopneyMCChanged", false)) {

                                    // Kept so the earlier selection can be restored if fetching
                                    // the rate for the new currency fails.
                                    String countryFromSettings = FeatureFlags.getSelectedCurrency().toUpperCase(new Locale("en"));

                                    // Two lookups turn the device country into a currency code.
                                    // The first uses the shopneymc country_specific_defaults
                                    // setting, a list of CountryDefault pairs. With device code
                                    // "DE" and an entry whose a is "de", that entry's b is used.
                                    // Codes are compared case-insensitively under an English
                                    // locale, so the device language cannot change the letters.
                                    final String deviceCode = AppUtils.getCountryCode(BelritoApplication.instance);
                                    String newCountry = "";

                                    if (!TextUtils.isEmpty(deviceCode)) {

                                        Locale locale = new Locale("en");
                                        Type type = new ArrayListTypeToken().getType();
                                        // The setting text is parsed as a list of CountryDefault.
                                        // A null or empty list skips straight to the second
                                        // lookup.
                                        List<CountryDefault> countryCodes = new Gson().fromJson(FeatureFlags.getSetting("shopneymc", "country_specific_defaults"), type);
                                        String targetCountry = "";
                                        if (countryCodes != null && countryCodes.size() > 0) {
                                            for (CountryDefault countryCode : countryCodes) {
                                                if (deviceCode.toLowerCase(locale).equals(countryCode.a.toLowerCase(locale))) {
                                                    targetCountry = countryCode.b;
                                                    break;
                                                }
                                            }
                                        }

                                        // Fallback: each currency from
                                        // FeatureFlags.getCurrencies() is scanned for the device
                                        // country. The break leaves only the inner loop, so if two
                                        // currencies list the same country, the later currency
                                        // wins.
                                        if (TextUtils.isEmpty(targetCountry)) {

                                            List<CurrencyInfo> countryCodeBars = FeatureFlags.getCurrencies();
                                            locale = new Locale("en");
                                            for (CurrencyInfo codeBar : countryCodeBars) {
                                                if (codeBar.countries != null && codeBar.countries.size() > 0) {
                                                    for (CurrencyInfo.Country deliveryCountry : codeBar.countries) {
                                                        if (deviceCode.toLowerCase(locale).equals(deliveryCountry.code.toLowerCase(locale))) {
                                                            targetCountry = codeBar.code;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                        newCountry = targetCountry;
                                    }

                                    // An empty device code also ends with an empty newCountry.
                                    // With a currency found, FeatureFlags.d2 gets it before
                                    // fetchCurrencyRate, which reads
                                    // FeatureFlags.getSelectedCurrency() when building its
                                    // request. When the rate cannot be fetched, d2 gets the
                                    // earlier value back.
                                    if (!TextUtils.isEmpty(newCountry)) {
                                        FeatureFlags.d2(newCountry);
                                        // The result is posted to the main looper before
                                        // openMainActivity runs, whatever thread fetchCurrencyRate
                                        // reports on. The main activity opens in both outcomes.
                                        fetchCurrencyRate(success -> new Handler(Looper.getMainLooper()).post(() -> {
                                            if (!success) {
                                                FeatureFlags.d2(countryFromSettings);
                                            }
                                            openMainActivity();
                                        }));
                                    } else {
                                        // No currency matched the device country, so the stored
                                        // selection key is removed before opening.
                                        BelritoApplication.instance.preferences.edit().remove("shopneyMCSelectedCurrencyCode").commit();
                                        openMainActivity();
                                    }
                                } else {
                                    openMainActivity();
                                }
                            }
                        }
                    });
                    return;
                }
            }

            if (pendingTasks != null) {
                Log.i("runningServices", pendingTasks.toString());
            } else {
                Log.i("runningServices", "");
            }
        });
    }

    /**
     * Final startup step. It records analytics, starts the main activity with the launch ids,
     * starts the late showcase pass from the cache, then finishes the current activity. Any
     * throwable, checked ones included, leaves through sneakyThrow unchanged.
     */
    public final void openMainActivity() {
        try {
            AppUtils.subscribeFirebase();

            // Analytics code start
            boolean firstDownload = prefs.getBoolean("firstDownload", false);
            // firstDownload stays false until the first run that reaches this point, so the
            // install and download events are sent once per set of stored preferences.
            if (!firstDownload) {
                Analytics _a = Analytics.getInstance();
                AnalyticsEvent installEvent = _a.event;
                installEvent.a();
                _a.logEvent(installEvent);
                AnalyticsEvent downloadEvent = _a.event;
                downloadEvent.a();
                _a.sendEvent(downloadEvent);
                Analytics tracker = Analytics.getInstance();
                if (tracker.e()) {
                    tracker.trackDownload();
                }
                prefsEditor.putBoolean("firstDownload", true).commit();
            }
            Analytics a = Analytics.getInstance();
            AnalyticsEvent openEvent = a.event;
            openEvent.name = AnalyticsEvent.Action.APP_OPEN.toString();
            openEvent.category = AnalyticsEvent.EventCategory.APPLICATION.toString();
            openEvent.value = "ANDROID";
            openEvent.extra = null;
            a.logEvent(openEvent);
            if (FeatureFlags.E4()) {
                a.eventLogger.logEvent("app_open", null);
            }
            // Analytics code end
            prefsEditor.putBoolean("isFirstEnterSuccess", true).commit();


            // context must be a BelritoBaseActivity at this point, or the cast throws. Extras are
            // null when the constructor received null for them.
            BelritoBaseActivity activity = (BelritoBaseActivity) context;
            // The main activity class comes from AppUtils.resolveActivityClass for "main". The
            // four extras are null when the constructor received null for them.
            Class clazz = AppUtils.resolveActivityClass("main", true);
            Intent intent = new Intent(context, clazz);
            intent.putExtra("productId", productId);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("shopifyProductId", shopifyProductId);
            intent.putExtra("shopifyVariantId", shopifyVariantId);
            // startActivity comes before the late showcase pass and before finish(), so the main
            // activity is requested first and the current activity closes last.
            context.startActivity(intent);

            // Get showcase data, set data
            String showcaseJson = prefs.getString("showcaseJson", null);
            // The JSON saved by the first pass is parsed again and handed to saveShowcaseItems
            // with isFirstCall false. That pass loads only the items past the first batch and ends
            // through notifyLateLoaded instead of continueStartup.
            if (!TextUtils.isEmpty(showcaseJson)) {
                Analytics.getInstance().b("showcase");
                Gson gson = createGson();
                Type type = new TypeToken<ArrayList<ShowcaseItemDto>>() {}.getType();
                List<ShowcaseItemDto> showcase = gson.fromJson(showcaseJson, type);
                saveShowcaseItems(showcase, false);
            }

            ((Activity) context).finish();
            long currentTime = System.currentTimeMillis();
            // Logged in whole seconds by integer division, so 2,900 ms logs 2.
            Log.i("enterTime", "time " + (currentTime - startTime) / 1000 + " sn.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds each stored product id once. For ids not yet in BelritoApplication.instance.getFavouriteMarks(), it also
     * records product.g4() in application.favouriteMarks, which is created on first use and keeps insertion
     * order.
     */
    public static void addCachedProductIds(ArrayList<String> productIds) {
        // The stored products read through ApiHelper.getProducts become part of this start's
        // product reload, so products seen on an earlier run are refreshed together with new ones.
        l3<Product> products = ApiHelper.getProducts(v2.C());
        for (Iterator<Product> it = products.iterator(); it.hasNext(); ) {
            Product product = it.next();
            if (!productIds.contains(product.getId())) {
                productIds.add(product.getId());
            }

            if (!BelritoApplication.instance.getFavouriteMarks().containsKey(product.getId())) {
                BelritoApplication application = BelritoApplication.instance;
                if (application.favouriteMarks == null) {
                    application.favouriteMarks = new LinkedHashMap<>();
                }
                application.favouriteMarks.put(product.getId(), product.g4());
            }
        }
    }

    /**
     * Offline path for the configuration. The JSON stored by applyInitialConfig on an earlier run
     * is parsed with createGson, whose DateTime adapter reverses the one used when saving. A parse
     * failure leaves dto null, and applyInitialConfig then returns at once. Without a cache, the
     * error dialog is shown with the given status code.
     */
    public void loadInitialConfig(ApiException ex, int statusCode) {
        String initialDataJson = prefs.getString("initialDataJson", null);
        if (!TextUtils.isEmpty(initialDataJson)) {
            Analytics.getInstance().b("initialData");
            Gson gson = createGson();
            InitialConfigDTO dto = null;
            try {
                dto = gson.fromJson(initialDataJson, InitialConfigDTO.class);
            } catch (Exception e) {

            }
            applyInitialConfig(dto);
        } else {
            if (errorHandler != null) {
                errorHandler.a(StartupLoader.this, ex, statusCode, this::onConfirm);
            }
        }
    }

    /**
     * Every outcome of this load ends in saveBlogArticles: directly on success, or through the
     * cache fallback in onBlogError.
     */
    public final void fetchBlogArticles() {
        try {
            // The "blog" task holds startup only when the first menu from ApiHelper.getMenus is BLOG.
            if (ApiHelper.getMenus(v2.C()) != null && ApiHelper.getMenus(v2.C()).size() > 0 && ((Menu) ApiHelper.getMenus(v2.C()).a()).getType().equals("BLOG")) {
                if (!pendingTasks.contains("blog")) {
                    pendingTasks.add("blog");
                }
            }

            // Without a token no request is sent, and the cache fallback runs with status 0.
            if (TextUtils.isEmpty(BelritoApplication.instance.accessToken)) {
                ApiException apiExc = new ApiException();
                handler.post(() -> {onBlogError(apiExc, 0);});
                return;
            }

            BlogArticleEndpointsApi apiInstance = new BlogArticleEndpointsApi(BelritoApplication.instance.apiClient);
            apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
            ApiCallback<List<BlogArticleDto>> callback = new ApiCallback<List<BlogArticleDto>>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // One retry, then the cache fallback through the handler. Success, unlike
                    // failure, calls saveBlogArticles directly in the callback without posting.
                    if (shouldRetry("blog")) {
                        fetchBlogArticles();
                    } else {
                        handler.post(() -> onBlogError(e, statusCode));
                    }
                }

                @Override
                public void onSuccess(List<BlogArticleDto> result, int statusCode, Map<String, List<String>> responseHeaders) {
                    saveBlogArticles(result);
                }

                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

                }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

                }
            };
            apiInstance.a(null, null, callback);
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * "reviewSort" always holds startup. The result is stored in BelritoApplication.instance.reviewSortOptions and cached
     * as JSON for starts without a token.
     */
    public final void fetchReviewSort() {
        if (!pendingTasks.contains("reviewSort")) {
            pendingTasks.add("reviewSort");
        }

        // No token: the cached list is used through the handler. When there is no cache either,
        // the error dialog is shown and "reviewSort" stays pending.
        if (TextUtils.isEmpty(BelritoApplication.instance.accessToken)) {
            ApiException apiExc = new ApiException();
            handler.post(() -> {
                String reviewSortJson = prefs.getString("reviewSortJson", null);
                if (!TextUtils.isEmpty(reviewSortJson)) {
                    Analytics.getInstance().b("reviewSort");
                    Gson gson = createGson();
                    Type type = new ProductListType(StartupLoader.this).getType();
                    ArrayList sortTypes = gson.fromJson(reviewSortJson, type);
                    BelritoApplication.instance.reviewSortOptions = sortTypes;

                    if (pendingTasks.contains("reviewSort")) {
                        pendingTasks.remove("reviewSort");
                    }
                    continueStartup();
                } else {
                    if (errorHandler != null) {
                        errorHandler.a(StartupLoader.this, apiExc, 0, this::onConfirm);
                    }
                }
            });
            return;
        }

        // The callback expects objects[0] to be the sort list on success. On failure, objects[0]
        // must be the ApiException and objects[1] the Integer status code, or the casts below
        // throw.
        ResultCallback cb = (status, objects) -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (status) {

                    BelritoApplication.instance.reviewSortOptions = (ArrayList) objects[0];
                    Gson gson = createGson();
                    // The cache is written with apply(), so it may reach disk after startup has
                    // continued. The in-memory reviewSortOptions is already set by then.
                    prefs.edit().putString("reviewSortJson", gson.toJson((ArrayList) objects[0])).apply();

                    if (pendingTasks.contains("reviewSort")) {
                        pendingTasks.remove("reviewSort");
                    }
                    continueStartup();
                } else {
                    // One retry, then the same cache fallback as in the no-token case, with the
                    // reply's exception and status code passed to the dialog.
                    if (shouldRetry("reviewSort")) {
                        fetchReviewSort();
                    } else {
                        ApiException ex = (ApiException) objects[0];
                        int statusCode = (Integer) objects[1];
                        handler.post(() -> {
                            String reviewSortJson = prefs.getString("reviewSortJson", null);
                            if (!TextUtils.isEmpty(reviewSortJson)) {
                                Analytics.getInstance().b("reviewSort");
                                Gson gson = createGson();
                                Type type = new ProductListType(StartupLoader.this).getType();
                                ArrayList sortTypes = gson.fromJson(reviewSortJson, type);
                                BelritoApplication.instance.reviewSortOptions = sortTypes;

                                if (pendingTasks.contains("reviewSort")) {
                                    pendingTasks.remove("reviewSort");
                                }
                                continueStartup();
                            } else {
                                if (errorHandler != null) {
                                    errorHandler.a(StartupLoader.this, ex, statusCode, this::onConfirm);
                                }
                            }
                        });
                    }
                }
            });
        };
        try {
            IntegrationEndpointsApi apiInstance = new IntegrationEndpointsApi(BelritoApplication.instance.apiClient);
            apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
            ProductNamesCallback callback = new ProductNamesCallback(cb);
            // Exceptions while sending are swallowed, and then no callback runs.
            apiInstance.a(callback);
        } catch (Exception e) {

        }
    }

    /**
     * "showcase" is added before any request. saveShowcaseItems removes it only once all its
     * per-collection product queries have answered, or at once when there are none.
     */
    public final void fetchShowcase() {
        try {
            showcaseStartTime = System.currentTimeMillis();
            if (!pendingTasks.contains("showcase")) {
                pendingTasks.add("showcase");
            }

            // Without a token no request is sent, and onShowcaseError runs through the handler
            // with status 0.
            if (TextUtils.isEmpty(BelritoApplication.instance.accessToken)) {
                ApiException apiExc = new ApiException();
                handler.post(() -> { onShowcaseError(apiExc, 0); });
                return;
            }

            ShowcaseEndpointsApi apiInstance = new ShowcaseEndpointsApi(BelritoApplication.instance.apiClient);
            apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
            ApiCallback<List<ShowcaseItemDto>> callback = new ApiCallback<List<ShowcaseItemDto>>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // One retry, then the cache fallback through the handler.
                    if (shouldRetry("showcase")) {
                        fetchShowcase();
                    } else {
                        handler.post(() -> onShowcaseError(e, statusCode));
                    }
                }

                @Override
                public void onSuccess(List<ShowcaseItemDto> result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // Unlike blog success, saving is posted through the handler, so
                    // saveShowcaseItems runs on the loader's thread.
                    handler.post(() -> saveShowcaseItems(result, true));
                }

                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

                }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

                }
            };
            apiInstance.a(null, null, null, callback);
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * A request is sent only when ApiHelper.getCustomer(...).getShopifyCustomerId() is non-empty. Otherwise, or when building
     * the request throws, callback is never invoked.
     */
    public static void fetchUrlLoyalty(ResultCallback callback) {
        try {
            if (ApiHelper.getCustomer(v2.C()) != null && !TextUtils.isEmpty(
                    ApiHelper.getCustomer(v2.C()).getShopifyCustomerId())) {
                LoyaltyIntegrationEndpointsApi apiInstance = new LoyaltyIntegrationEndpointsApi(BelritoApplication.instance.apiClient);
                apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
                LoyaltyLionInitRequestDTO body = new LoyaltyLionInitRequestDTO();
                // The body carries the customer's email and the id returned by
                // AppUtils.decodeCustomerId for the stored customer id.
                body.a_4 = ApiHelper.getCustomer(v2.C()).getEmail();
                body.b_4 = AppUtils.decodeCustomerId(ApiHelper.getCustomer(v2.C()).getShopifyCustomerId());
                ApiCallback<LoyaltyLionCredentialDTO> apiCallback = new ApiCallback<LoyaltyLionCredentialDTO>() {
                    @Override
                    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                        callback.onResult(false);
                    }

                    @Override
                    public void onSuccess(LoyaltyLionCredentialDTO result, int statusCode, Map<String, List<String>> responseHeaders) {
                        // A reply without a_4 counts as failure. On success a_4 and b_4 are stored
                        // as BelritoApplication.instance.authToken and authDate before the
                        // callback hears true.
                        if (result != null && !TextUtils.isEmpty(result.a_4)) {
                            BelritoApplication.instance.authToken = result.a_4;
                            BelritoApplication.instance.authDate = result.b_4;
                            callback.onResult(true);
                        } else {
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

                    }

                    @Override
                    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

                    }
                };
                apiInstance.a(body, apiCallback);
            }
        } catch (Exception e) {}
    }

    /**
     * b_4 is set from BelritoApplication.instance.shopCurrency and c from FeatureFlags.getSelectedCurrency(). Both are upper-cased
     * under an English locale so the device locale cannot change the letters. An exception while
     * building the request means callback is never invoked.
     */
    public static void fetchCurrencyRate(ProductFetchCallback callback) {
        try {
            CurrencyRateDto body = new CurrencyRateDto();
            body.a_4 = 1.0;
            body.b_4 = BelritoApplication.instance.shopCurrency.toUpperCase(new Locale("en"));
            body.c = FeatureFlags.getSelectedCurrency().toUpperCase(new Locale("en"));
            LocationEndpointsApi apiInstance = new LocationEndpointsApi(BelritoApplication.instance.apiClient);
            apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
            ApiCallback<CurrencyRateResponseDto> apiCallback = new ApiCallback<CurrencyRateResponseDto>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    Log.i("currencyRate", "update failed");
                    callback.a(false);
                }

                @Override
                public void onSuccess(CurrencyRateResponseDto result, int statusCode, Map<String, List<String>> responseHeaders) {
                    Log.i("currencyRate", "updated");
                    // The rate is narrowed to float for preferences and written with commit(), so
                    // it is on disk before callback.a(true) runs. continueStartup relies on this
                    // by opening the main activity only after that callback.
                    double rate = result.a_4;
                    BelritoApplication.instance.preferences.edit().putFloat("shopneyMCCurrencyRate", (float) rate).commit();
                    callback.a(true);
                }

                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

                }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

                }
            };
            apiInstance.a(body, apiCallback);
        } catch (Exception e) {}
    }

    /**
     * Same guard as fetchUrlLoyalty: without a stored customer that has a shopify customer id, no
     * request is sent and callback never runs. Exceptions while building the request are swallowed
     * in the same way.
     */
    public static void loadLoyaltyCredentials(ResultCallback callback) {
        try {
            if (ApiHelper.getCustomer(v2.C()) != null && !TextUtils.isEmpty(
                    ApiHelper.getCustomer(v2.C()).getShopifyCustomerId())) {
                LoyaltyIntegrationEndpointsApi apiInstance = new LoyaltyIntegrationEndpointsApi(BelritoApplication.instance.apiClient);
                apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
                SmileInitDTO body = new SmileInitDTO();
                // Only the decoded customer id is sent, not the email.
                body.a_4 = AppUtils.decodeCustomerId(ApiHelper.getCustomer(v2.C()).getShopifyCustomerId());
                ApiCallback<SmileCredentialDTO> apiCallback = new ApiCallback<SmileCredentialDTO>() {
                    @Override
                    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                        callback.onResult(false);
                    }

                    @Override
                    public void onSuccess(SmileCredentialDTO result, int statusCode, Map<String, List<String>> responseHeaders) {
                        // A non-empty c is stored as authToken and passed to callback as a second
                        // value. Anything else reports false with no value.
                        if (result != null && !TextUtils.isEmpty(result.c)) {
                            String url = result.c;
                            BelritoApplication.instance.authToken = url;
                            callback.onResult(true, url);
                        } else {
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

                    }

                    @Override
                    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

                    }
                };
                apiInstance.a(body, apiCallback);
            }
        } catch (Exception e) {}
    }

    /**
     * Applies a configuration reply or its cached copy. It writes debugEnabled, caches the JSON,
     * and may stop startup with a blocking dialog. Otherwise it clears stored data, maps the reply
     * into an AppConfig record and FeatureFlags records, and sets the theme and login state.
     * Finally it resolves languages and continues with loadMenuAndCategories.
     */
    public final void applyInitialConfig(@Nullable InitialConfigDTO result) {
        // A null result, such as one from a failed cache parse, stops here before anything is
        // written.
        if (result == null) {

            return;
        }

        // debugEnabled is written even when the rest of the reply is unusable. A missing a_4 or H
        // stores false.
        BelritoApplication.instance.preferences.edit().putBoolean("debugEnabled", result.a_4 != null && result.a_4.H != null ? result.a_4.H : false).commit();
        // Login state starts false on every apply. Only the token-refresh branch further down sets
        // it back to true.
        BelritoApplication.instance.setLoggedIn(false);
        Gson gson = createGson();

        Log.i("initialTime", "firstResponse " + (System.currentTimeMillis() - startTime));
        // The JSON is cached before the a_4 and context checks. A reply that stops below still
        // becomes the fallback for the next start without a token.
        prefs.edit().putString("initialDataJson", gson.toJson(result)).apply();

        if (result.a_4 == null) {
            return;
        }
        // context is null after notifyLateLoaded, so a late call stops here before any dialog or
        // deletion.
        if (context == null) {
            return;
        }

        if (AppUtils.isPreviewApp()) {
            Context imageContext = context;
            if (imageContext != null) {
                // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the image is
                // preloaded at its own size.
                Glide.with(imageContext).load(result.a_4.i0).preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
        }

        ApplicationConfigDto appConfig = result.a_4;
        // Three blocking cases are checked in order. First, a disabled app outside AppUtils.isPreviewApp().
        // Second, W0 with a disabled app inside it. Third, a current version listed in the
        // forced-update list. Each shows a dialog whose button opens a page, and none continues
        // startup.
        if (!AppUtils.isPreviewApp() && !appConfig.p) {
            // The first dialog's button opens appConfig.j and finishes the activity. The second
            // opens a fixed dashboard page. Neither shows a way to continue.
            DialogHelper dialogHelper = new DialogHelper(StartupLoader.this.context);
            dialogHelper.showWarningDialog(BelritoApplication.instance.getResources().getString(R.string.application_alert_message_disable), BelritoApplication.instance.getResources().getString(R.string.no_connection_shop_web).toUpperCase(), () -> {
                AppUtils.openUrl(context, appConfig.j);
                ((Activity) context).finish();
            }, false);
        } else if (AppUtils.isPreviewApp() && appConfig.W0 && !appConfig.p) {
            DialogHelper dialogHelper = new DialogHelper(StartupLoader.this.context);
            dialogHelper.showWarningDialog(BelritoApplication.instance.getResources().getString(R.string.application_alert_message_shopify_disable), BelritoApplication.instance.getResources().getString(R.string.trial_ended_upgrade).toUpperCase(), () -> {
                AppUtils.openUrl(context, "https://dashboard.store.example");
                ((Activity) context).finish();
            }, false);
        } else if (!AppUtils.isPreviewApp() && appConfig.O.c.contains(AppUtils.getAppVersionName())) {

            // For the force-update dialog, O.a_4 is used as the intent URI. When no activity
            // handles that URI, the ActivityNotFoundException branch opens the store's web page
            // built from the same value.
            String androidPlayStoreId = appConfig.O.a_4;
            DialogHelper dialogHelper = new DialogHelper(StartupLoader.this.context);
            dialogHelper.showWarningDialog(BelritoApplication.instance.getResources().getString(R.string.application_alert_message_current_version), BelritoApplication.instance.getResources().getString(R.string.trial_ended_upgrade), () -> {
                Context storeContext = this.context;
                try {
                    storeContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(androidPlayStoreId)));
                    // FinishActivityTask is posted one second after the first intent starts. This
                    // happens only in the branch where that intent succeeded, so the fallback web
                    // page leaves the activity open.
                    new Handler().postDelayed(new FinishActivityTask(storeContext), 1000L);
                } catch (ActivityNotFoundException anfe) {
                    storeContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + androidPlayStoreId)));
                }
            }, false);
            // errorHandler.d() runs in this branch alone. The other two blocking dialogs do not
            // call it.
            errorHandler.d();
        } else {
            // When the current version is in the clear-cache list, ApiHelper.clearCache(realm, context)
            // runs before stored data is deleted.
            if (appConfig.v != null && appConfig.v.a_4 != null && appConfig.v.a_4.contains(AppUtils.getAppVersionName())) {
                // Checked against the running version name. A version listed in v.a_4 triggers
                // ApiHelper.clearCache before the per-class deletion below.
                ApiHelper.clearCache(v2.C(), context);
            }

            Log.i("initialTime", "dbDeleteStart " + (System.currentTimeMillis() - startTime));

            v2 deleteRealm = v2.C();
            // The eighteen model classes are passed to deleteRealm.a one at a time between d() and
            // n(). Each call has its own try, so one failure does not skip the rest. AppMessage is
            // not listed, which keeps earlier messages available to the lookup by id further down.
            Class[] classes = new Class[] {Product.class, ItemVariant.class, VariantType.class, Upload.class, Menu.class, CategoryRelation.class, Category.class, ImageItem.class, BlogPost.class, PageItem.class,
                    ShowcaseItem.class, ShowcaseItemDetail.class, CategoryShort.class, ContactAction.class, PolicyItem.class, FeatureFlags.class, LinkEntry.class, SizeGuideItem.class};
            deleteRealm.d();
            for (Class clazz : classes) {
                try {
                    deleteRealm.a(clazz);
                } catch (Exception ex) {
                    Log.i("asd", "ad");
                }
            }
            deleteRealm.n();

            Log.i("initialTime", "dbDeleteEnd " + (System.currentTimeMillis() - startTime));

            // the build flavor overrides the theme unless it is the preview build
            String flavor = null;
            try {
                // FLAVOR is read by reflection from BuildConfig. Any failure leaves flavor null,
                // and the server theme in T0 stays.
                flavor = (String) Class.forName("com.belrito.BuildConfig").getField("FLAVOR").get(null);
            } catch (Exception e) {
            }
            if (flavor != null && !"preview".equals(flavor)) {
                // T0 is changed before it is copied into rlmApplicationConfig.g, so the override
                // reaches both the stored config and themeName.
                appConfig.T0 = flavor;
            }
            Log.i("theme", appConfig.T0);
            Log.i("checkkk", "startMapper:" + System.currentTimeMillis());

            // Everything from here to the write through realm copies fields from the reply into
            // one AppConfig, with defaults where values are missing.
            AppConfig rlmApplicationConfig = new AppConfig();
            rlmApplicationConfig.a_4 = appConfig.m;
            rlmApplicationConfig.b_4 = appConfig.n;

            ClearCache clearCache = appConfig.v;
            if (clearCache != null && clearCache.a_4 != null) {
                ClearCacheItem x = new ClearCacheItem();
                List<String> _status = appConfig.v.a_4;
                c3<TextEntry> rlm = new c3<>();
                // Clear-cache versions are stored as TextEntry items, one per version string, in
                // reply order.
                for (String m : _status) {
                    TextEntry entry = new TextEntry();
                    entry.text = m;
                    rlm.add(entry);
                }
                x.a_4 = rlm;
                rlmApplicationConfig.c = x;
            }
            List<ApplicationLanguageDto> languageDtos = appConfig.y;
            c3<LanguageItem> languages = new c3<>();
            // Each language from y is copied. The default language D is stored separately below,
            // with d set to true.
            for (ApplicationLanguageDto l : languageDtos) {
                LanguageItem rlmLanguage = new LanguageItem();
                rlmLanguage.b_4 = l.a_4;
                rlmLanguage.c = l.b_4;
                rlmLanguage.d = l.c;
                languages.add(rlmLanguage);
            }
            rlmApplicationConfig.d = languages;

            rlmApplicationConfig.j = appConfig.E;

            rlmApplicationConfig.e = appConfig.z.toDate();
            rlmApplicationConfig.f = appConfig.Y0.toDate();
            // D is optional; without it, field i stays unset.
            Language defaultLanguage = appConfig.D;
            if (defaultLanguage != null) {
                LanguageItem rlmLanguage = new LanguageItem();
                rlmLanguage.b_4 = defaultLanguage.a_4;
                rlmLanguage.c = defaultLanguage.d;
                rlmLanguage.d = true;
                rlmApplicationConfig.i = rlmLanguage;
            }
            ForceUpdate forceUpdate = appConfig.O;
            ForceUpdateItem rlmForce = new ForceUpdateItem();
            c3<TextEntry> rlm = new c3<>();
            // The force-update version list is stored as TextEntry items, like the clear-cache
            // list. O is read without a null check both here and in the blocking check above, so
            // the reply has to contain it.
            for (String s : forceUpdate.c) {
                TextEntry entry = new TextEntry();
                entry.text = s;
                rlm.add(entry);
            }
            rlmForce.a_4 = rlm;
            rlmForce.b_4 = forceUpdate.a_4;
            rlmForce.c = forceUpdate.b_4;
            rlmApplicationConfig.k = rlmForce;

            List<ApplicationMessage> messageDtos = appConfig.l0;
            c3<AppMessage> messages = new c3<>();
            for (ApplicationMessage message : messageDtos) {
                AppMessage _message = new AppMessage();
                if (message.a_4 != null) {
                    _message.b_4 = message.a_4.toString();
                }
                _message.id = message.b_4;
                _message.c = message.c;
                if (message.d != null) {
                    _message.d = message.d.toString();
                }

                // Each message's id is looked up through realm. The stored record's E0() value is
                // copied into e, and new messages start with false, so this per-message state
                // survives a configuration refresh.
                v2 messageRealm = realm;
                String messageId = message.b_4;
                messageRealm.l();
                k3<AppMessage> fetchMessages = new k3<>(messageRealm, AppMessage.class);
                fetchMessages.a("id", messageId);
                AppMessage prevMessage = (AppMessage) fetchMessages.b();

                if (prevMessage != null) {
                    _message.e = prevMessage.E0();
                } else {
                    _message.e = false;
                }

                messages.add(_message);
            }
            rlmApplicationConfig.l = messages;

            try {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, and
                // that decides whether the server colour is kept. The primary and secondary
                // colours fall back to app resources.
                Color.parseColor(appConfig.u0);
                rlmApplicationConfig.primaryColor = appConfig.u0;
            } catch (Exception e) {
                rlmApplicationConfig.primaryColor = BelritoApplication.instance.getResources().getString(R.color.primary_color);
            }

            try {
                Color.parseColor(appConfig.D0);
                rlmApplicationConfig.secondaryColor = appConfig.D0;
            } catch (Exception e) {
                rlmApplicationConfig.secondaryColor = BelritoApplication.instance.getResources().getString(R.color.base_white);
            }

            rlmApplicationConfig.o = appConfig.x0;
            rlmApplicationConfig.q = appConfig.B0;
            rlmApplicationConfig.g = appConfig.T0;
            rlmApplicationConfig.h_3 = appConfig.U0;
            rlmApplicationConfig.u = appConfig.j;
            rlmApplicationConfig.platform = appConfig.X0;
            // Booleans that may be missing are read with explicit defaults, so null never reaches
            // these record fields.
            rlmApplicationConfig.A = appConfig.I != null ? (Boolean) appConfig.I : Boolean.FALSE;
            rlmApplicationConfig.B = appConfig.F != null ? (Boolean) appConfig.F : Boolean.FALSE;
            rlmApplicationConfig.H = appConfig.n0 != null ? (Boolean) appConfig.n0 : Boolean.FALSE;
            rlmApplicationConfig.I = appConfig.S0;
            // Text fields like these are copied only when non-empty, so an empty server value
            // leaves the record field at its initial value.
            if (!TextUtils.isEmpty(appConfig.G0)) {
                rlmApplicationConfig.w = appConfig.G0;
            }

            if (!TextUtils.isEmpty(appConfig.Q0)) {
                rlmApplicationConfig.y_2 = appConfig.Q0;
            }

            if (!TextUtils.isEmpty(appConfig.j0)) {
                rlmApplicationConfig.z = appConfig.j0;
            }

            if (!TextUtils.isEmpty(appConfig.N)) {
                rlmApplicationConfig.x = appConfig.N;
            }

            if (appConfig.q != null) {
                rlmApplicationConfig.C = appConfig.q;
            }

            if (appConfig.i0 != null) {
                rlmApplicationConfig.D = appConfig.i0;
            }

            if (appConfig.G != null) {
                rlmApplicationConfig.E = appConfig.G;
            }

            // G is read from t with booleanValue(), and is false when t is null.
            rlmApplicationConfig.G = appConfig.t != null ? appConfig.t.booleanValue() : false;

            if (appConfig.b_4 != null) {
                rlmApplicationConfig.F = appConfig.b_4;
            }

            if (appConfig.s0 != null) {
                rlmApplicationConfig.J = appConfig.s0;
            }

            // The getValue() text of k0, u and r is stored only when the value exists and its text
            // is not empty.
            if (appConfig.k0 != null && !TextUtils.isEmpty(appConfig.k0.getValue())) {
                rlmApplicationConfig.K = appConfig.k0.getValue();
            }
            if (appConfig.u != null && !TextUtils.isEmpty(appConfig.u.getValue())) {
                rlmApplicationConfig.L = appConfig.u.getValue();
            }

            if (appConfig.r != null && !TextUtils.isEmpty(appConfig.r.getValue())) {
                rlmApplicationConfig.M = appConfig.r.getValue();
            }

            // s and o are copied only when they parse as colours. Otherwise O and N stay unset,
            // with no fallback value.
            if (!TextUtils.isEmpty(appConfig.s)) {
                try {
                    Color.parseColor(appConfig.s);
                    rlmApplicationConfig.O = appConfig.s;
                } catch(Exception e) {

                }
            }

            if (!TextUtils.isEmpty(appConfig.o)) {
                try {
                    Color.parseColor(appConfig.o);
                    rlmApplicationConfig.N = appConfig.o;
                } catch(Exception e) {

                }
            }

            if (!TextUtils.isEmpty(appConfig.P0)) {
                rlmApplicationConfig.P = appConfig.P0;
            }

            List<Policy> _policies = appConfig.J0;
            c3<PolicyItem> policies = new c3<>();
            // Policy fields are copied crosswise: the reply's a_4 goes to b_4 and its b_4 to a_4,
            // each only when non-empty.
            for (final Policy policy : _policies) {
                PolicyItem rlmPolicies = new PolicyItem();
                if (!TextUtils.isEmpty(policy.a_4)) {
                    rlmPolicies.b_4 = policy.a_4;
                }
                if (!TextUtils.isEmpty(policy.b_4)) {
                    rlmPolicies.a_4 = policy.b_4;
                }
                policies.add(rlmPolicies);
            }
            rlmApplicationConfig.Q = policies;

            // R defaults to 20 and T to 0L when the reply omits them.
            rlmApplicationConfig.R = appConfig.r0 != null ? appConfig.r0 : 20;

            rlmApplicationConfig.S = appConfig.S != null ? appConfig.S : false;

            rlmApplicationConfig.T = appConfig.i != null ? appConfig.i : 0L;

            rlmApplicationConfig.U = appConfig.h != null ? appConfig.h : false;

            // W becomes "FIT" when e0 is missing, and V becomes false when C is missing.
            if (appConfig.e0 != null) {
                rlmApplicationConfig.W = appConfig.e0.getValue();
            } else {
                rlmApplicationConfig.W = "FIT";
            }

            if (appConfig.C != null) {
                rlmApplicationConfig.V = appConfig.C;
            } else {
                rlmApplicationConfig.V = false;
            }

            if (!TextUtils.isEmpty(appConfig.E0)) {
                rlmApplicationConfig.X = appConfig.E0;
            }
            Log.i("checkkk", "endMapper:" + System.currentTimeMillis());

            rlmApplicationConfig.Y = appConfig.Q != null ? appConfig.Q : false;
            rlmApplicationConfig.Z = appConfig.B;
            rlmApplicationConfig.a0 = appConfig.x;
            rlmApplicationConfig.b0 = appConfig.c;
            rlmApplicationConfig.c0 = appConfig.F0;

            // o0 and p0 are kept only when they parse. Unlike the four colours below, d0 and e0
            // get no fallback.
            try {
                Color.parseColor(appConfig.o0);
                rlmApplicationConfig.d0 = appConfig.o0;
            } catch (Exception e) {

            }
            try {
                Color.parseColor(appConfig.p0);
                rlmApplicationConfig.e0 = appConfig.p0;
            } catch (Exception e) {

            }

            rlmApplicationConfig.f0 = appConfig.I0 != null ? appConfig.I0 : false;
            rlmApplicationConfig.g0 = appConfig.m0;

            // The four colours d, e, f and g each have a fixed hex fallback, used both when the
            // value is missing and when it cannot be parsed. An empty d and an invalid d such as
            // "#12" both give k0 the fallback, because parseColor only accepts six or eight hex
            // digits after the hash.
            if (!TextUtils.isEmpty(appConfig.d)) {
                try {
                    Color.parseColor(appConfig.d);
                    rlmApplicationConfig.k0 = appConfig.d;
                } catch (Exception e) {
                    rlmApplicationConfig.k0 = "#29D093";
                }
            } else {
                rlmApplicationConfig.k0 = "#29D093";
            }
            if (!TextUtils.isEmpty(appConfig.e)) {
                try {
                    Color.parseColor(appConfig.e);
                    rlmApplicationConfig.l0 = appConfig.e;
                } catch (Exception e) {
                    rlmApplicationConfig.l0 = "#FFFFFF";
                }
            } else {
                rlmApplicationConfig.l0 = "#FFFFFF";
            }

            if (!TextUtils.isEmpty(appConfig.f)) {
                try {
                    Color.parseColor(appConfig.f);
                    rlmApplicationConfig.m0 = appConfig.f;
                } catch (Exception e) {
                    rlmApplicationConfig.m0 = "#F74962";
                }
            } else {
                rlmApplicationConfig.m0 = "#F74962";
            }
            if (!TextUtils.isEmpty(appConfig.g)) {
                try {
                    Color.parseColor(appConfig.g);
                    rlmApplicationConfig.n0 = appConfig.g;
                } catch (Exception e) {
                    rlmApplicationConfig.n0 = "#FFFFFF";
                }
            } else {
                rlmApplicationConfig.n0 = "#FFFFFF";
            }

            rlmApplicationConfig.o0 = appConfig.M0 != null ? appConfig.M0 : false;
            rlmApplicationConfig.p0 = appConfig.p != null ? appConfig.p : false;

            // q0 is the one flag here that defaults to true when its source, W0, is missing.
            rlmApplicationConfig.q0 = appConfig.W0 != null ? appConfig.W0 : true;


            // r0 falls back to "TYPE2" when M is missing or its value is empty.
            if (appConfig.M != null && !TextUtils.isEmpty(appConfig.M.getValue())) {
                rlmApplicationConfig.r0 = appConfig.M.getValue();
            } else {
                rlmApplicationConfig.r0 = "TYPE2";
            }

            // The size guide is stored only when O0 is present. Its flag defaults to false, and
            // the other three fields are copied only when non-null.
            SizeGuide sizeGuide = appConfig.O0;
            if (sizeGuide != null) {
                SizeGuideItem sizeGuideItem = new SizeGuideItem();
                sizeGuideItem.a_4 = sizeGuide.a_4 != null ? sizeGuide.a_4 : false;
                if (sizeGuide.b_4 != null)
                    sizeGuideItem.b_4 = sizeGuide.b_4;
                if (sizeGuide.c != null)
                    sizeGuideItem.c = sizeGuide.c;
                if (sizeGuide.d != null)
                    sizeGuideItem.d = sizeGuide.d;
                rlmApplicationConfig.w0 = sizeGuideItem;
            }

            // These eight flags, s0 through A0, all default to false when their source is missing.
            rlmApplicationConfig.s0 = appConfig.q0 != null ? appConfig.q0 : false;
            rlmApplicationConfig.t0 = appConfig.y0 != null ? appConfig.y0 : false;
            rlmApplicationConfig.u0 = appConfig.N0 != null ? appConfig.N0 : false;
            rlmApplicationConfig.v0 = appConfig.R0 != null ? appConfig.R0 : false;

            rlmApplicationConfig.x0 = appConfig.d0 != null ? appConfig.d0 : false;
            rlmApplicationConfig.y0 = appConfig.J != null ? appConfig.J : false;
            rlmApplicationConfig.z0 = appConfig.H != null ? appConfig.H : false;
            rlmApplicationConfig.A0 = appConfig.K != null ? appConfig.K : false;

            Log.i("initialTime", "appconfigDbWriteStart " + (System.currentTimeMillis() - startTime));
            // The AppConfig record is written between realm.d() and realm.n(). A failure is
            // printed, and the mapping carries on regardless.
            try {
                realm.d();
                realm.c(rlmApplicationConfig);
                realm.n();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            BelritoApplication.instance.J = null;

            IntegrationConfigHolder integrationHolder = result.c;
            c3<FeatureFlags> rlmList = null;
            // FeatureFlags records are built only when the integration holder has at least one
            // item. Otherwise none are written, and the deletion above has already removed the
            // earlier ones.
            if (integrationHolder != null && integrationHolder.a_4 != null && integrationHolder.a_4.size() > 0) {
                rlmList = new c3<>();
                // Each item becomes one FeatureFlags record: c is its id, a_4 its categoryKey, and
                // the entries of the b_4 map its config list.
                for (ApplicationConfigItem integration : integrationHolder.a_4) {
                    FeatureFlags rlmIntegration = new FeatureFlags();
                    rlmIntegration.id = integration.c;
                    rlmIntegration.categoryKey = integration.a_4;

                    if (integration.b_4 != null) {
                        c3<LinkEntry> params = new c3<>();
                        Map<String, Object> map = (Map<String, Object>) integration.b_4;
                        for (String item : (Set<String>) map.keySet()) {
                            LinkEntry entry = new LinkEntry();
                            // Every U+FEFF character is removed from each key, so a key that
                            // carries one still matches the plain name. Strings, Booleans and
                            // Integers are stored as their plain text, and any other value as JSON
                            // from Gson. true becomes "true", and a list of the strings x and y
                            // becomes ["x","y"].
                            entry.uri = item.replace("\ufeff", "");

                            Object node = map.get(item);
                            Object value = node;
                            if (value instanceof String
                                    || value instanceof Boolean
                                    || value instanceof Integer) {
                                entry.label = String.valueOf(value);
                            } else {
                                entry.label = new Gson().toJson(value);
                            }

                            params.add(entry);
                        }

                        rlmIntegration.config = params;
                    }
                    rlmList.add(rlmIntegration);
                }
            }

            if (rlmList != null) {
                // All integrations are written on one v2.C() value between d() and n(). A failure
                // is only logged.
                try {
                    v2 integrationRealm = v2.C();
                    integrationRealm.d();
                    for (FeatureFlags flags : rlmList) {
                        integrationRealm.c(flags);
                    }
                    integrationRealm.n();
                } catch (Exception ex) {
                    Log.i("sad", "sad");
                }
            }
            BelritoApplication.instance.R = null;

            Log.i("initialTime", "appconfigDbWriteFinished " + (System.currentTimeMillis() - startTime));

            // themeName drops every underscore, so "DARK_BLUE_V2" becomes "DARKBLUEV2". A theme
            // without underscores is used as it is.
            String theme_2 = rlmApplicationConfig.g;
            String formatted = theme_2;
            if (theme_2.contains("_")) {
                String[] split = theme_2.split("_");
                int length = split.length;
                int start = 0;
                formatted = "";
                while (start < length) {
                    formatted = formatted + split[start];
                    start++;
                }
            }
            BelritoApplication.instance.themeName = formatted;
            // AppConfigLoadedEvent is posted only after the AppConfig record and themeName are in
            // place.
            EventBus.getDefault().post(new AppConfigLoadedEvent());

            // Login is restored only for the SHOPIFY platform, with a non-empty stored
            // "shopifyToken" and a customer whose token expiry is known.
            if (rlmApplicationConfig.platform.equals("SHOPIFY") && !prefs.getString("shopifyToken", "").equals("") && ApiHelper.getCustomer(v2.C()) != null && ApiHelper.getCustomer(v2.C()).getShopifyAccessTokenExpireDate() != null) {
                long expireTimestamp = ApiHelper.getCustomer(v2.C()).getShopifyAccessTokenExpireDate().getTime();
                // the token is refreshed only while it is valid for at least another 30 minutes
                if (expireTimestamp >= (System.currentTimeMillis() + 1800000L)) {
                    // The customer query text is wrapped in braces here. Its reply goes to
                    // ApiHelper.handleCustomerResponse, while setLoggedIn(true) runs at once,
                    // without waiting for that reply.
                    StringBuilder _builder = new StringBuilder();
                    _builder.append("{");
                    da _queryDocumentBuilder = new da(_builder);
                    ApiHelper.addCustomerQuery(_queryDocumentBuilder);
                    _builder.append('}');
                    BelritoApplication.instance.getGraphClient().a(_queryDocumentBuilder).a(given0 -> ApiHelper.handleCustomerResponse((b.w.a.f_2) given0));
                    BelritoApplication.instance.setLoggedIn(true);
                } else {
                    // An expiry only 20 minutes ahead fails the check and signs the user out.
                    AppUtils.signOut();
                }
            }

            // The SDK is set up only outside the preview app, only when the "fb" integration is
            // enabled, and only if it is not yet initialized in this process.
            if (!AppUtils.isPreviewApp() && FeatureFlags.isEnabled("fb") && !FacebookSdk.isInitialized()) {
                FacebookSdk.setApplicationId(FeatureFlags.x4());
                FacebookSdk.sdkInitialize(BelritoApplication.instance);
                AppEventsLogger.activateApp(BelritoApplication.instance);
            }

            c3<AppMessage> messagesB = rlmApplicationConfig.l;
            // appMessages gets the same list stored in the AppConfig record, including the
            // carried-over e values.
            BelritoApplication.instance.appMessages = messagesB;

            Log.i("initialTime", "appConfigFinished " + (System.currentTimeMillis() - startTime));

            // When result.d is null the method ends here, and loadMenuAndCategories does not run.
            if (result.d != null)
            {
                ArrayList<Menu> menus = new ArrayList<>();
                for (final MenuDtoV2 m: result.d) {
                    Menu menu = ApiHelper.convertMenu(m);
                    menus.add(menu);
                }

                // With FeatureFlags.J4(), the available languages are fetched first. Every
                // outcome, failure included, ends in loadMenuAndCategories through the handler.
                if (FeatureFlags.J4()) {
                    ResultCallback cb = (status , objects) -> {
                        handler.post(() -> {
                            if (status) {
                                ArrayList<String> availableLangs = (ArrayList<String>) objects[0];
                                BelritoApplication.instance.availableLanguages = availableLangs;
                                AppUtils.getDeviceLocale().getLanguage();
                                String defaultLang = "";

                                // A zh-TW device with the list ["en","tw"] picks "tw". An en-US
                                // device with ["en","fr"] picks "en". A de-DE device with ["en"]
                                // picks nothing, and translation stays off.
                                for (String lang : availableLangs) {
                                    // "zh" with country "tw" maps to "tw"; any other language
                                    // needs an exact match. The loop does not break, so the last
                                    // match in availableLangs wins. ApiHelper.setTranslate(true) records that
                                    // a match was found.
                                    if (AppUtils.getDeviceLocale().getLanguage().equals("zh")
                                            && AppUtils.getDeviceLocale().getCountry().toLowerCase().equals("tw")
                                            && lang.equals("tw")) {
                                        ApiHelper.setLanguage("tw");
                                        defaultLang = lang;
                                    } else if (lang.equals(AppUtils.getDeviceLocale().getLanguage())) {
                                        ApiHelper.setLanguage(lang);
                                        defaultLang = lang;
                                    }
                                }

                                if (!TextUtils.isEmpty(defaultLang)) {
                                    ApiHelper.setTranslate(true);
                                } else {
                                    ApiHelper.setTranslate(false);
                                }

                            } else {
                                ApiHelper.setTranslate(false);
                            }
                            loadMenuAndCategories(menus, result);
                        });
                    };
                    // An empty ShopifyHelper.c() skips the request and goes straight to the
                    // failure branch, which turns translation off.
                    if (TextUtils.isEmpty(ShopifyHelper.c())) {
                        cb.onResult(false);
                    } else {
                        String link = ShopifyHelper.c();
                        ResultCallback extraCb = new LanguagesCallback(cb);

                        // AuthJsonRequest sends a GET to that link. Both the response and any
                        // error go through ApiHelper.deliverResult to LanguagesCallback and on to
                        // cb.
                        AuthJsonRequest jsObjRequest = new AuthJsonRequest(Request.Method.GET, link, null,
                                (Response.Listener<JSONObject>) response -> ApiHelper.deliverResult(extraCb, response),
                                error -> ApiHelper.deliverResult(extraCb, error));
                        // The Volley queue is created once and reused by later runs.
                        // Add the request to the RequestQueue.
                        ApiHelper.getRequestQueue().add(jsObjRequest);
                    }
                } else {
                    ApiHelper.setTranslate(false);
                    loadMenuAndCategories(menus, result);
                }
            }
        }
    }

    /**
     * Saves the menus. On success it stores categories and contact buttons, then queries the
     * shop's payment settings, whose reply continues in onShopInfoLoaded. A failure in saving or
     * in setup goes to the error dialog.
     */
    public final void loadMenuAndCategories(List<Menu> menus, InitialConfigDTO result) {
        v2.C();
        ResultCallback cb = new ResultCallback() {
            @Override
            public void onResult(boolean status , @Nullable Object... objects) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (status) {
                        Log.i("initialTime", "menuFinished " + (System.currentTimeMillis() - startTime));

                        // categories is read later by fetchCollections when it converts collection
                        // nodes.
                        BelritoApplication.instance.categories = result.b_4;
                        Log.i("initialTime", "categoryFinished " + (System.currentTimeMillis() - startTime));

                        SocialMediaDto social = result.e;
                        if (social != null) {
                            // The contact record always gets index 1. The first account becomes
                            // contact and the second becomes button; each is skipped when its type
                            // is null or APPLE_BUSINESS.
                            ContactAction contactAction = new ContactAction();
                            contactAction.index = 1;
                            SocialMediaAccountDto firstAccount = social.a_4;
                            if (firstAccount != null) {
                                SocialMediaAccountDto.TypeEnum type = firstAccount.b_4;
                                if (type != null && !type.toString().equals("APPLE_BUSINESS")) {
                                    contactAction.contact = ApiHelper.convertContact(social.a_4, 1);
                                }
                            }
                            SocialMediaAccountDto secondAccount = social.b_4;
                            if (secondAccount != null) {
                                SocialMediaAccountDto.TypeEnum type = secondAccount.b_4;
                                if (type != null && !type.toString().equals("APPLE_BUSINESS")) {
                                    contactAction.button = ApiHelper.convertContact(social.b_4, 2);
                                }
                            }
                            v2 realm_2 = v2.C();
                            try {
                                realm_2.d();
                                realm_2.c(contactAction);
                                realm_2.n();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        Log.i("initialTime", "beforeCurrency " + (System.currentTimeMillis() - startTime));

                        // shop { paymentSettings { enabledPresentmentCurrencies currencyCode } }
                        StringBuilder builder = new StringBuilder("{");
                        // Each '{' appended here is closed by a '}' in reverse order. The text
                        // must stay balanced for the query to parse.
                        da shopQuery = new da(builder);
                        shopQuery.a("shop");
                        shopQuery.a.append('{');
                        f_2 shopFields = new pa(shopQuery.a);
                        shopFields.a("paymentSettings");
                        shopFields.a.append('{');
                        appendPaymentFields(new l8(shopFields.a));
                        shopFields.a.append('}');
                        shopQuery.a.append('}');
                        builder.append('}');
                        // The reply is handled by onShopInfoLoaded, which starts the content
                        // loads.
                        BelritoApplication.instance.getGraphClient().a(shopQuery).a(given0 -> onShopInfoLoaded((b.w.a.f_2) given0));
                    } else {
                        // A failed menu save is reported with status 0. The dialog's YES answer
                        // restarts the whole chain.
                        reportError(StartupLoader.this, new Exception(), 0);
                    }
                });
            }
        };
        try {
            // When ShopifyHelper.d() is true, non-empty menus go through ShopifyHelper.c wrapped
            // in MainThreadCallback, and empty menus report success directly. Otherwise
            // MenuSaveTask is posted. Any exception during this setup reports failure.
            if (ShopifyHelper.d()) {
                if (menus.isEmpty()) {
                    cb.onResult(true, menus);
                } else {
                    ShopifyHelper.c(menus, new MainThreadCallback(cb, menus));
                }
            } else {
                new Handler().post(new MenuSaveTask(menus, cb));
            }

        } catch (Exception e) {
            cb.onResult(false);
            e.printStackTrace();
        }
    }

    /**
     * Fetches collections in pages of 250, following the after cursor and accumulating into
     * aggregatedData. Everything is saved once hasNextPage is false, and BelritoApplication.instance.collectionsLoaded is
     * set only when that save succeeds.
     */
    public static void fetchCollections(final Context context, String nextHack, final ProductFetchCallback callback, final ArrayList<Category> aggregatedData) {
        da queryDocumentBuilder = Storefront.query((ea) _queryDocumentBuilder -> {
            // The first page asks for collections(first: 250), and later pages add after with the
            // previous cursor. For example, 600 collections take pages of 250, 250 and 100. The
            // third page has hasNextPage false, so all 600 are saved together.
            da.b_2 collectionArguments = args -> {
                Integer integer = 250;
                if (integer != null) {
                    args.a("first");
                    args.a_4.append(integer);
                }
                if (nextHack != null) {
                    args.a("after");
                    f_2.a(args.a_4, nextHack);
                }
            };
            _queryDocumentBuilder.a("collections");
            da.a arguments = _queryDocumentBuilder.new a(_queryDocumentBuilder.a);
            collectionArguments.a(arguments);
            if (!arguments.c) {
                arguments.a_4.append(')');
            }
            _queryDocumentBuilder.a.append('{');
            appendCollectionFields(new b.w.a.z2(_queryDocumentBuilder.a));
            _queryDocumentBuilder.a.append('}');
        });
        BelritoApplication.instance.getGraphClient().a(queryDocumentBuilder).a(dataFromNetwork -> {
            if (dataFromNetwork instanceof b.w.a.f_2.b_2) {
                b.w.a.k_2 dataAfterNetwork = ((b.w.a.f_2.b_2) dataFromNetwork).a;
                // An error reply ends paging with false, and nothing gathered so far is saved.
                if (dataAfterNetwork.a){
                    callback.a(false);
                } else {
                    ca shopifyResponse = (ca) dataAfterNetwork.b;
                    y2 node_1 = (y2) shopifyResponse.a("collections");
                    ArrayList<b.w.a.a3> edges = (ArrayList<b.w.a.a3>) (List) ((y2) shopifyResponse.a("collections")).a("edges");
                    // A page without edges reports true straight away, without calling
                    // ApiHelper.saveCategories.
                    if (edges.size() > 0) {
                        List<CategoryDto> menus_2 = BelritoApplication.instance.categories;
                        c3<Category> collections = new c3<>();

                        for (b.w.a.a3 edge : edges) {
                            // Null edges and edges without a node are skipped. The rest are
                            // converted against the categories stored by loadMenuAndCategories.
                            if (edge != null && (x2) edge.a("node") != null) {
                                collections.add(ApiHelper.convertCollection((x2) edge.a("node"), menus_2));
                            }
                        }

                        aggregatedData.addAll(collections);

                        // The last edge's cursor becomes the after value of the next page.
                        String str = (String) edges.get(edges.size() - 1).a("cursor");
                        if (((e8) node_1.a("pageInfo")).c()) {
                            fetchCollections(context, str, callback, aggregatedData);
                        } else {
                            v2.C();
                            ResultCallback finishCb = new ResultCallback() {
                                @Override
                                public void onResult(boolean status , @Nullable Object... objects) {
                                    new Handler(Looper.getMainLooper()).post(() -> {
                                        if (status) {
                                            // collectionsLoaded becomes true only after a
                                            // successful save. The callback hears the save status
                                            // on the main looper in both cases.
                                            BelritoApplication.instance.collectionsLoaded = true;
                                        }
                                        callback.a(status);
                                    });
                                }
                            };
                            ApiHelper.saveCategories(aggregatedData, finishCb);
                        }
                    } else {
                        callback.a(true);
                    }
                }
            } else {
                // A non-success result from the client also reports false.
                callback.a(false);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Turns a products reply into saved Product records and reports them on the UI thread. An
     * error reply or a non-success result gives the callback nulls and false. Otherwise the
     * callback gets the saved products, the last edge's cursor and their count, plus two values
     * from node_2.d(). An empty page gives an empty list, a null cursor and 0.
     */
    public static Unit fetchCollectionProducts(Activity context, final ProductListCallback callback, b.w.a.f_2 dataFromNetwork) {
        if (dataFromNetwork instanceof b.w.a.f_2.b_2) {
            if (((b.w.a.f_2.b_2) dataFromNetwork).a.a){
                context.runOnUiThread(() -> callback.a(null, null, null, false, null));
            } else {
                context.runOnUiThread(() -> {
                    ca shopifyResponse = (ca) ((b.w.a.f_2.b_2) dataFromNetwork).a.b;


                    v8 node_2 = (v8) shopifyResponse.a("products");

                    final List edges_2 = node_2.c();

                    if (edges_2.size() > 0) {
                        c3<Product> products = ApiHelper.convertProducts(edges_2);
                        v2.C();
                        ResultCallback cb = new ResultCallback() {
                            @Override
                            public void onResult(boolean status , @Nullable Object... objects) {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if (status) {
                                        c3 loadedProducts = (c3) objects[0];
                                        callback.a(loadedProducts, ((y8) edges_2.get(edges_2.size() - 1)).c(), loadedProducts.size(), node_2.d().d(), node_2.d().c());
                                    } else {
                                        callback.a(new c3<>(), null, 0, node_2.d().d(), node_2.d().c());
                                    }
                                });
                            }
                        };
                        ApiHelper.saveProducts(products, cb);
                    } else {
                        callback.a(new c3<>(), null, 0, node_2.d().d(), node_2.d().c());
                    }
                });
            }
        } else {
            context.runOnUiThread(() -> callback.a(null, null, null, false, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects title plus the fields added by IdOriginalSrcFields for each collection node.
     */
    public static void appendCollectionTitleFields(b.w.a.c3 c_2) {
        c_2.a("title");
        c_2.a(IdOriginalSrcFields.INSTANCE);
    }

    /**
     * Produces pageInfo{hasNextPage} and edges{...} for the collections connection.
     * fetchCollections reads hasNextPage and the edge cursors from this shape.
     */
    public static void appendCollectionFields(b.w.a.z2 _queryBuilder) {
        _queryBuilder.a("pageInfo");
        _queryBuilder.a.append('{');
        new f8(_queryBuilder.a).a("hasNextPage");
        _queryBuilder.a.append('}');
        _queryBuilder.a("edges");
        _queryBuilder.a.append('{');
        appendCollectionEdgeFields(new b.w.a.b3(_queryBuilder.a));
        _queryBuilder.a.append('}');
    }

    /**
     * Presentment prices are requested for one entry (first: 1) in the BelritoApplication.instance.shopCurrency
     * currency. Images and variants are capped at 250 each.
     */
    public static i9 buildProductQuery() {
        // The currency is read once, when buildProductQuery runs. Queries built before
        // onShopInfoLoaded sets shopCurrency use whatever value it held earlier.
        b.w.a.l3 currencyCode = b.w.a.l3.fromGraphQl(BelritoApplication.instance.shopCurrency);
        ArrayList currencyCodes = new ArrayList<>();
        currencyCodes.add(currencyCode);
        return new i9() {
            @Override
            public void a(h9 productBuilder) {
                // Fields are selected in this order: priceRange, descriptionHtml, title,
                // onlineStoreUrl, availableForSale, tags, options{name values}, productType,
                // vendor, description, images and variants.
                productBuilder.a("priceRange");
                productBuilder.a.append('{');
                appendPriceRangeFields(new g9(productBuilder.a));
                productBuilder.a.append('}');
                productBuilder.a("descriptionHtml");
                productBuilder.a("title");
                productBuilder.a("onlineStoreUrl");
                productBuilder.a("availableForSale");
                productBuilder.a("tags");
                productBuilder.a("options");
                b.w.b.a.b_2 optionsArguments = productBuilder.new c_2(productBuilder.a);
                if (!optionsArguments.c) {
                    optionsArguments.a_4.append(')');
                }
                productBuilder.a.append('{');
                f_2<c9> options = new c9(productBuilder.a);
                options.a("name");
                options.a("values");
                productBuilder.a.append('}');
                productBuilder.a("productType");
                productBuilder.a("vendor");
                productBuilder.a("description");
                b.w.b.a.b_2 descriptionArguments = productBuilder.new a(productBuilder.a);
                if (!descriptionArguments.c) {
                    descriptionArguments.a_4.append(')');
                }
                productBuilder.a("images");
                h9.b_2 imagesArguments = productBuilder.new b_2(productBuilder.a);
                applyImagesArguments(imagesArguments);
                if (!imagesArguments.c) {
                    imagesArguments.a_4.append(')');
                }
                productBuilder.a.append('{');
                appendImageConnectionFields(new b.w.a.a6(productBuilder.a));
                productBuilder.a.append('}');
                // The variant selection nests edges{node{...}}. Presentment prices use first: 1
                // together with the single currency in currencyCodes.
                n9 variantsFields = variants -> {
                    q9 edgeFields = edge_2 -> {
                        ba variantFields = variant -> {
                            variant.a(presentmentArgs -> {
                                Integer integer = 1;
                                if (integer != null) {
                                    presentmentArgs.a("first");
                                    presentmentArgs.a_4.append(integer);
                                }
                                presentmentArgs.a(currencyCodes);
                            }, LineItemSchema.INSTANCE);
                            variant.b(PriceFieldsV19.INSTANCE);
                            variant.a(SourceIdSchema.INSTANCE);
                            variant.a("title");
                            variant.a(NameValueFields.INSTANCE);
                            variant.a("availableForSale");
                            variant.a(RefundSchema.INSTANCE);
                        };
                        edge_2.a("node");
                        edge_2.a.append('{');
                        variantFields.a(new aa(edge_2.a));
                        edge_2.a.append('}');
                    };
                    variants.a("edges");
                    variants.a.append('{');
                    edgeFields.a(new p9(variants.a));
                    variants.a.append('}');
                };
                // applyVariantsArguments caps variants at 250, so a product with more variants
                // returns only its first 250.
                productBuilder.a("variants");
                h9.d variantsArguments = productBuilder.new d(productBuilder.a);
                applyVariantsArguments(variantsArguments);
                if (!variantsArguments.c) {
                    variantsArguments.a_4.append(')');
                }
                productBuilder.a.append('{');
                variantsFields.a(new m9(productBuilder.a));
                productBuilder.a.append('}');
            }
        };
    }

    /**
     * Caps images at 250 per product, just as applyVariantsArguments caps variants.
     */
    public static void applyImagesArguments(h9.b_2 arg) {
        Integer integer = 250;
        if (integer != null) {
            arg.a("first");
            arg.a_4.append(integer);
        }
    }

    public static void applyVariantsArguments(h9.d arg) {
        Integer integer = 250;
        if (integer != null) {
            arg.a("first");
            arg.a_4.append(integer);
        }
    }

    public static void appendMoneyFields(y9 money) {
        money.a(ShippingSchema.INSTANCE);
        money.b(CurrencyFirstPriceFieldsB.INSTANCE);
    }

    public static void appendImageNodeFields(b.w.a.d6 image) {
        image.a("id");
        image.a("originalSrc");
        image.a();
    }

    /**
     * Produces edges{node{id originalSrc ...}}. buildProductQuery places it inside images(first:
     * 250).
     */
    public static void appendImageConnectionFields(b.w.a.a6 images) {
        images.a("edges");
        images.a.append('{');
        appendImageEdgeFields(new b.w.a.c6(images.a));
        images.a.append('}');
    }

    public static void appendImageEdgeFields(b.w.a.c6 edge) {
        edge.a("node");
        edge.a.append('{');
        appendImageNodeFields(new b.w.a.d6(edge.a));
        edge.a.append('}');
    }

    /**
     * Produces currencyCode and amount, which appendPriceRangeFields wraps in minVariantPrice.
     */
    public static void appendPriceFields(e7 price) {
        price.a("currencyCode");
        price.a("amount");
    }

    public static void appendPriceRangeFields(g9 priceRange) {
        priceRange.a("minVariantPrice");
        priceRange.a.append('{');
        appendPriceFields(new e7(priceRange.a));
        priceRange.a.append('}');
    }

    /**
     * Converts productRecommendations nodes into Product records, skipping null nodes, and saves
     * them. On success the save callback's values are passed on unchanged. Error replies and
     * non-success results report false. Unlike the product loaders, this callback is not moved to
     * the main thread.
     */
    public static Unit fetchRecommendations(ResultCallback callback, b.w.a.f_2 dataFromNetwork) {
        if (dataFromNetwork instanceof b.w.a.f_2.b_2) {
            b.w.a.k_2 dataAfterNetwork = ((b.w.a.f_2.b_2) dataFromNetwork).a;
            if (dataAfterNetwork.a) {
                callback.onResult(false);
            } else {
                ca shopifyResponse = (ca) dataAfterNetwork.b;


                // This reply field is a plain list of product nodes, without edges.
                ArrayList<t8> _nodes = (ArrayList<t8>) (List) shopifyResponse.a("productRecommendations");

                c3<Product> products = new c3<>();

                for (t8 node : _nodes) {
                    if (node != null) {
                        Product _product = ApiHelper.convertProduct(node);
                        products.add(_product);
                    }
                }

                v2.C();
                ResultCallback cb = new ResultCallback() {
                    @Override
                    public void onResult(boolean status , @Nullable Object... objects) {
                        if (status) {
                            callback.onResult(true,  objects);
                        } else {
                            callback.onResult(false);
                        }
                    }
                };
                ApiHelper.saveProducts(products, cb);
            }
        } else {
            callback.onResult(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Caches the list, deletes stored posts that the reply marks inactive, saves the rest and
     * clears the blog task keys. The JSON is cached before filtering, so a later onBlogError
     * replays inactive entries too and deletes them again.
     */
    public final void saveBlogArticles(List<BlogArticleDto> blogs) {
        Gson gson = createGson();
        prefs.edit().putString("blogJson", gson.toJson(blogs)).apply();

        c3<BlogPost> appConfigPost = new c3<>();
        List<BlogPost> finalAppConfigPost = appConfigPost;
        if (blogs != null && blogs.size() > 0) {
            for (BlogArticleDto a : blogs) {

                // Only an explicit FALSE counts as inactive, so a null a_4 is treated like an
                // active article. For an inactive one, the stored post with that id has w4()
                // called between d() and n(), and the article is skipped.
                if (Boolean.FALSE.equals(a.a_4)) {
                    if (ApiHelper.getBlogPost(v2.C(), a.f) != null) {
                        v2 _realm = v2.C();
                        String articleId = a.f;
                        try {
                            _realm.l();
                            k3<BlogPost> fetchArticle = new k3<>(_realm, BlogPost.class);
                            fetchArticle.a("id", articleId);
                            RealmObject prevArticle = (BlogPost) fetchArticle.b();

                            _realm.d();
                            prevArticle.w4();
                            _realm.n();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    continue;
                }

                BlogPost post = new BlogPost();
                post.a(a.f);

                if (a.a_4 != null) {
                    post.a(a.a_4);
                }

                if (a.b_4 != null) {
                    post.i(a.b_4);
                }

                if (a.c != null) {
                    post.s0(a.c);
                }

                // d and l are turned into text by string concatenation before being stored.
                if (a.d != null) {
                    post.o("" + a.d);
                }

                if (a.e != null) {
                    post.b(a.e.toDate());
                }

                if (a.g != null) {
                    post.a(ApiHelper.convertUpload(a.g));
                }

                if (a.h != null) {
                    post.m(a.h);
                }

                if (a.i != null) {
                    post.g(a.i);
                }

                if (a.k != null) {
                    // Tags become TextEntry items, one per tag, in reply order.
                    c3<TextEntry> tags = new c3<>();
                    for (String tag : a.k) {
                        TextEntry entry = new TextEntry();
                        entry.setText(tag);
                        tags.add(entry);
                    }

                    post.b(tags);
                }

                if (a.l != null) {
                    post.b("" + a.l);
                }

                if (a.m != null) {
                    post.a(a.m.toDate());
                }

                appConfigPost.add(post);
            }

            // blogTranslate holds startup until the save finishes, but only when the first menu is
            // BLOG. Otherwise the save runs without blocking anything.
            if (appConfigPost.size() > 0) {
                if (ApiHelper.getMenus(v2.C()) != null && ApiHelper.getMenus(v2.C()).size() > 0 && ((Menu) ApiHelper.getMenus(v2.C()).a()).getType().equals("BLOG")) {
                    if (!pendingTasks.contains("blogTranslate")) {
                        pendingTasks.add("blogTranslate");
                    }
                }

                v2.C();
                ResultCallback cb = new ResultCallback() {
                    @Override
                    public void onResult(boolean status , @Nullable Object... objects) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (status) {
                                if (ApiHelper.getMenus(v2.C()) != null && ApiHelper.getMenus(v2.C()).size() > 0 && ((Menu) ApiHelper.getMenus(v2.C()).a()).getType().equals("BLOG")) {
                                    if (pendingTasks.contains("blogTranslate")) {
                                        pendingTasks.remove("blogTranslate");
                                    }
                                    continueStartup();
                                }
                            } else {
                                reportError(StartupLoader.this, new Exception(), 0);
                            }
                        });
                    }
                };
                try {
                    // With ShopifyHelper.d() true, the posts go through ShopifyHelper.a. Otherwise
                    // ApiHelper.saveBlogPosts runs on the main looper.
                    if (ShopifyHelper.d()) {
                        if (appConfigPost.isEmpty()) {
                            cb.onResult(true, appConfigPost);
                        } else {
                            ShopifyHelper.a(appConfigPost, new MainThreadCallback(cb, appConfigPost));
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).post( new Runnable() {
                            @Override
                            public void run() {
                                ApiHelper.saveBlogPosts(finalAppConfigPost, cb);
                            }
                        });
                    }
                } catch (Exception e) {
                    cb.onResult(false);
                    e.printStackTrace();
                }
            }
        }

        // "blog" is cleared right after the save has started, so from here on only blogTranslate
        // holds startup for the blog. This step also runs when the reply is empty.
        if (ApiHelper.getMenus(v2.C()) != null && ApiHelper.getMenus(v2.C()).size() > 0 && ((Menu) ApiHelper.getMenus(v2.C()).a()).getType().equals("BLOG")) {
            if (pendingTasks.contains("blog")) {
                pendingTasks.remove("blog");
            }
            continueStartup();
        }
    }

    /**
     * Runs twice per start. The first call, with isFirstCall true, covers the first batch of at
     * most five active items and holds startup. The later call from openMainActivity covers the
     * rest and ends in notifyLateLoaded. Each pass collects product ids, collection ids and
     * per-collection product queries for its own items, and keeps task keys pending until those
     * loads finish.
     */
    public final void saveShowcaseItems(final List<ShowcaseItemDto> showcaseItems, boolean isFirstCall) {
        // F starts at 5. A list with fewer than six items uses its own size, so F equals the size.
        // With eight items F stays 5, and the second pass covers items 5 to 7.
        int FILTERED_SHOWCASE_ITEM_COUNT = 5;
        if (showcaseItems != null && showcaseItems.size() < 6) {
            FILTERED_SHOWCASE_ITEM_COUNT = showcaseItems.size();
        }

        // Because F equals the size for short lists, only a first call gets past this check for
        // them. A late pass runs only when there are six or more items.
        if (FILTERED_SHOWCASE_ITEM_COUNT != showcaseItems.size() || isFirstCall) {
            Gson gson = createGson();
            // The JSON is cached on every pass that gets this far, including the late pass, which
            // rewrites the same list.
            prefs.edit().putString("showcaseJson", gson.toJson(showcaseItems)).apply();

            c3<ShowcaseItem> showcaseItemsRlm = new c3<>();
            ArrayList<ShowcaseProductRequest> oneByOneRequests = new ArrayList<>();
            if (showcaseItems.size() > 0) {
                for (ShowcaseItemDto s : showcaseItems) {

                    // Inactive items are deleted from storage if present and are not mapped, so
                    // only active items reach showcaseItemsRlm.
                    if (!s.a_4) {
                        v2 checkRealm = v2.C();
                        checkRealm.l();
                        k3<ShowcaseItem> existing = new k3<>(checkRealm, ShowcaseItem.class);
                        existing.a("id", s.l);
                        if ((ShowcaseItem) existing.b() != null) {
                            v2 _realm = v2.C();
                            String articleId = s.l;
                            try {
                                _realm.l();
                                k3<ShowcaseItem> fetchArticle = new k3<>(_realm, ShowcaseItem.class);
                                fetchArticle.a("id", articleId);
                                RealmObject prevArticle = (ShowcaseItem) fetchArticle.b();

                                _realm.d();
                                prevArticle.w4();
                                _realm.n();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        continue;
                    }

                    ShowcaseItem showcase = new ShowcaseItem();
                    showcase.id = s.l;

                    if (s.a_4 != null) {
                        showcase.active = s.a_4;
                    }

                    if (s.g != null) {
                        showcase.createDate = s.g.toDate();
                    }

                    if (s.n != null) {
                        showcase.menuId = s.n;
                    }

                    if (s.s != null)
                        showcase.sequence = s.s;

                    if (s.z != null)
                        showcase.title = "" + s.z;

                    if (s.C != null)
                        showcase.type = s.C.toString();

                    if (s.D != null)
                        showcase.updateDate = s.D.toDate();

                    // Each detail becomes one ShowcaseItemDetail. Image, references, type, url and
                    // title are copied only when present.
                    if (s.m != null) {
                        c3<ShowcaseItemDetail> items = new c3<>();
                        for (ShowcaseItemDetailDto _s : s.m) {
                            ShowcaseItemDetail rlmItem = new ShowcaseItemDetail();
                            rlmItem.id = _s.c;
                            if (_s.d != null) {
                                Upload rlmImage = ApiHelper.convertUpload(_s.d);
                                rlmItem.image = rlmImage;
                            }

                            if (_s.e != null) {
                                rlmItem.referenceId = _s.e;
                            }

                            if (_s.f != null) {
                                rlmItem.shopifyReferenceId = _s.f;
                            }

                            if (_s.g != null) {
                                rlmItem.shopifyReferenceUniqueId = _s.g;
                            }

                            if (_s.i != null)
                                rlmItem.type = _s.i.toString();

                            if (_s.j != null) {
                                rlmItem.url = _s.j;
                            }

                            if (!TextUtils.isEmpty(_s.h)) {
                                rlmItem.title = _s.h;
                            }

                            rlmItem.customerDiscountCode = _s.a_4;
                            rlmItem.discountCode = _s.b_4;

                            // For DISCOUNT details with both codes present, showcaseDiscountCodes
                            // maps customerDiscountCode to discountCode. The first value for a key
                            // is kept, and later ones are ignored.
                            if (!TextUtils.isEmpty(rlmItem.type) && rlmItem.type.equals("DISCOUNT")) {
                                BelritoApplication application = BelritoApplication.instance;
                                String discountKey = rlmItem.customerDiscountCode;
                                String discountValue = rlmItem.discountCode;
                                if (!TextUtils.isEmpty(discountKey) && !TextUtils.isEmpty(discountValue)) {
                                    if (application.showcaseDiscountCodes == null) {
                                        application.showcaseDiscountCodes = new HashMap<>();
                                    }
                                    if (!application.showcaseDiscountCodes.containsKey(discountKey)) {
                                        application.showcaseDiscountCodes.put(discountKey, discountValue);
                                    }
                                }
                            }

                            items.add(rlmItem);
                        }

                        showcase.items = items;
                    }

                    if (s.v != null)
                        showcase.showItemsTitle = s.v;

                    if (s.k != null)
                        showcase.hasMargin = s.k;

                    if (s.f != null)
                        showcase.isClickableItems = s.f;

                    if (s.w != null)
                        showcase.showPrice = s.w;

                    if (s.r != null)
                        showcase.seperatorType = s.r.toString();

                    if (s.q != null && !TextUtils.isEmpty(s.q.f)) {
                        Upload entry = ApiHelper.convertUpload(s.q);
                        showcase.seperatorImage = entry;
                    }

                    // hasItemMargin, showTitle and categorySortTypeReverse default to false. size
                    // and titlePosition stay null when missing.
                    showcase.hasItemMargin = s.j != null ? s.j : false;

                    if (s.E != null)
                        showcase.viewType = s.E.toString();

                    if (s.p != null)
                        showcase.searchBarType = s.p.toString();
                    if (s.A != null)
                        showcase.titleAlignmentType = s.A.toString();

                    showcase.size = s.y != null ? s.y.getValue() : null;
                    showcase.titlePosition = s.B != null ? s.B.getValue() : null;

                    if (!TextUtils.isEmpty(s.c))
                        showcase.categoryReference = s.c;

                    showcase.showTitle = s.x != null ? s.x : false;

                    if (!TextUtils.isEmpty(s.u))
                        showcase.shopifyCategoryReferenceUniqueId = s.u;

                    if (!TextUtils.isEmpty(s.d))
                        showcase.categorySortType = s.d;

                    showcase.categorySortTypeReverse = s.e != null ? s.e : false;

                    if (s.o != null)
                        showcase.productCount = s.o;

                    showcaseItemsRlm.add(showcase);
                }
                // The split counts the active items only: inactive ones were left out above.
                FILTERED_SHOWCASE_ITEM_COUNT = Math.min(FILTERED_SHOWCASE_ITEM_COUNT, showcaseItemsRlm.size());

                // Everything below runs only when at least one item is active.
                if (showcaseItemsRlm.size() > 0) {

                    if (isFirstCall) {
                        // First pass: items 0 to F-1. An item with a category reference whose type
                        // is not TITLE becomes a product query with its own count and sort. Any
                        // other item contributes its PRODUCT details to productIdsToLoad and its
                        // CATEGORY details to collectionIds. The category reference itself goes
                        // into collectionIds in both cases.
                        List<ShowcaseItem> _showcaseItemsRlmOneByOne = showcaseItemsRlm.subList(0, FILTERED_SHOWCASE_ITEM_COUNT);
                        for (ShowcaseItem s : _showcaseItemsRlmOneByOne) {

                            if (!TextUtils.isEmpty(s.getShopifyCategoryReferenceUniqueId()) && !collectionIds.contains(s.getShopifyCategoryReferenceUniqueId()))
                                collectionIds.add(s.getShopifyCategoryReferenceUniqueId());

                            if (!TextUtils.isEmpty(s.getShopifyCategoryReferenceUniqueId()) && !s.getType().equals("TITLE")) {
                                ShowcaseProductRequest r = new ShowcaseProductRequest();
                                r.a = s.getShopifyCategoryReferenceUniqueId();
                                r.b = s.getProductCount();
                                // u8.fromGraphQl converts the stored sort type. The reverse flag
                                // is never null here, because mapping defaults
                                // categorySortTypeReverse to false.
                                r.c = new SortOption(u8.fromGraphQl(s.getCategorySortType()), s.getCategorySortTypeReverse().booleanValue());
                                r.d = s;
                                oneByOneRequests.add(r);
                            } else {
                                for (ShowcaseItemDetail item : (c3<ShowcaseItemDetail>) s.getItems()) {
                                    if (item.getType().equals("PRODUCT")) {
                                        if (!BelritoApplication.instance.productIdsToLoad.contains(item.getShopifyReferenceUniqueId())) {
                                            BelritoApplication.instance.productIdsToLoad.add(item.getShopifyReferenceUniqueId());
                                        }
                                    } else if (item.getType().equals("CATEGORY")) {
                                        if (!collectionIds.contains(item.getShopifyReferenceUniqueId())) {
                                            collectionIds.add(item.getShopifyReferenceUniqueId());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The second pass clears both lists first, so it loads only what its own
                        // items need, and not the ids from the first pass or from the launch.
                        collectionIds.clear();
                        BelritoApplication.instance.productIdsToLoad.clear();
                        List<ShowcaseItem> _showcaseItemsRlmOneByOne = showcaseItemsRlm.subList(FILTERED_SHOWCASE_ITEM_COUNT, showcaseItemsRlm.size());
                        for (ShowcaseItem s : _showcaseItemsRlmOneByOne) {

                            if (!TextUtils.isEmpty(s.getShopifyCategoryReferenceUniqueId()) && !collectionIds.contains(s.getShopifyCategoryReferenceUniqueId()))
                                collectionIds.add(s.getShopifyCategoryReferenceUniqueId());

                            if (!TextUtils.isEmpty(s.getShopifyCategoryReferenceUniqueId()) && !s.getType().equals("TITLE")) {
                                ShowcaseProductRequest r = new ShowcaseProductRequest();
                                r.a = s.getShopifyCategoryReferenceUniqueId();
                                r.b = s.getProductCount();
                                r.c = new SortOption(u8.fromGraphQl(s.getCategorySortType()), s.getCategorySortTypeReverse().booleanValue());
                                r.d = s;
                                oneByOneRequests.add(r);
                            } else {
                                for (ShowcaseItemDetail item : (c3<ShowcaseItemDetail>) s.getItems()) {
                                    if (item.getType().equals("PRODUCT")) {
                                        if (!BelritoApplication.instance.productIdsToLoad.contains(item.getShopifyReferenceUniqueId())) {
                                            BelritoApplication.instance.productIdsToLoad.add(item.getShopifyReferenceUniqueId());
                                        }
                                    } else if (item.getType().equals("CATEGORY")) {
                                        if (!collectionIds.contains(item.getShopifyReferenceUniqueId())) {
                                            collectionIds.add(item.getShopifyReferenceUniqueId());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Products listed in BelritoApplication.instance.productIdsToLoad are loaded by id. The
                    // "productByIds" task holds startup until the load reports success.
                    if (!BelritoApplication.instance.productIdsToLoad.isEmpty()) {
                        // With null ids, loadProductsByIds loads the whole productIdsToLoad list.
                        // On success the first pass continues startup and the late pass goes to
                        // notifyLateLoaded. A failure opens the error dialog.
                        if (!pendingTasks.contains("productByIds")) {
                            pendingTasks.add("productByIds");
                        }

                        loadProductsByIds(status -> {
                            if (status) {
                                if (pendingTasks.contains("productByIds")) {
                                    pendingTasks.remove("productByIds");
                                }

                                if (isFirstCall) {
                                    continueStartup();
                                } else {
                                    notifyLateLoaded();
                                }
                            } else {
                                reportError(StartupLoader.this, new Exception(), 0);
                            }
                        }, null);
                    }

                    // In the first pass, collectionIds may hold the launch categoryId. The
                    // "collection" task holds startup until ApiHelper.loadCollections reports.
                    if (collectionIds.size() > 0) {

                        if (!pendingTasks.contains("collection")) {
                            pendingTasks.add("collection");
                        }
                        // ApiHelper.loadCollections gets the handler and the id list. A failure
                        // goes straight to the error dialog, with no retry.
                        ApiHelper.loadCollections(handler, collectionIds, status -> {
                            if (status) {
                                if (pendingTasks.contains("collection")) {
                                    pendingTasks.remove("collection");
                                }

                                if (isFirstCall) {
                                    continueStartup();
                                } else {
                                    notifyLateLoaded();
                                }
                            } else {
                                Exception ex = new Exception();
                                if (errorHandler != null) {
                                    errorHandler.a(StartupLoader.this, ex, 0, StartupLoader.this::onConfirm);
                                }
                            }
                        });
                    }

                    // Only the items of the current pass are passed to ApiHelper.saveShowcaseItems. The
                    // "showcaseTranslate" task holds startup until its callback reports success.
                    if (isFirstCall) {
                        // The pass's items are saved through ApiHelper.saveShowcaseItems, and
                        // "showcaseTranslate" is cleared only on success. A failure goes through
                        // reportError.
                        if (!pendingTasks.contains("showcaseTranslate")) {
                            pendingTasks.add("showcaseTranslate");
                        }
                        List<ShowcaseItem> firstSetShowcase = showcaseItemsRlm.subList(0, FILTERED_SHOWCASE_ITEM_COUNT);

                        v2.C();
                        ResultCallback cb = new ResultCallback() {
                            @Override
                            public void onResult(boolean status , @Nullable Object... objects) {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if (status) {
                                        if (pendingTasks.contains("showcaseTranslate")) {
                                            pendingTasks.remove("showcaseTranslate");
                                        }

                                        if (isFirstCall) {
                                            continueStartup();
                                        } else {
                                            notifyLateLoaded();
                                        }
                                    } else {
                                        reportError(StartupLoader.this, new Exception(), 0);
                                    }
                                });
                            }
                        };
                        ApiHelper.saveShowcaseItems(firstSetShowcase, cb);
                    } else {
                        if (!pendingTasks.contains("showcaseTranslate")) {
                            pendingTasks.add("showcaseTranslate");
                        }
                        List<ShowcaseItem> secondSetShowcase = showcaseItemsRlm.subList(FILTERED_SHOWCASE_ITEM_COUNT, showcaseItemsRlm.size());

                        v2.C();
                        ResultCallback cb = new ResultCallback() {
                            @Override
                            public void onResult(boolean status, @Nullable Object... objects) {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if (status) {
                                        if (pendingTasks.contains("showcaseTranslate")) {
                                            pendingTasks.remove("showcaseTranslate");
                                        }

                                        if (isFirstCall) {
                                            continueStartup();
                                        } else {
                                            notifyLateLoaded();
                                        }
                                    } else {
                                        reportError(StartupLoader.this, new Exception(), 0);
                                    }
                                });
                            }
                        };
                        ApiHelper.saveShowcaseItems(secondSetShowcase, cb);
                    }
                }
            } else if (!BelritoApplication.instance.productIdsToLoad.isEmpty()) {
                if (!pendingTasks.contains("productByIds")) {
                    pendingTasks.add("productByIds");
                }

                // With no active items, only the products already queued are loaded. Only the
                // success case is handled here.
                loadProductsByIds(status -> {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (status) {
                            if (pendingTasks.contains("productByIds")) {
                                pendingTasks.remove("productByIds");
                            }

                            if (isFirstCall) {
                                continueStartup();
                            } else {
                                notifyLateLoaded();
                            }
                        }
                    });
                }, null);
            }

            // Logged in whole seconds since showcaseStartTime.
            Log.i("showcaseTime", "time " + (System.currentTimeMillis() - showcaseStartTime) / 1000);
            if (oneByOneRequests.size() > 0) {
                ProductFetchCallback finalCb = new ProductFetchCallback() {
                    @Override
                    public void a(boolean status) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (status) {
                                if (pendingTasks.contains("showcase")) {
                                    pendingTasks.remove("showcase");
                                }

                                if (isFirstCall) {
                                    continueStartup();
                                } else {
                                    notifyLateLoaded();
                                }
                            } else {
                                Exception ex = new Exception();
                                if (errorHandler != null) {
                                    errorHandler.a(StartupLoader.this, ex, 0, StartupLoader.this::onConfirm);
                                }
                            }
                        });
                    }
                };
                // Each query response decrements pendingShowcaseCount once, and warnBool records
                // any failure. With three queries where the second fails, the count goes 3 to 2,
                // then 2 to 1 with warnBool set, then 1 to 0. onAllLoaded then gets false and the
                // error dialog follows. The outcome is decided only when the count reaches zero.
                pendingShowcaseCount = oneByOneRequests.size();
                AtomicBoolean warnBool = new AtomicBoolean(false);
                ArrayList<Product> products = new ArrayList<>();
                // productHolder maps each showcase item to the detail list built from its
                // collection's products. onAllLoaded attaches these lists after the products are
                // saved.
                HashMap<ShowcaseItem, c3<ShowcaseItemDetail>> productHolder = new HashMap<>();

                // saves the collected products and attaches them to their showcase items
                ProductFetchCallback onAllLoaded = new ProductFetchCallback() {
                    @Override
                    public void a(boolean status) {
                        // Products from all queries are saved together in one call. Only after
                        // that save succeeds are the detail lists set on their showcase items and
                        // written between d() and n().
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (status) {
                                v2.C();
                                ResultCallback cb = new ResultCallback() {
                                    @Override
                                    public void onResult(boolean status, @Nullable Object... objects) {
                                        new Handler(Looper.getMainLooper()).post(() -> {
                                            if (status) {
                                                try {
                                                    v2 realm_2 = v2.C();
                                                    realm_2.d();
                                                    for (ShowcaseItem s : productHolder.keySet()) {
                                                        s.setItems(productHolder.get(s));
                                                        realm_2.c(s);
                                                    }
                                                    realm_2.n();
                                                } catch (Exception ex) {

                                                }

                                                finalCb.a(true);
                                            } else {
                                                finalCb.a(false);
                                            }
                                        });
                                    }
                                };
                                ApiHelper.saveProducts(products, cb);
                            } else {
                                finalCb.a(false);
                            }
                        });
                    }
                };

                // All queries are sent in this loop without waiting, and the shared counter
                // decides when the last one has answered.
                for (ShowcaseProductRequest r : oneByOneRequests) {
                    String _id = r.a;
                    int _limit = r.b;
                    SortOption _sort = r.c;
                    final boolean isReversed = _sort.reverse;
                    u8 sort = (u8) _sort.sortKey;

                    // Each query asks the collection node for products(first: the item's
                    // productCount, reverse, sortKey), selecting the fields from ProductBinder.
                    da queryDocumentBuilder = Storefront.query(
                            (ea) _queryDocumentBuilder_2 -> _queryDocumentBuilder_2.a(new b.w.b.a.d(_id), nodeQuery -> nodeQuery.a((d3) collection -> collection.a(productArgs -> {
                                Integer limit = _limit;
                                if (limit != null) {
                                    productArgs.a("first");
                                    productArgs.a_4.append(limit);
                                }

                                Boolean reversed = isReversed;
                                if (reversed != null) {
                                    productArgs.a("reverse");
                                    productArgs.a_4.append(reversed);
                                }

                                if (sort != null) {
                                    productArgs.a("sortKey");
                                    productArgs.a_4.append(sort.toString());
                                }
                            }, ProductBinder.INSTANCE)))
                    );
                    BelritoApplication.instance.getGraphClient().a(queryDocumentBuilder).a(dataFromNetwork -> {
                        if (dataFromNetwork instanceof b.w.a.f_2.b_2) {
                            b.w.a.k_2 dataAfterNetwork = ((b.w.a.f_2.b_2) dataFromNetwork).a;
                            if (dataAfterNetwork.a) {
                                warnBool.set(true);
                                if (--pendingShowcaseCount == 0 && warnBool.get()) {
                                    onAllLoaded.a(false);
                                } else if (pendingShowcaseCount == 0 && !warnBool.get()) {
                                    onAllLoaded.a(true);
                                }
                            } else {
                                ca shopifyResponse = (ca) dataAfterNetwork.b;


                                x2 _node = (x2) shopifyResponse.d();
                                if (_node != null && _node.c() != null) {
                                    c3<Product> _products = ApiHelper.convertProducts(_node.c().c());
                                    products.addAll(_products);
                                    c3<ShowcaseItemDetail> productList = new c3<>();
                                    if (_products.size() > 0) {
                                        for (Product _p : _products) {
                                            ShowcaseItemDetail rlmItem = new ShowcaseItemDetail();
                                            // The detail id joins the showcase id, the product id
                                            // and the current time in milliseconds, so the same
                                            // product gets a distinct id on each run.
                                            rlmItem.id = r.d.getId() + _p.getId() + System.currentTimeMillis();
                                            rlmItem.shopifyReferenceUniqueId = _p.getId();
                                            rlmItem.type = "PRODUCT";
                                            productList.add(rlmItem);
                                        }
                                    }
                                    productHolder.put(r.d, productList);
                                    if (--pendingShowcaseCount == 0 && warnBool.get()) {
                                        onAllLoaded.a(false);
                                    } else if (pendingShowcaseCount == 0 && !warnBool.get()) {
                                        onAllLoaded.a(true);
                                    }
                                } else {
                                    // A collection that no longer resolves to a node has its
                                    // showcase item deleted on the main looper, and this counts as
                                    // a success.
                                    String id_2 = r.d.getId();
                                    new Handler(Looper.getMainLooper()).post(() -> ApiHelper.deleteShowcaseItem(id_2));
                                    if (--pendingShowcaseCount == 0 && warnBool.get()) {
                                        onAllLoaded.a(false);
                                    } else if (pendingShowcaseCount == 0 && !warnBool.get()) {
                                        onAllLoaded.a(true);
                                    }
                                }
                            }
                        } else {
                            // A non-success result counts like an error reply: warnBool is set and
                            // the count goes down.
                            warnBool.set(true);
                            if (--pendingShowcaseCount == 0 && warnBool.get()) {
                                onAllLoaded.a(false);
                            } else if (pendingShowcaseCount == 0 && !warnBool.get()) {
                                onAllLoaded.a(true);
                            }
                        }
                        return Unit.INSTANCE;
                    });
                }
            } else {
                // With no per-collection queries, "showcase" is cleared at once and this pass
                // continues as if they had all succeeded.
                if (pendingTasks.contains("showcase")) {
                    pendingTasks.remove("showcase");
                }
                if (isFirstCall) {
                    continueStartup();
                } else {
                    notifyLateLoaded();
                }
            }
        }
    }

    /**
     * Null or empty ids fall back to BelritoApplication.instance.productIdsToLoad. When nothing is left to load,
     * BelritoApplication.instance.refreshBasketItems() runs and success is reported without a request.
     */
    public static void loadProductsByIds(ProductFetchCallback parentCb, @Nullable ArrayList<b.w.b.a.d> ids) {
        ArrayList<b.w.b.a.d> _ids = new ArrayList<>();
        if (ids == null || ids.size() <= 0) {
            ArrayList<String> cachedIds = BelritoApplication.instance.productIdsToLoad;
            if (cachedIds != null && cachedIds.size() > 0) {
                for (String id : BelritoApplication.instance.productIdsToLoad) {
                    _ids.add(new b.w.b.a.d(id));
                }
            }
            ids = _ids;
        }

        // A single query covers every id through ListSchema. When no id is left, no query is sent
        // and the method reports success after refreshBasketItems.
        if (ids.size() > 0) {
            da queryDocumentBuilder_2 = Storefront.query(new ListSchema(ids));
            BelritoApplication.instance.getGraphClient().a(queryDocumentBuilder_2).a(dataFromNetwork -> {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (dataFromNetwork instanceof b.w.a.f_2.b_2) {
                        b.w.a.f_2.b_2 response = (b.w.a.f_2.b_2) dataFromNetwork;
                        if (response.a.a) {
                            parentCb.a(false);
                        } else {
                            ArrayList<Product> products = new ArrayList<>();
                            // Null entries in the reply list are skipped. The others are converted
                            // and saved together.
                            for (j7 _product : ((ca) response.a.b).e()) {
                                if (_product != null) {
                                    Product arg0 = ApiHelper.convertProduct((t8) _product);
                                    products.add(arg0);
                                }
                            }
                            v2.C();
                            ResultCallback cb = new ResultCallback() {
                                @Override
                                public void onResult(boolean status, @Nullable Object... objects) {
                                    new Handler(Looper.getMainLooper()).post(() -> {
                                        if (status) {
                                            // refreshBasketItems runs only after a successful
                                            // save, before parentCb hears true.
                                            BelritoApplication.instance.refreshBasketItems();
                                            parentCb.a(true);
                                        } else {
                                            parentCb.a(false);
                                        }
                                    });
                                }
                            };
                            ApiHelper.saveProducts(products, cb);
                        }
                    } else {
                        parentCb.a(false);
                    }
                });

                return Unit.INSTANCE;
            });
        } else { BelritoApplication.instance.refreshBasketItems(); parentCb.a(true); }
    }

    /**
     * Same reply handling as fetchCollectionProducts, reading the reply's products field. An error
     * reply gives nulls and false, and an empty page gives an empty list. Otherwise the products
     * are saved and reported with the last edge's cursor.
     */
    public static Unit loadProductsForActivity(Activity context, ProductListCallback callback, b.w.a.f_2 dataFromNetwork) {
        if (dataFromNetwork instanceof b.w.a.f_2.b_2) {
            if (((b.w.a.f_2.b_2) dataFromNetwork).a.a){
                context.runOnUiThread(() -> callback.a(null, null, null, false, null));
            } else {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ca shopifyResponse = (ca) ((b.w.a.f_2.b_2) dataFromNetwork).a.b;
                        v8 node = (v8) shopifyResponse.a("products");

                        List edges = node.c();

                        if (edges.size() > 0) {
                            c3 products = ApiHelper.convertProducts(edges);
                            v2.C();
                            ApiHelper.saveProducts(products, (ResultCallback) (status , objects) -> {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if (status) {
                                        c3 loadedProducts = (c3) objects[0];
                                        callback.a(loadedProducts, ((y8) edges.get(edges.size() - 1)).c(), loadedProducts.size(), node.d().d(), node.d().c());
                                    } else {
                                        callback.a(new c3<>(), null, 0, node.d().d(), node.d().c());
                                    }
                                });
                            });
                        } else {
                            callback.a(new c3<>(), null, 0, node.d().d(), node.d().c());
                        }
                    }
                });

            }
        } else {
            context.runOnUiThread(() -> callback.a(null, null, null, false, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Keys of BelritoApplication.instance.getCart() are resolved through ApiHelper.findProductByVariant. Unresolved keys are
     * skipped, and ids already present are not added again.
     */
    public static void addMappedIds(ArrayList<String> productIds) {
        for (String key : BelritoApplication.instance.getCart().keySet()) {
            // findProductByVariant is called twice per key. A null result means the cart entry has
            // no stored product, and that entry is skipped.
            String productId = ApiHelper.findProductByVariant(key) != null ? ApiHelper.findProductByVariant(key).getId() : null;
            if (productId != null && !productIds.contains(productId)) {
                productIds.add(productId);
            }
        }
    }

    /**
     * A null sort means COLLECTION_DEFAULT, not reversed. The page size comes from AppUtils.getPageSize().
     */
    public static void loadProducts(final Activity context, @Nullable String cursor, @Nullable String categoryId, ProductListCallback callback, SortOption sortRequest) {
        // The default sort is built only when none is passed, and sortRequest.a(true) is also
        // called on it.
        if (sortRequest == null) {
            sortRequest = new SortOption();
            sortRequest.sortKey = u8.COLLECTION_DEFAULT;
            sortRequest.reverse = false;
            sortRequest.a(true);
        }

        SortOption s = sortRequest;
        // Queries the collection node with categoryId and selects products(first: page size,
        // after: cursor, reverse, sortKey). Arguments with null values are left out, and the
        // fields from CursorPageFieldsB and PageInfoFieldsC are added.
        da queryDocumentBuilder = Storefront.query(
                (ea) _queryDocumentBuilder -> _queryDocumentBuilder.a(new b.w.b.a.d(categoryId), nodeQuery -> nodeQuery.a((d3) collection -> collection.a(products_2 -> {
                    Integer limit = AppUtils.getPageSize();
                    if (limit != null) {
                        products_2.a("first");
                        products_2.a_4.append(limit);
                    }
                    if (cursor != null) {
                        products_2.a("after");
                        f_2.a(products_2.a_4, cursor);
                    }

                    Boolean isReversed = s.reverse;
                    if (isReversed != null) {
                        products_2.a("reverse");
                        products_2.a_4.append(isReversed);
                    }

                    u8 sortKey = (u8) s.sortKey;
                    if (sortKey != null) {
                        products_2.a("sortKey");
                        products_2.a_4.append(sortKey.toString());
                    }
                }, productFields -> {
                    productFields.a(CursorPageFieldsB.INSTANCE);
                    productFields.a(PageInfoFieldsC.INSTANCE);
                }))));
        BelritoApplication.instance.getGraphClient().a(queryDocumentBuilder).a(dataFromNetwork -> {
            if (dataFromNetwork instanceof b.w.a.f_2.b_2) {
                b.w.b.a.a shopifyResponse = ((b.w.a.f_2.b_2) dataFromNetwork).a.b;
                // A null reply body reports failure directly on the callback's thread. The other
                // failure paths go through runOnUiThread instead.
                if (shopifyResponse == null) {
                    callback.a(null, null, null, false, null);
                    return Unit.INSTANCE;
                }
                x2 node_2 = (x2) ((ca) shopifyResponse).d();
                if (node_2 == null || node_2.c() == null) {
                    context.runOnUiThread(() -> callback.a(null, null, null, false, null));
                } else {
                    context.runOnUiThread(() -> {
                        if (node_2.c().c().size() > 0) {
                            c3 products = ApiHelper.convertProducts(node_2.c().c());
                            v2.C();
                            ApiHelper.saveProducts(products, (ResultCallback) (status , objects) -> {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if (status) {
                                        c3 loadedProducts = (c3) objects[0];
                                        // Success hands back the saved products, the last edge's
                                        // cursor for the next page's after value, and the count.
                                        callback.a(loadedProducts, ((y8) node_2.c().c().get(node_2.c().c().size() - 1)).c(), loadedProducts.size(), node_2.c().d().d(), node_2.c().d().c());
                                    } else {
                                        callback.a(new c3<>(), null, 0, node_2.c().d().d(), node_2.c().d().c());
                                    }
                                });
                            });
                        } else {
                            callback.a(new c3<>(), null, 0, node_2.c().d().d(), node_2.c().d().c());
                        }
                    });
                }
            } else {
                context.runOnUiThread(() -> callback.a(null, null, null, false, null));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * appendProductFields and appendProductFieldsAlt produce identical text:
     * productBuilder.b("Product"), the selection from buildProductQuery and a closing brace.
     */
    public static void appendProductFields(k7 productBuilder) {
        i9 p = buildProductQuery();
        productBuilder.b("Product");
        p.a(new h9(productBuilder.a));
        productBuilder.a.append('}');
    }

    public static void appendProductFieldsAlt(k7 productBuilder) {
        i9 p = buildProductQuery();
        productBuilder.b("Product");
        p.a(new h9(productBuilder.a));
        productBuilder.a.append('}');
    }

    /**
     * Adds products(first, query, sortKey, reverse, after) with the fields of CursorPageSchema and
     * PageInfoFields. Arguments with null values are left out. sortRequest must be non-null, and
     * its sortKey must be a j9 or null.
     */
    public static void appendProductsQuery(String query, SortOption sortRequest, String cursor, da _queryDocumentBuilder) {
        _queryDocumentBuilder.a(products_2 -> {
            Integer limit = AppUtils.getPageSize();
            if (limit != null) {
                products_2.a("first");
                products_2.a_4.append(limit);
            }
            if (query != null) {
                products_2.a("query");
                f_2.a(products_2.a_4, query);
            }
            j9 sortKey = (j9) sortRequest.sortKey;
            if (sortKey != null) {
                products_2.a("sortKey");
                products_2.a_4.append(sortKey.toString());
            }
            Boolean isReversed = sortRequest.reverse;
            if (isReversed != null) {
                products_2.a("reverse");
                products_2.a_4.append(isReversed);
            }
            if (cursor != null) {
                products_2.a("after");
                f_2.a(products_2.a_4, cursor);
            }
        }, (x8) nodes_2 -> {
            nodes_2.a(CursorPageSchema.INSTANCE);
            nodes_2.a(PageInfoFields.INSTANCE);
        });
    }

    /**
     * Same as appendProductsQuery without the query argument, and selecting the fields of
     * CursorPageFields and PageInfoFieldsB.
     */
    public static void appendProductsQueryAltB(SortOption sortRequest, String cursor, da _queryDocumentBuilder) {
        _queryDocumentBuilder.a(products_2 -> {
            Integer limit = AppUtils.getPageSize();
            if (limit != null) {
                products_2.a("first");
                products_2.a_4.append(limit);
            }
            j9 sortKey = (j9) sortRequest.sortKey;
            if (sortKey != null) {
                products_2.a("sortKey");
                products_2.a_4.append(sortKey.toString());
            }
            Boolean isReversed = sortRequest.reverse;
            if (isReversed != null) {
                products_2.a("reverse");
                products_2.a_4.append(isReversed);
            }
            if (cursor != null) {
                products_2.a("after");
                f_2.a(products_2.a_4, cursor);
            }
        }, (x8) nodes_2 -> {
            nodes_2.a(CursorPageFields.INSTANCE);
            nodes_2.a(PageInfoFieldsB.INSTANCE);
        });
    }

    /**
     * Builds productRecommendations(productId: ...) with the full product selection from
     * buildProductQuery. fetchRecommendations reads the reply.
     */
    public static void appendProductsQueryAlt(b.w.b.a.d id, da _queryDocumentBuilder) {
        i9 p = buildProductQuery();
        _queryDocumentBuilder.a("productRecommendations");
        _queryDocumentBuilder.a.append("(productId:");
        f_2.a(_queryDocumentBuilder.a, id.a);
        _queryDocumentBuilder.a.append(')');
        _queryDocumentBuilder.a.append('{');
        p.a(new h9(_queryDocumentBuilder.a));
        _queryDocumentBuilder.a.append('}');
    }

    /**
     * Fetches one product by id and saves it. With ShopifyHelper.d() true, the TranslationItem
     * queries from ShopifyHelper.a(product, 0) are sent first and ProductSaveCallback saves the
     * product. Otherwise ApiHelper.saveProduct runs on the main looper. callback receives the save
     * status; a missing node or an error reply gives false.
     */
    public static void fetchProduct(b.w.b.a.d productId, final ProductFetchCallback callback) {
        da queryDocumentBuilder = Storefront.query(new ProductSchema(productId));
        BelritoApplication.instance.getGraphClient().a(queryDocumentBuilder).a(given0 -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (given0 instanceof b.w.a.f_2.b_2) {
                    b.w.a.k_2 dataAfterNetwork = ((b.w.a.f_2.b_2) given0).a;
                    if (dataAfterNetwork.a) {
                        callback.a(false);
                    } else {
                        ca shopifyResponse = (ca) dataAfterNetwork.b;
                        t8 r = (t8) shopifyResponse.d();
                        if (r != null) {
                            v2.C();
                            Product product = ApiHelper.convertProduct(r);

                            ResultCallback cb = new ResultCallback() {
                                @Override
                                public void onResult(boolean status , @Nullable Object... objects) {
                                    callback.a(status);
                                }
                            };
                            try {
                                if (ShopifyHelper.d()) {
                                    ProductSaveCallback saveCallback = new ProductSaveCallback(cb, product);
                                    ArrayList<TranslationItem> queries = ShopifyHelper.a(product, 0);
                                    ShopifyHelper.a(ShopifyHelper.a(), queries, new ProductUpdateCallback(queries, product, saveCallback));
                                } else {
                                    new Handler(Looper.getMainLooper()).post(() -> ApiHelper.saveProduct(product, cb));
                                }
                            } catch (Exception e) {
                                cb.onResult(false);
                                e.printStackTrace();
                            }
                        } else {
                            callback.a(false);
                        }
                    }
                } else {
                    callback.a(false);
                }
            });

            return Unit.INSTANCE;
        });
    }

    /**
     * Selected inside paymentSettings. onShopInfoLoaded reads both fields from the reply.
     */
    public static void appendPaymentFields(l8 _queryBuilder) {
        _queryBuilder.a("enabledPresentmentCurrencies");
        _queryBuilder.a("currencyCode");
    }

    /**
     * Third stage of startup. It stores the shop currencies, then starts each load that the stored
     * menus need and adds the matching task keys. When none were added, it continues at once.
     * Every branch runs through the handler.
     */
    public Unit onShopInfoLoaded(b.w.a.f_2 dataFromNetwork) {
        handler.post(() -> {
            if (dataFromNetwork instanceof b.w.a.f_2.b_2) {
                b.w.a.f_2.b_2 response = (b.w.a.f_2.b_2) dataFromNetwork;
                b.w.a.k_2 dataAfterNetwork = response.a;
                if (dataAfterNetwork.a){
                    Exception ex = new Exception();
                    if (errorHandler != null) {
                        errorHandler.a(StartupLoader.this, ex, 0, StartupLoader.this::onConfirm);
                    }
                } else {
                    // availableCurrencies is replaced only by a non-empty list, while shopCurrency
                    // is always updated.
                    if (((ca) dataAfterNetwork.b).f().c().c() != null && ((ca) response.a.b).f().c().c().size() > 0) {
                        BelritoApplication.instance.availableCurrencies = ((ca) response.a.b).f().c().c();
                    }
                    BelritoApplication.instance.shopCurrency = ((b.w.a.l3) ((ca) response.a.b).f().c().a("currencyCode")).toString();

                    showcaseStartTime = System.currentTimeMillis();

                    v2 realm = v2.C();
                    realm.l();
                    // Menus are read sorted by ascending sequence, and their types fill pageTypes.
                    // pageTypes is not cleared between attempts, so repeated attempts only add
                    // duplicate types, which the flag loop below ignores.
                    k3 fetchMenus = new k3<>(realm, Menu.class);
                    fetchMenus.b_4.l();
                    fetchMenus.a("sequence", SortOrder.ASCENDING);
                    fetchMenus.a("type");
                    l3 menuList = fetchMenus.a();

                    for (Object item : menuList) {
                        Menu m = (Menu) item;
                        pageTypes.add(m.getType());
                    }

                    boolean hasShowcaseOrDiscount = false;
                    boolean hasPage = false;
                    boolean hasBlog = false;
                    for (String pageType : pageTypes) {
                        switch (pageType) {
                            case "SHOWCASE":
                                hasShowcaseOrDiscount = true;
                                break;
                            case "PAGE":
                                hasPage = true;
                                break;
                            case "BLOG":
                                hasBlog = true;
                                break;

                        }
                    }

                    // The launch product id is queued here, so the product loads in
                    // saveShowcaseItems include it.
                    if (!TextUtils.isEmpty(shopifyProductId)) {
                        String ids_2 = shopifyProductId;
                        BelritoApplication.instance.productIdsToLoad.add(ids_2);
                    }

                    // Each loader below adds its task key before its request returns, so the size
                    // check at the end sees every load started here.
                    if (hasShowcaseOrDiscount) {
                        fetchShowcase();
                    }

                    if (hasPage) {
                        // "page" holds startup only when the first menu is PAGE. Pages for other
                        // menus still load, but without blocking.
                        if (ApiHelper.getMenus(v2.C()) != null && ApiHelper.getMenus(v2.C()).size() > 0 && ((Menu) ApiHelper.getMenus(v2.C()).a()).getType().equals("PAGE")) {
                            if (!pendingTasks.contains("page")) {
                                pendingTasks.add("page");
                            }
                        }

                        // menus that have a Shopify page id
                        v2 _realm = v2.C();
                        k3<Menu> pageQuery = new k3<>(_realm, Menu.class);
                        // Every stored menu with a shopifyPageUniqueId is fetched in one query
                        // built by PagesQueryBuilder.
                        pageQuery.isNotNull("shopifyPageUniqueId");
                        l3 pages = pageQuery.a();

                        ArrayList<b.w.b.a.d> ids = new ArrayList<>();
                        for (Object item : pages) {
                            Menu menu = (Menu) item;
                            b.w.b.a.d _id = new b.w.b.a.d(menu.getShopifyPageUniqueId());
                            ids.add(_id);
                        }
                        // Errors reach the dialog only when the first menu is PAGE, which matches
                        // the only case in which the task was added.
                        ResultCallback cb = (status, objects) -> new Handler(Looper.getMainLooper()).post(() -> {
                            if (status) {
                                if (ApiHelper.getMenus(v2.C()) != null && ApiHelper.getMenus(v2.C()).size() > 0 && ((Menu) ApiHelper.getMenus(v2.C()).a()).getType().equals("PAGE") && pendingTasks.contains("page")) {
                                    pendingTasks.remove("page");
                                    continueStartup();
                                }
                            } else if (ApiHelper.getMenus(v2.C()) != null && ApiHelper.getMenus(v2.C()).size() > 0 && ((Menu) ApiHelper.getMenus(v2.C()).a()).getType().equals("PAGE")) {
                                Exception ex = new Exception();
                                if (errorHandler != null) {
                                    errorHandler.a(StartupLoader.this, ex, 0, StartupLoader.this::onConfirm);
                                }
                            }
                        });
                        da queryDocumentBuilder = Storefront.query(new PagesQueryBuilder(ids));

                        BelritoApplication.instance.getGraphClient().a(queryDocumentBuilder).a(given0 -> ApiHelper.handlePagesResponse(cb, (b.w.a.f_2) given0));
                    }

                    if (hasBlog) {
                        fetchBlogArticles();
                    }

                    // Review sort options load only when the "review" integration is enabled and
                    // FeatureFlags.G4() is true.
                    if (FeatureFlags.isEnabled("review") && FeatureFlags.G4()) {
                        fetchReviewSort();
                    }

                    // Analytics code start
                    if (Boolean.TRUE.equals(openedFromNotification)) {
                        Analytics a = Analytics.getInstance();
                        AnalyticsEvent openedEvent = a.event;
                        openedEvent.name = AnalyticsEvent.Action.PUSH_NOTIFICATION_OPENED.toString();
                        openedEvent.category = AnalyticsEvent.EventCategory.NOTIFICATION.toString();
                        openedEvent.value = "ANDROID";
                        openedEvent.extra = null;
                        a.logEvent(openedEvent);
                        NotificationEndpointsApi apiInstance = new NotificationEndpointsApi(BelritoApplication.instance.apiClient);
                        apiInstance.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
                        String notificationId = BelritoApplication.instance.notificationId;
                        // The opened notification is reported only when
                        // BelritoApplication.instance.notificationId is non-empty. Errors while
                        // sending are ignored.
                        if (notificationId != null && !TextUtils.isEmpty(notificationId)) {
                            try {
                                apiInstance.a(notificationId, new VoidCallbackD(StartupLoader.this));
                            } catch (Exception ex) {

                            }
                        }
                    }
                    // Analytics code end

                    AppUtils.fetchChatMessages(BelritoApplication.instance.accessToken, EmptyResultCallback.INSTANCE);

                    TextUtils.isEmpty(ApiHelper.getAppConfig(v2.C()).k2());
                    ApiHelper.getAppConfig(v2.C()).g().equals("SHOPIFY");
                    // With no task pending, startup continues here. Otherwise the last load to
                    // finish calls continueStartup.
                    if (pendingTasks.size() == 0) {
                        continueStartup();
                    }
                }
            } else {
                Exception ex = new Exception();
                if (errorHandler != null) {
                    errorHandler.a(StartupLoader.this, ex, 0, StartupLoader.this::onConfirm);
                }
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * DateTime values are written with toString(), which gives Joda's ISO-8601 text, and read back
     * through the DateTime(String) constructor. Dates in cached JSON therefore survive the round
     * trip between a save and a cache fallback.
     */
    public final Gson createGson() {
        GsonBuilder builder = new GsonBuilder().registerTypeAdapter(DateTime.class, (JsonSerializer<DateTime>) (date, type, context) -> new JsonPrimitive(date.toString()));
        builder.registerTypeAdapter(DateTime.class, (JsonDeserializer<DateTime>) (json, type, context) -> new DateTime(json.getAsString()));
        return builder.create();
    }

    /**
     * Produces cursor and node{title ...} for each collection edge.
     */
    public static void appendCollectionEdgeFields(b.w.a.b3 edgeBuilder) {
        edgeBuilder.a("cursor");
        edgeBuilder.a("node");
        edgeBuilder.a.append('{');
        appendCollectionTitleFields(new b.w.a.c3(edgeBuilder.a));
        edgeBuilder.a.append('}');
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
