/*
 * Declares accessors for a product record: identifiers and handles, text such as titles and tags,
 * prices as strings, boxed flags, counts, dates, an Upload image and variants held in a c3 of
 * ShowcaseItemDetail. Flags and counts use Boolean and Integer, so implementations can return null
 * where ItemFields returns a primitive boolean. Getters and setters are not paired one to one:
 * some fields have only a setter here and others only a getter.
 */
package app.model2;

import app.contact.model.ShowcaseItemDetail;
import app.contact.model.Upload;

import java.util.Date;

public interface ProductFields {

    void setBarcode(String barcode);

    Boolean isHasVariants();

    String getBrand();

    String getSku();

    Boolean isTaxable();

    String getHandle();

    void setPublished(Boolean value);

    void setDescriptionHtml(String descriptionHtml);

    void setAvailable(Boolean value);

    Integer getInventoryQuantity();

    void setTaxable(Boolean taxable);

    void setVendor(String vendor);

    Upload getImage();

    void setProductType(String productType);

    void setTitle(String title);

    String getTags();

    String getPrice();

    String getCompareAtPrice();

    Boolean isPublished();

    String getId();

    void setActive(Boolean value);

    void setSequence(Integer value);

    void setId(String value);

    void setCreateDate(Date createDate);

    String getName();

    void setOnline(Boolean value);

    void setQuantity(Integer value);

    void setDescription(String value);

    void setUpdateDate(Date updateDate);

    void setShopifyId(String shopifyId);

    Date getCreateDate();

    Boolean isNew();

    Date getUpdateDate();

    void setType(String value);

    String getSlug();

    /**
     * getActive returns Boolean and pairs with setActive(Boolean), unlike the is-prefixed getters
     * used for every other flag.
     */
    Boolean getActive();

    void setImage(Upload image);

    void setUrl(String value);

    String getType();

    void setHidden(Boolean value);

    void setTemplate(String value);

    void setSku(String sku);

    Boolean isVariant();

    void setProductId(String value);

    String getVendorName();

    String getShopifyHandle();

    void setShopifyHandle(String shopifyHandle);

    Boolean isTrackInventory();

    void setTrackInventory(Boolean trackInventory);

    Boolean isGiftCard();

    Integer getSequence();

    void setVariants(c3<ShowcaseItemDetail> variants);

    String getCompareAt();

    String getProductTypeName();

    void setCompareAt(String compareAt);

    c3<ShowcaseItemDetail> getVariants();

    String getOptionName();

    void setVisible(Boolean value);
}
