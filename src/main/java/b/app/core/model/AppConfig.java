package b.app.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The app's configuration from the backend: the shop, its storefront, colours and platform.
 */
public class AppConfig extends RealmObject {
    @PrimaryKey
    public int id;
    public String appId;
    public int storeId;
    public String platform;
    public String domain;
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

    public String getAppId() {
        return appId;
    }

    public int getStoreId() {
        return storeId;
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
}
