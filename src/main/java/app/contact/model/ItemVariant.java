package app.contact.model;

import app.model2.c3;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "ItemVariant" table (ItemVariantRealmProxy).
 */
public class ItemVariant extends RealmObject {
    @PrimaryKey
    public String shopifyVariantUniqueId;
    public String id;
    public String itemName;
    public String itemId;
    public String currency;
    public c3<ItemVariantInfo> info;
    public Double price;
    public String sku;
    public Integer stock;
    public String barcode;
    public String description;
    public String dimension;
    public boolean downloadable;
    public c3<TextEntry> downloads;
    public c3<Upload> images;
    public boolean inStock;
    public boolean onSale;
    public boolean purchasable;
    public boolean requiresShipping;
    public Double salePrice;
    public long shopifyProductId;
    public long shopifyVariantId;
    public boolean virtual;
    public boolean visible;
    public String weight;
    public String weightUnit;
    public long wooProductId;
    public long wooVariantId;
    public String shopifyProductUniqueId;
    public String inventoryPolicy;

    public String getShopifyVariantUniqueId() {
        return shopifyVariantUniqueId;
    }

    public void setShopifyVariantUniqueId(String value) {
        this.shopifyVariantUniqueId = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String value) {
        this.itemName = value;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String value) {
        this.itemId = value;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    public c3<ItemVariantInfo> getInfo() {
        return info;
    }

    public void setInfo(c3<ItemVariantInfo> value) {
        this.info = value;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double value) {
        this.price = value;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String value) {
        this.sku = value;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer value) {
        this.stock = value;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String value) {
        this.barcode = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String value) {
        this.dimension = value;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public void setDownloadable(boolean value) {
        this.downloadable = value;
    }

    public c3<TextEntry> getDownloads() {
        return downloads;
    }

    public void setDownloads(c3<TextEntry> value) {
        this.downloads = value;
    }

    public c3<Upload> getImages() {
        return images;
    }

    public void setImages(c3<Upload> value) {
        this.images = value;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean value) {
        this.inStock = value;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public void setOnSale(boolean value) {
        this.onSale = value;
    }

    public boolean isPurchasable() {
        return purchasable;
    }

    public void setPurchasable(boolean value) {
        this.purchasable = value;
    }

    public boolean isRequiresShipping() {
        return requiresShipping;
    }

    public void setRequiresShipping(boolean value) {
        this.requiresShipping = value;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double value) {
        this.salePrice = value;
    }

    public long getShopifyProductId() {
        return shopifyProductId;
    }

    public void setShopifyProductId(long value) {
        this.shopifyProductId = value;
    }

    public long getShopifyVariantId() {
        return shopifyVariantId;
    }

    public void setShopifyVariantId(long value) {
        this.shopifyVariantId = value;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean value) {
        this.virtual = value;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {
        this.visible = value;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String value) {
        this.weight = value;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String value) {
        this.weightUnit = value;
    }

    public long getWooProductId() {
        return wooProductId;
    }

    public void setWooProductId(long value) {
        this.wooProductId = value;
    }

    public long getWooVariantId() {
        return wooVariantId;
    }

    public void setWooVariantId(long value) {
        this.wooVariantId = value;
    }

    public String getShopifyProductUniqueId() {
        return shopifyProductUniqueId;
    }

    public void setShopifyProductUniqueId(String value) {
        this.shopifyProductUniqueId = value;
    }

    public String getInventoryPolicy() {
        return inventoryPolicy;
    }

    public void setInventoryPolicy(String value) {
        this.inventoryPolicy = value;
    }

    /** The price before a reduction (the storefront's compare-at price), or null. */
    public Double compareAtPrice;

    /** The variant's option values, e.g. "M / Blue". */
    public String getOptionValue() {
        StringBuilder text = new StringBuilder();
        for (ItemVariantInfo item : info != null ? info : new c3<ItemVariantInfo>()) {
            text.append(text.length() > 0 ? " / " : "").append(item.getValue());
        }
        return text.toString();
    }
}
