package app.contact.model;

import app.data.ApiHelper;
import app.model2.c3;
import app.model2.v2;
import b.app.core.model.AppConfig;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A product of the shop, as stored from the storefront: its id is the storefront's (Base64) id.
 */
public class Product extends RealmObject {
    @PrimaryKey
    public String id;
    public String title;
    public String description;
    public String descriptionHtml;
    public String vendor;
    public String productType;
    public String tags;
    public String handle;
    public boolean available;
    public c3<ItemVariant> variants;
    public c3<Option> options;
    public c3<VariantType> variantTypes;
    /** The first image, the price as shown and the struck-through regular price of a product on sale. */
    public String imageUrl;
    public String salePriceText;
    public String priceText;
    public boolean favorite;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setName(String value) {
        this.title = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public String getVendor() {
        return vendor;
    }

    public String getProductType() {
        return productType;
    }

    public String getTags() {
        return tags;
    }

    public String getHandle() {
        return handle;
    }

    public boolean isAvailable() {
        return available;
    }

    public c3<ItemVariant> getVariants() {
        return variants;
    }

    public c3<Option> getOptions() {
        return options;
    }

    public c3<VariantType> getVariantTypes() {
        return variantTypes;
    }

    /** The number StartupLoader records for a stored product before start-up empties the table: 1 for a favourite, else 0. */
    public int g4() {
        return favorite ? 1 : 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSalePriceText() {
        return salePriceText;
    }

    public String getPriceText() {
        return priceText;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean value) {
        this.favorite = value;
    }

    // The product page's reads.

    /** The images, the first variant's price and currency, the product's page in the online store. */
    public c3<Upload> images;
    public Double price;
    public String currencyCode;
    public String onlineStoreUrl;
    /** Whether the product can be designed in the customiser (Zakeke). */
    public boolean customizable;

    public c3<Upload> getImages() {
        return images;
    }

    /** The plain-text description, shown under the name. */
    public String getBriefDescription() {
        return description;
    }

    public Double getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getProductUrl() {
        return onlineStoreUrl;
    }

    /** The web shop's address. */
    public String getStoreUrl() {
        AppConfig config = ApiHelper.getAppConfig(v2.C());
        return config != null ? config.B1() : null;
    }

    public boolean isCustomizable() {
        return customizable;
    }
}
