/*
 * Declares the accessors of a stored item variant: prices, stock, flags, Shopify and Woo
 * identifiers, and linked images, downloads and info entries. Each value can be read through a
 * getter and written through a matching setter.
 */
package app.model2;

import app.contact.model.ItemVariantInfo;
import app.contact.model.TextEntry;
import app.contact.model.Upload;

public abstract interface ItemVariantRealmProxyInterface
{

    public abstract String getBarcode();

    public abstract String getCurrency();

    public abstract String getDescription();

    public abstract String getDimension();

    public abstract String getId();

    /**
     * Info entries, images and downloads are held as c3 collections of ItemVariantInfo, Upload and
     * TextEntry respectively.
     */
    public abstract c3<ItemVariantInfo> getInfo();

    public abstract String getInventoryPolicy();

    public abstract String getItemId();

    public abstract String getItemName();

    public abstract String getWeightUnit();

    public abstract c3<Upload> getImages();

    /**
     * Prices are boxed Double and stock a boxed Integer, so each of them can be null, whereas the
     * Woo and Shopify numeric ids are primitive long and cannot.
     */
    public abstract Double getSalePrice();

    public abstract String getShopifyVariantUniqueId();

    public abstract String getShopifyProductUniqueId();

    public abstract c3<TextEntry> getDownloads();

    public abstract long getWooProductId();

    public abstract long getWooVariantId();

    public abstract Double getPrice();

    public abstract String getWeight();

    /**
     * The flags read through the is methods are primitive boolean, so they never carry null and
     * default to false in Java.
     */
    public abstract boolean isDownloadable();

    public abstract Integer getStock();

    public abstract boolean isPurchasable();

    public abstract boolean isVirtual();

    public abstract boolean isVisible();

    public abstract boolean isInStock();

    /**
     * Shopify product and variant each carry both a numeric long id and a separate string unique
     * id, with independent setters, so the two must be kept in step by callers.
     */
    public abstract long getShopifyProductId();

    public abstract long getShopifyVariantId();

    public abstract void setShopifyVariantUniqueId(String shopifyVariantUniqueId);

    public abstract boolean isOnSale();

    public abstract boolean isRequiresShipping();

    public abstract void setShopifyProductUniqueId(String shopifyProductUniqueId);

    public abstract void setShopifyProductId(long shopifyProductId);

    public abstract void setShopifyVariantId(long shopifyVariantId);

    public abstract void setBarcode(String barcode);

    public abstract void setCurrency(String currency);

    public abstract void setDescription(String description);

    public abstract void setDimension(String dimension);

    public abstract void setDownloadable(boolean downloadable);

    public abstract void setDownloads(c3<TextEntry> downloads);

    public abstract void setId(String id);

    public abstract void setInfo(c3<ItemVariantInfo> info);

    public abstract void setInStock(boolean inStock);

    public abstract void setInventoryPolicy(String inventoryPolicy);

    public abstract void setItemId(String itemId);

    public abstract void setItemName(String itemName);

    public abstract void setWeightUnit(String weightUnit);

    public abstract void setImages(c3<Upload> images);

    public abstract void setOnSale(boolean onSale);

    public abstract void setPrice(Double price);

    public abstract void setPurchasable(boolean purchasable);

    public abstract void setRequiresShipping(boolean requiresShipping);

    public abstract void setSalePrice(Double salePrice);

    /**
     * The sku setter is paired with getSku, which is declared last in this interface.
     */
    public abstract void setSku(String sku);

    public abstract void setStock(Integer stock);

    public abstract void setVirtual(boolean virtual);

    public abstract void setVisible(boolean visible);

    public abstract void setWeight(String weight);

    public abstract void setWooProductId(long wooProductId);

    public abstract void setWooVariantId(long wooVariantId);

    public abstract String getSku();
}
