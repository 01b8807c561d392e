/*
 * A Realm model for one footer element, kept as public fields with plain getters and setters that
 * read and write them directly, with no checks or conversions. The wrapper types Long and Boolean
 * let shopifyPageId and active be null. id is the primary key, so each stored element has a
 * distinct id.
 */
package com.mobile.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Stored in the "FooterElement" table (FooterElementProxy).
 */
public class FooterElement extends RealmObject {
    /**
     * This is the unique key of the row; Realm refuses to insert a second object with an id that
     * is already stored.
     */
    @PrimaryKey
    public String id;
    public String applicationId;
    public String applicationVersionId;
    public String bodyHtml;
    public Date createDate;
    public String link;
    public Long shopifyPageId;
    public String title;
    public Date updateDate;
    /**
     * The type is Boolean, not boolean, so callers must handle null apart from false.
     */
    public Boolean active;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String value) {
        this.applicationId = value;
    }

    public String getApplicationVersionId() {
        return applicationVersionId;
    }

    public void setApplicationVersionId(String value) {
        this.applicationVersionId = value;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public void setBodyHtml(String value) {
        this.bodyHtml = value;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String value) {
        this.link = value;
    }

    public Long getShopifyPageId() {
        return shopifyPageId;
    }

    public void setShopifyPageId(Long value) {
        this.shopifyPageId = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date value) {
        this.updateDate = value;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }
}
