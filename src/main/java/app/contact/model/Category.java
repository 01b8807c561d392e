package app.contact.model;

import app.model2.c3;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Stored in the "Category" table (CategoryRealmProxy).
 */
public class Category extends RealmObject {
    @PrimaryKey
    public String categoryID;
    public String name;
    public String shopifyCategoryId;
    public String shopifyCategoryUniqueId;
    public Date createDate;
    public Date updateDate;
    public c3<Category> children;
    public String parentCatId;
    public Upload image;
    public Boolean showCase;
    public String menuId;
    public String dominantColor;
    public Boolean active;
    public boolean online;
    public Boolean hideFromSearch;

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String value) {
        this.categoryID = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getShopifyCategoryId() {
        return shopifyCategoryId;
    }

    public void setShopifyCategoryId(String value) {
        this.shopifyCategoryId = value;
    }

    public String getShopifyCategoryUniqueId() {
        return shopifyCategoryUniqueId;
    }

    public void setShopifyCategoryUniqueId(String value) {
        this.shopifyCategoryUniqueId = value;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date value) {
        this.updateDate = value;
    }

    public c3<Category> getChildren() {
        return children;
    }

    public void setChildren(c3<Category> value) {
        this.children = value;
    }

    public String getParentCatId() {
        return parentCatId;
    }

    public void setParentCatId(String value) {
        this.parentCatId = value;
    }

    public Upload getImage() {
        return image;
    }

    public void setImage(Upload value) {
        this.image = value;
    }

    public Boolean getShowCase() {
        return showCase;
    }

    public void setShowCase(Boolean value) {
        this.showCase = value;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String value) {
        this.menuId = value;
    }

    public String getDominantColor() {
        return dominantColor;
    }

    public void setDominantColor(String value) {
        this.dominantColor = value;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean value) {
        this.online = value;
    }

    public Boolean getHideFromSearch() {
        return hideFromSearch;
    }

    public void setHideFromSearch(Boolean value) {
        this.hideFromSearch = value;
    }
}
