/*
 * A stored Realm record of one product information entry, holding a title, content text, a
 * position number and a link to its ProductInfoGroup, each read and written through plain getter
 * and setter pairs.
 */
package app.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "ProductInfo" table (ProductInfoRealmProxy).
 */
public class ProductInfo extends RealmObject {
    /**
     * Unique per stored row; an int defaults to 0, so objects never given an id all share key 0.
     */
    @PrimaryKey
    public int productInfoID;
    public int position;
    public String title;
    public String content;
    public ProductInfoGroup productInfoGroup;

    public int getProductInfoID() {
        return productInfoID;
    }

    /**
     * Writes the same primary key field that getProductInfoID reads.
     */
    public void setProductInfoId(int value) {
        this.productInfoID = value;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int value) {
        this.position = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

    public ProductInfoGroup getProductInfoGroup() {
        return productInfoGroup;
    }

    public void setProductInfoGroup(ProductInfoGroup value) {
        this.productInfoGroup = value;
    }
}
