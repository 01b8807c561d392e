/*
 * A navigation menu entry keyed by a string id, with its type, name, dates, order value, targets
 * such as category, page and blog ids or a url, icon and colour settings, and a tree position
 * through children and parentId. Each member is a plain getter or setter for one field.
 */
package app.contact.model;

import app.model2.c3;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Stored in the "Menu" table (a2).
 */
public class Menu extends RealmObject {
    /**
     * Primary key; Realm keeps it unique across Menu rows.
     */
    @PrimaryKey
    public String id;
    public String type;
    public String name;
    public Date createDate;
    public Date updateDate;
    /**
     * active and sequence are boxed and may be null, while online is a primitive that defaults to
     * false, so callers must null-check active and sequence before unboxing.
     */
    public Boolean active;
    public Integer sequence;
    public boolean online;
    public String categoryId;
    public String shopifyCategoryId;
    public String shopifyCategoryUniqueId;
    /**
     * Links to CategoryRelation rows; that class declares no fields of its own.
     */
    public c3<CategoryRelation> categoryRelationList;
    public String menuIconType;
    /**
     * Both custom icons are links to Upload rows and may be null; menuIconName and
     * selectedMenuIconName are the named-icon counterparts.
     */
    public Upload customIcon;
    public Upload selectedCustomIcon;
    public String titleAlignType;
    public String url;
    public String allCollectionType;
    /**
     * Children are Menu rows themselves, so entries nest into a tree; parentId is a separate
     * string column that nothing in this class keeps in step with this list.
     */
    public c3<Menu> children;
    public String parentId;
    public String menuIconName;
    /**
     * Colours are stored as strings; nothing here parses or checks their format.
     */
    public String textColor;
    public String selectedTextColor;
    /**
     * Boxed Boolean: reading it into a boolean without a null check throws on rows where it was
     * never set.
     */
    public Boolean enableColoredIcon;
    public String selectedMenuIconName;
    /**
     * The page, blog and category unique ids are separate columns, so one entry can carry several
     * of them at once.
     */
    public String shopifyPageUniqueId;
    public String shopifyBlogUniqueId;

    public String getId() {
        return id;
    }

    /**
     * Since id is the primary key, changing it on an object already managed by a realm throws; set
     * it before the object is stored.
     */
    public void setId(String value) {
        this.id = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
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

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer value) {
        this.sequence = value;
    }

    public boolean getOnline() {
        return online;
    }

    public void setOnline(boolean value) {
        this.online = value;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String value) {
        this.categoryId = value;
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

    public c3<CategoryRelation> getCategoryRelationList() {
        return categoryRelationList;
    }

    public void setCategoryRelationList(c3<CategoryRelation> value) {
        this.categoryRelationList = value;
    }

    public String getMenuIconType() {
        return menuIconType;
    }

    public void setMenuIconType(String value) {
        this.menuIconType = value;
    }

    public Upload getCustomIcon() {
        return customIcon;
    }

    public void setCustomIcon(Upload value) {
        this.customIcon = value;
    }

    public Upload getSelectedCustomIcon() {
        return selectedCustomIcon;
    }

    public void setSelectedCustomIcon(Upload value) {
        this.selectedCustomIcon = value;
    }

    public String getTitleAlignType() {
        return titleAlignType;
    }

    public void setTitleAlignType(String value) {
        this.titleAlignType = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getAllCollectionType() {
        return allCollectionType;
    }

    public void setAllCollectionType(String value) {
        this.allCollectionType = value;
    }

    public c3<Menu> getChildren() {
        return children;
    }

    public void setChildren(c3<Menu> value) {
        this.children = value;
    }

    /**
     * parentId is a plain string rather than a link, so finding the parent means looking that id
     * up.
     */
    public String getParentId() {
        return parentId;
    }

    public void setParentId(String value) {
        this.parentId = value;
    }

    public String getMenuIconName() {
        return menuIconName;
    }

    public void setMenuIconName(String value) {
        this.menuIconName = value;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String value) {
        this.textColor = value;
    }

    public String getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(String value) {
        this.selectedTextColor = value;
    }

    public Boolean getEnableColoredIcon() {
        return enableColoredIcon;
    }

    public void setEnableColoredIcon(Boolean value) {
        this.enableColoredIcon = value;
    }

    public String getSelectedMenuIconName() {
        return selectedMenuIconName;
    }

    public void setSelectedMenuIconName(String value) {
        this.selectedMenuIconName = value;
    }

    public String getShopifyPageUniqueId() {
        return shopifyPageUniqueId;
    }

    public void setShopifyPageUniqueId(String value) {
        this.shopifyPageUniqueId = value;
    }

    public String getShopifyBlogUniqueId() {
        return shopifyBlogUniqueId;
    }

    public void setShopifyBlogUniqueId(String value) {
        this.shopifyBlogUniqueId = value;
    }
}
