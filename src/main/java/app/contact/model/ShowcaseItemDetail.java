/*
 * A stored Realm record for one entry inside a showcase block, reached through ShowcaseItem.items.
 * It holds an image link, the referenceId, shopifyReferenceId and shopifyReferenceUniqueId
 * strings, a type, url and title, and two discount-code strings. Each field has a getter and
 * setter that touch it directly.
 */
package app.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "ShowcaseItemDetail" table (ShowcaseItemDetailRealmProxy).
 */
public class ShowcaseItemDetail extends RealmObject {
    /**
     * The Realm primary key; two details with the same id map to one stored row.
     */
    @PrimaryKey
    public String id;
    /**
     * A link to an Upload whose url gives the picture; when the link is null, getImage().getUrl()
     * throws NullPointerException.
     */
    public Upload image;
    public String referenceId;
    public String shopifyReferenceId;
    public String shopifyReferenceUniqueId;
    public String type;
    public String url;
    public String title;
    /**
     * customerDiscountCode and discountCode are separate columns, and neither setter changes the
     * other.
     */
    public String customerDiscountCode;
    public String discountCode;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Upload getImage() {
        return image;
    }

    public void setImage(Upload value) {
        this.image = value;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    public String getShopifyReferenceId() {
        return shopifyReferenceId;
    }

    public void setShopifyReferenceId(String value) {
        this.shopifyReferenceId = value;
    }

    public String getShopifyReferenceUniqueId() {
        return shopifyReferenceUniqueId;
    }

    public void setShopifyReferenceUniqueId(String value) {
        this.shopifyReferenceUniqueId = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getCustomerDiscountCode() {
        return customerDiscountCode;
    }

    public void setCustomerDiscountCode(String value) {
        this.customerDiscountCode = value;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String value) {
        this.discountCode = value;
    }
}
