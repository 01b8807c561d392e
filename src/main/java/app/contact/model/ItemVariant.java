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

    public String realmGet$shopifyVariantUniqueId() {
        return shopifyVariantUniqueId;
    }

    public void realmSet$shopifyVariantUniqueId(String value) {
        this.shopifyVariantUniqueId = value;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$itemName() {
        return itemName;
    }

    public void realmSet$itemName(String value) {
        this.itemName = value;
    }

    public String realmGet$itemId() {
        return itemId;
    }

    public void realmSet$itemId(String value) {
        this.itemId = value;
    }

    public String realmGet$currency() {
        return currency;
    }

    public void realmSet$currency(String value) {
        this.currency = value;
    }

    public c3<ItemVariantInfo> realmGet$info() {
        return info;
    }

    public void realmSet$info(c3<ItemVariantInfo> value) {
        this.info = value;
    }

    public Double realmGet$price() {
        return price;
    }

    public void realmSet$price(Double value) {
        this.price = value;
    }

    public String realmGet$sku() {
        return sku;
    }

    public void realmSet$sku(String value) {
        this.sku = value;
    }

    public Integer realmGet$stock() {
        return stock;
    }

    public void realmSet$stock(Integer value) {
        this.stock = value;
    }

    public String realmGet$barcode() {
        return barcode;
    }

    public void realmSet$barcode(String value) {
        this.barcode = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public String realmGet$dimension() {
        return dimension;
    }

    public void realmSet$dimension(String value) {
        this.dimension = value;
    }

    public boolean realmGet$downloadable() {
        return downloadable;
    }

    public void realmSet$downloadable(boolean value) {
        this.downloadable = value;
    }

    public c3<TextEntry> realmGet$downloads() {
        return downloads;
    }

    public void realmSet$downloads(c3<TextEntry> value) {
        this.downloads = value;
    }

    public c3<Upload> realmGet$images() {
        return images;
    }

    public void realmSet$images(c3<Upload> value) {
        this.images = value;
    }

    public boolean realmGet$inStock() {
        return inStock;
    }

    public void realmSet$inStock(boolean value) {
        this.inStock = value;
    }

    public boolean realmGet$onSale() {
        return onSale;
    }

    public void realmSet$onSale(boolean value) {
        this.onSale = value;
    }

    public boolean realmGet$purchasable() {
        return purchasable;
    }

    public void realmSet$purchasable(boolean value) {
        this.purchasable = value;
    }

    public boolean realmGet$requiresShipping() {
        return requiresShipping;
    }

    public void realmSet$requiresShipping(boolean value) {
        this.requiresShipping = value;
    }

    public Double realmGet$salePrice() {
        return salePrice;
    }

    public void realmSet$salePrice(Double value) {
        this.salePrice = value;
    }

    public long realmGet$shopifyProductId() {
        return shopifyProductId;
    }

    public void realmSet$shopifyProductId(long value) {
        this.shopifyProductId = value;
    }

    public long realmGet$shopifyVariantId() {
        return shopifyVariantId;
    }

    public void realmSet$shopifyVariantId(long value) {
        this.shopifyVariantId = value;
    }

    public boolean realmGet$virtual() {
        return virtual;
    }

    public void realmSet$virtual(boolean value) {
        this.virtual = value;
    }

    public boolean realmGet$visible() {
        return visible;
    }

    public void realmSet$visible(boolean value) {
        this.visible = value;
    }

    public String realmGet$weight() {
        return weight;
    }

    public void realmSet$weight(String value) {
        this.weight = value;
    }

    public String realmGet$weightUnit() {
        return weightUnit;
    }

    public void realmSet$weightUnit(String value) {
        this.weightUnit = value;
    }

    public long realmGet$wooProductId() {
        return wooProductId;
    }

    public void realmSet$wooProductId(long value) {
        this.wooProductId = value;
    }

    public long realmGet$wooVariantId() {
        return wooVariantId;
    }

    public void realmSet$wooVariantId(long value) {
        this.wooVariantId = value;
    }

    public String realmGet$shopifyProductUniqueId() {
        return shopifyProductUniqueId;
    }

    public void realmSet$shopifyProductUniqueId(String value) {
        this.shopifyProductUniqueId = value;
    }

    public String realmGet$inventoryPolicy() {
        return inventoryPolicy;
    }

    public void realmSet$inventoryPolicy(String value) {
        this.inventoryPolicy = value;
    }
}
