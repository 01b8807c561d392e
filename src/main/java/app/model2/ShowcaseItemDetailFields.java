/*
 * Declares the fields of a showcase item detail as getter and setter pairs: id, image, title,
 * type, url, reference ids and two discount codes.
 */
package app.model2;

import app.contact.model.Upload;

public abstract interface ShowcaseItemDetailFields
{

    public abstract String getShopifyReferenceId();

    public abstract String getDiscountCode();

    public abstract String getShopifyReferenceUniqueId();

    public abstract void setDiscountCode(String discountCode);

    /**
     * In ShowcaseItemDetailRealmProxy, setId on a managed object is ignored while proxyState.a is
     * set and throws otherwise, so the id can only be given when the row is created.
     */
    public abstract String getId();

    public abstract void setId(String id);

    public abstract void setImage(Upload upload);

    public abstract void setTitle(String title);

    public abstract void setType(String type);

    public abstract void setUrl(String url);

    public abstract String getType();

    public abstract String getUrl();

    public abstract void setShopifyReferenceId(String shopifyReferenceId);

    public abstract Upload getImage();

    public abstract void setCustomerDiscountCode(String customerDiscountCode);

    public abstract String getTitle();

    public abstract void setReferenceId(String referenceId);

    public abstract String getCustomerDiscountCode();

    public abstract void setShopifyReferenceUniqueId(String shopifyReferenceUniqueId);

    public abstract String getReferenceId();

}
