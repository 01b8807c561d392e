/*
 * A content page row keyed by a string id, holding its HTML body, title, link, a menu id, a
 * numeric page id and create and update dates, each behind a getter and setter.
 */
package app.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Stored in the "Page" table (PageRealmProxy).
 */
public class Page extends RealmObject {
    /**
     * The field name is ıd as written; getId and setId reach it, and any direct reference, such as
     * a Realm query by field name, must use that exact spelling.
     */
    @PrimaryKey
    public String ıd;
    public String bodyHtml;
    public Date createDate;
    public String menuId;
    /**
     * shopifyPageId is a primitive long and reads 0 when unset, alongside the string key.
     */
    public long shopifyPageId;
    public String title;
    public Date updateDate;
    public String link;

    public String getId() {
        return ıd;
    }

    public void setId(String value) {
        this.ıd = value;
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

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String value) {
        this.menuId = value;
    }

    public long getShopifyPageId() {
        return shopifyPageId;
    }

    public void setShopifyPageId(long value) {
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

    public String getLink() {
        return link;
    }

    public void setLink(String value) {
        this.link = value;
    }
}
