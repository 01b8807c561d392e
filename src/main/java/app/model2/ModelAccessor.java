/*
 * Declares getter and setter pairs over String, Boolean, Integer and Date values, two Upload
 * references and c3 lists of Menu and CategoryRelation. Implementers hold the values and decide
 * how they are stored or checked.
 */
package app.model2;

import app.contact.model.CategoryRelation;
import app.contact.model.Menu;
import app.contact.model.Upload;


import java.util.Date;

public interface ModelAccessor {

    String getShopifyCategoryId();

    void setEnableColoredIcon(Boolean enableColoredIcon);

    void setCategoryId(String categoryId);

    void setShopifyPageUniqueId(String shopifyPageUniqueId);

    void setSelectedMenuIconName(String icon);

    void setMenuIconType(String iconType);

    /**
     * getChildren returns a c3 of Menu, written back through setChildren, so a record of this
     * shape can carry nested Menu entries.
     */
    c3<Menu> getChildren();

    void setSelectedTextColor(String selectedTextColor);

    String getCategoryId();

    void setTextColor(String textColor);

    Upload getSelectedCustomIcon();

    String getShopifyCategoryUniqueId();

    String getParentId();

    void setTitleAlignType(String titleAlignType);

    String getShopifyBlogUniqueId();

    c3<CategoryRelation> getCategoryRelationList();

    String getId();

    void setActive(Boolean active);

    /**
     * setSequence and getSequence use Integer, so an unset sequence can stay null.
     */
    void setSequence(Integer orderBy);

    void setId(String id);

    void setUpdateDate(Date modifiedAt);

    /**
     * setOnline and getOnline use primitive boolean, so unlike the Boolean flags such as getActive
     * this value can never be null.
     */
    void setOnline(boolean isOnline);

    void setCreateDate(Date createdAt);

    void setShopifyBlogUniqueId(String shopifyBlogUniqueId);

    Date getCreateDate();

    void setSelectedCustomIcon(Upload selectedCustomIcon);

    void setName(String name);

    Date getUpdateDate();

    void setCustomIcon(Upload customIcon);

    void setType(String type);

    String getSelectedTextColor();

    void setAllCollectionType(String allCollectionType);

    String getName();

    Boolean getEnableColoredIcon();

    Boolean getActive();

    void setUrl(String url);

    Upload getCustomIcon();

    String getType();

    void setChildren(c3<Menu> children);

    String getShopifyPageUniqueId();

    String getTextColor();

    String getUrl();

    String getMenuIconType();

    String getAllCollectionType();

    void setCategoryRelationList(c3<CategoryRelation> categoryRelationList);

    String getSelectedMenuIconName();

    Integer getSequence();

    void setParentId(String parentId);

    void setShopifyCategoryUniqueId(String shopifyCategoryUniqueId);

    String getMenuIconName();

    boolean getOnline();

    String getTitleAlignType();

    void setShopifyCategoryId(String shopifyCategoryId);

    void setMenuIconName(String categoryImage);
}
