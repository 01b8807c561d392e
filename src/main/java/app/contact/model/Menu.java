package app.contact.model;

import app.model2.c3;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.util.Date;

/**
 * Stored in the "Menu" table (a2).
 */
public class Menu extends RealmObject {
    @PrimaryKey
    public String id;
    public String type;
    public String name;
    public Date createDate;
    public Date updateDate;
    public Boolean active;
    public Integer sequence;
    public boolean online;
    public String categoryId;
    public String shopifyCategoryId;
    public String shopifyCategoryUniqueId;
    public c3<CategoryRelation> categoryRelationList;
    public String menuIconType;
    public Upload customIcon;
    public Upload selectedCustomIcon;
    public String titleAlignType;
    public String url;
    public String allCollectionType;
    public c3<Menu> children;
    public String parentId;
    public String menuIconName;
    public String textColor;
    public String selectedTextColor;
    public Boolean enableColoredIcon;
    public String selectedMenuIconName;
    public String shopifyPageUniqueId;
    public String shopifyBlogUniqueId;

    public String getShopifyCategoryId() {
        return shopifyCategoryId;
    }

    public void setEnableColoredIcon(Boolean value) {
        this.enableColoredIcon = value;
    }

    public void setCategoryId(String value) {
        this.categoryId = value;
    }

    public void setShopifyPageUniqueId(String value) {
        this.shopifyPageUniqueId = value;
    }

    public void setSelectedMenuIconName(String value) {
        this.selectedMenuIconName = value;
    }

    public void setMenuIconType(String value) {
        this.menuIconType = value;
    }

    public c3<Menu> getChildren() {
        return children;
    }

    public void setSelectedTextColor(String value) {
        this.selectedTextColor = value;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setTextColor(String value) {
        this.textColor = value;
    }

    public Upload getSelectedCustomIcon() {
        return selectedCustomIcon;
    }

    public String getShopifyCategoryUniqueId() {
        return shopifyCategoryUniqueId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setTitleAlignType(String value) {
        this.titleAlignType = value;
    }

    public String getShopifyBlogUniqueId() {
        return shopifyBlogUniqueId;
    }

    public c3<CategoryRelation> getCategoryRelationList() {
        return categoryRelationList;
    }

    public String getId() {
        return id;
    }

    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    public void setShopifyBlogUniqueId(String value) {
        this.shopifyBlogUniqueId = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setType(String value) {
        this.type = value;
    }

    public void setAllCollectionType(String value) {
        this.allCollectionType = value;
    }

    public String getName() {
        return name;
    }

    public Boolean getEnableColoredIcon() {
        return enableColoredIcon;
    }

    public Boolean getActive() {
        return active;
    }

    public Upload getCustomIcon() {
        return customIcon;
    }

    public String getType() {
        return type;
    }

    public String getShopifyPageUniqueId() {
        return shopifyPageUniqueId;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryRelationList(c3<CategoryRelation> value) {
        this.categoryRelationList = value;
    }

    public String getMenuIconType() {
        return menuIconType;
    }

    public String getAllCollectionType() {
        return allCollectionType;
    }

    public String getSelectedMenuIconName() {
        return selectedMenuIconName;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setParentId(String value) {
        this.parentId = value;
    }

    public void setShopifyCategoryUniqueId(String value) {
        this.shopifyCategoryUniqueId = value;
    }

    public String getMenuIconName() {
        return menuIconName;
    }

    public boolean getOnline() {
        return online;
    }

    public String getTitleAlignType() {
        return titleAlignType;
    }

    public void setShopifyCategoryId(String value) {
        this.shopifyCategoryId = value;
    }

    public void setMenuIconName(String value) {
        this.menuIconName = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setChildren(c3<Menu> value) {
        this.children = value;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public void setUpdateDate(Date value) {
        this.updateDate = value;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public String getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedCustomIcon(Upload value) {
        this.selectedCustomIcon = value;
    }

    public void setCustomIcon(Upload value) {
        this.customIcon = value;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

    public void setSequence(Integer value) {
        this.sequence = value;
    }

    public void setOnline(boolean value) {
        this.online = value;
    }
}
