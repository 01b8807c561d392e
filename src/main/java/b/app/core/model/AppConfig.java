/*
 * Keeps the backend's app configuration as one Realm record keyed by id: shop and storefront
 * settings, colours, feature flags and many raw mapped values. Getters add fallbacks where a
 * mapped value may be absent, such as fixed button colours and a null flag read as off. The
 * product grid and product page settings start switched on until the config sets them otherwise.
 */
package b.app.core.model;

import java.util.Date;

import app.checkout.core.model.BaseRealm;
import app.model2.c3;
import io.realm.annotations.PrimaryKey;

/**
 * The app's configuration from the backend: the shop, its storefront, colours and platform.
 */
public class AppConfig extends BaseRealm {
    /**
     * Realm primary key, so each stored config record has its own id.
     */
    @PrimaryKey
    public int id;
    public String appId;
    public String platform;
    public String domain;
    /**
     * BelritoApplication passes this with the shop domain when it first builds its GraphClient.
     */
    public String storefrontToken;
    public boolean externalCheckout;
    public String cartScrollSelector;
    public boolean multiCurrencyEnabled;
    public String primaryColor;
    public String secondaryColor;
    public String accentColor;
    public String badgeColor;
    public String headerColor;
    public String headerTextColor;
    /** Whether the in-app chat is on. */
    public boolean chatEnabled;

    // From StartupLoader's mapping of the backend's config (the comments name its JSON fields).
    public String a_4;
    public String b_4;
    public ClearCacheItem c;
    /** languages */
    public c3<LanguageItem> d;
    /** createDate, updateDate */
    public Date e;
    public Date f;
    /** theme */
    public String g;
    public String h_3;
    /** defaultLanguage */
    public LanguageItem i;
    public String j;
    /** forceUpdate */
    public ForceUpdateItem k;
    /** messages */
    public c3<AppMessage> l;
    public String o;
    public String q;
    /** the web shop's address */
    public String u;
    public String w;
    public String x;
    public String y_2;
    public String z;
    public Boolean A;
    public Boolean B;
    public String C;
    /** splashImageUrl */
    public String D;
    public String E;
    public String F;
    public boolean G;
    public Boolean H;
    public String I;
    public String J;
    public String K;
    public String L;
    public String M;
    public String N;
    public String O;
    public String P;
    /** policies */
    public c3<PolicyItem> Q;
    /** pageSize (AppUtils.getPageSize) */
    public Integer R;
    public Boolean S;
    public Long T;
    public Boolean U;
    public Boolean V;
    /** imageDisplayMode */
    public String W;
    public String X;
    public Boolean Y;
    public String Z;
    public String a0;
    public String b0;
    public String c0;
    public String d0;
    public String e0;
    public Boolean f0;
    public String g0;
    /** successColor, successTextColor, errorColor, errorTextColor */
    public String k0;
    public String l0;
    public String m0;
    public String n0;
    /** instantCartEnabled */
    public Boolean o0;
    /** enabled, trial */
    public Boolean p0;
    public Boolean q0;
    /** fontType */
    public String r0;
    public Boolean s0;
    public Boolean t0;
    public Boolean u0;
    public Boolean v0;
    /** sizeGuide */
    public SizeGuideItem w0;
    public Boolean x0;
    public Boolean y0;
    /** debugEnabled */
    public Boolean z0;
    public Boolean A0;

    /**
     * Uses the error colour m0 when set; with m0 null the fixed "#F74962" is returned.
     */
    public String getRedButtonColor() {
        return m0 != null ? m0 : "#F74962";
    }

    /**
     * Uses the error text colour n0, else "#FFFFFF".
     */
    public String getRedButtonTitleColor() {
        return n0 != null ? n0 : "#FFFFFF";
    }

    /**
     * Uses the success colour k0 when set; with k0 null the fixed "#29D093" is returned.
     */
    public String getGreenButtonColor() {
        return k0 != null ? k0 : "#29D093";
    }

    /**
     * Uses the success text colour l0, else "#FFFFFF".
     */
    public String getGreenButtonTitleColor() {
        return l0 != null ? l0 : "#FFFFFF";
    }

    /**
     * Boolean.TRUE.equals reads a missing o0 as off: null and FALSE both give false.
     */
    public boolean isInstantCartEnabled() {
        return Boolean.TRUE.equals(o0);
    }

    public String getFontConfig() {
        return r0;
    }

    public String getAppId() {
        return appId;
    }

    /** The product grid's settings: the sold-out badge, the vendor line and the quick add button. */
    public Boolean soldOutBadgeEnabled = true;
    /**
     * Starts true, so the vendor line shows unless the config sets it false.
     */
    public boolean vendorVisible = true;
    public boolean quickAddToCartEnabled = true;

    /**
     * Returns the boxed flag as it is, so a stored null reaches the caller; it starts as true.
     */
    public Boolean isSoldOutBadgeEnabled() {
        return soldOutBadgeEnabled;
    }

    public boolean isVendorVisible() {
        return vendorVisible;
    }

    public boolean isQuickAddToCartEnabled() {
        return quickAddToCartEnabled;
    }

    /**
     * Unboxes R, so a config without a page size makes this throw NullPointerException; R must be
     * set before any caller asks.
     */
    public int getPageSize() {
        return R;
    }

    public String getPlatform() {
        return platform;
    }

    public String getDomain() {
        return domain;
    }

    public String getStorefrontToken() {
        return storefrontToken;
    }

    public boolean isExternalCheckout() {
        return externalCheckout;
    }

    public String getCartScrollSelector() {
        return cartScrollSelector;
    }

    public boolean isMultiCurrencyEnabled() {
        return multiCurrencyEnabled;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getBadgeColor() {
        return badgeColor;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    /** The web shop's address. */
    public String B1() {
        return u;
    }

    /**
     * Returns the same platform value as getPlatform.
     */
    public String g() {
        return platform;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    /** The product page's settings: share the web shop's address instead of the product's, recommendations. */
    public boolean shareStoreUrl;
    /**
     * Starts true, so recommendations stay on unless the config sets it false.
     */
    public boolean recommendedEnabled = true;

    public boolean isShareStoreUrl() {
        return shareStoreUrl;
    }

    /** The card form in the app, instead of the web checkout. */
    public boolean nativePaymentEnabled;

    public boolean isNativePaymentEnabled() {
        return nativePaymentEnabled;
    }

    public boolean isRecommendedEnabled() {
        return recommendedEnabled;
    }

    /**
     * Returns w as stored, with no fallback.
     */
    public String k2() {
        return w;
    }
}
