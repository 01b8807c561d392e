/*
 * Declares the accessors of a stored category record: its id, name, parent and menu ids, image,
 * child categories, color, flags, Shopify ids and create and update dates. Each value has a getter
 * paired with a setter.
 */
package app.model2;

import app.contact.model.Category;
import app.contact.model.Upload;

import java.util.Date;

public abstract interface CategoryRealmAccessor
{

    /**
     * Boxed Boolean, unlike the primitive boolean of isOnline, so this flag, hideFromSearch and
     * showCase can also hold null.
     */
    public abstract Boolean getActive();

    public abstract String getCategoryID();

    /**
     * Child categories are held as a c3 of Category, while the parent is referred to only by its
     * id string from getParentCatId.
     */
    public abstract c3<Category> getChildren();

    public abstract Date getCreateDate();

    public abstract String getDominantColor();

    public abstract Boolean getHideFromSearch();

    public abstract Upload getImage();

    public abstract String getMenuId();

    public abstract String getName();

    public abstract String getParentCatId();

    public abstract Boolean getShowCase();

    public abstract String getShopifyCategoryId();

    public abstract String getShopifyCategoryUniqueId();

    public abstract Date getUpdateDate();

    public abstract boolean isOnline();

    public abstract void setActive(Boolean active);

    public abstract void setCategoryID(String categoryID);

    public abstract void setChildren(c3<Category> children);

    public abstract void setCreateDate(Date createDate);

    public abstract void setDominantColor(String dominantColor);

    public abstract void setHideFromSearch(Boolean hideFromSearch);

    public abstract void setImage(Upload item_image);

    public abstract void setMenuId(String menuId);

    public abstract void setName(String name);

    public abstract void setOnline(boolean online);

    public abstract void setParentCatId(String parentCatId);

    public abstract void setShowCase(Boolean showCase);

    public abstract void setShopifyCategoryId(String shopifyCategoryId);

    public abstract void setShopifyCategoryUniqueId(String shopifyCategoryUniqueId);

    public abstract void setUpdateDate(Date updateDate);
}
