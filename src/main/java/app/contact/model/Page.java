package app.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.util.Date;

/**
 * Stored in the "Page" table (PageRealmProxy).
 */
public class Page extends RealmObject {
    @PrimaryKey
    public String ıd;
    public String bodyHtml;
    public Date createDate;
    public String menuId;
    public long shopifyPageId;
    public String title;
    public Date updateDate;
    public String link;

    public long getShopifyPageId() {
        return shopifyPageId;
    }

    public void setUpdateDate(Date value) {
        this.updateDate = value;
    }

    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setShopifyPageId(long value) {
        this.shopifyPageId = value;
    }

    public void setMenuId(String value) {
        this.menuId = value;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setId(String value) {
        this.ıd = value;
    }

    public void setLink(String value) {
        this.link = value;
    }

    public void setBodyHtml(String value) {
        this.bodyHtml = value;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public String getId() {
        return ıd;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }
}
