/*
 * A stored Realm record of one showcase block. It holds the block's identity, application and menu
 * ids, creation and update times, display switches for titles, margins, prices and clickable
 * items, layout strings for view, size, separator and title placement, a category reference with
 * its sort settings and a product count, and links to ShowcaseItemDetail entries through items.
 * Each field has a getter and setter that read or write it directly, with no checks. The fields
 * are also public, so code can set them without the setters, as ApiHelper does for other models.
 * ApiHelper.saveShowcaseItems stores lists of these through saveList.
 */
package app.contact.model;

import app.model2.c3;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Stored in the "ShowcaseItem" table (ShowcaseItemRealmProxy).
 */
public class ShowcaseItem extends RealmObject {
    /**
     * ApiHelper.deleteShowcaseItem queries this column by the literal name "id", so renaming the
     * field breaks that lookup. ApiHelper.saveList replaces a stored row that has the same value.
     */
    @PrimaryKey
    public String id;
    /**
     * This field and the other Boolean and Integer fields are boxed, so null means unset. Unboxing
     * a null returned from a getter into a primitive throws NullPointerException.
     */
    public Boolean active;
    public String applicationId;
    public String applicationVersionId;
    /**
     * createDate and updateDate are set separately, and nothing here keeps updateDate at or after
     * createDate.
     */
    public Date createDate;
    /**
     * Links to ShowcaseItemDetail objects; setItems swaps the whole reference and does not merge
     * entries.
     */
    public c3<ShowcaseItemDetail> items;
    public String menuId;
    /**
     * Null when unset, so any sort or comparison by this value must handle null before unboxing.
     */
    public Integer sequence;
    public String title;
    public String type;
    public Date updateDate;
    public Boolean showItemsTitle;
    public Boolean hasMargin;
    public Boolean hasItemMargin;
    public Boolean isClickableItems;
    public Boolean showPrice;
    public String seperatorType;
    /**
     * A linked Upload whose url is read through Upload.getUrl; check a null link before that call.
     */
    public Upload seperatorImage;
    public String viewType;
    public String searchBarType;
    public String titleAlignmentType;
    public String size;
    public String titlePosition;
    public String categoryReference;
    public String shopifyCategoryReferenceUniqueId;
    public Boolean showTitle;
    public String categorySortType;
    /**
     * A boxed flag paired with categorySortType; null, false and true are three distinct states to
     * anything that reads it.
     */
    public Boolean categorySortTypeReverse;
    /**
     * Null when unset, which is distinct from a count of 0.
     */
    public Integer productCount;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean value) {
        this.active = value;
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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    /**
     * Returns the field itself, so the caller and this object share one reference.
     */
    public c3<ShowcaseItemDetail> getItems() {
        return items;
    }

    public void setItems(c3<ShowcaseItemDetail> value) {
        this.items = value;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String value) {
        this.menuId = value;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer value) {
        this.sequence = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date value) {
        this.updateDate = value;
    }

    public Boolean getShowItemsTitle() {
        return showItemsTitle;
    }

    public void setShowItemsTitle(Boolean value) {
        this.showItemsTitle = value;
    }

    public Boolean getHasMargin() {
        return hasMargin;
    }

    public void setHasMargin(Boolean value) {
        this.hasMargin = value;
    }

    public Boolean getHasItemMargin() {
        return hasItemMargin;
    }

    public void setHasItemMargin(Boolean value) {
        this.hasItemMargin = value;
    }

    public Boolean getIsClickableItems() {
        return isClickableItems;
    }

    public void setIsClickableItems(Boolean value) {
        this.isClickableItems = value;
    }

    public Boolean getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(Boolean value) {
        this.showPrice = value;
    }

    public String getSeperatorType() {
        return seperatorType;
    }

    public void setSeperatorType(String value) {
        this.seperatorType = value;
    }

    public Upload getSeperatorImage() {
        return seperatorImage;
    }

    /**
     * Passing null clears the link to the separator image.
     */
    public void setSeperatorImage(Upload value) {
        this.seperatorImage = value;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String value) {
        this.viewType = value;
    }

    public String getSearchBarType() {
        return searchBarType;
    }

    public void setSearchBarType(String value) {
        this.searchBarType = value;
    }

    public String getTitleAlignmentType() {
        return titleAlignmentType;
    }

    public void setTitleAlignmentType(String value) {
        this.titleAlignmentType = value;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String value) {
        this.size = value;
    }

    public String getTitlePosition() {
        return titlePosition;
    }

    public void setTitlePosition(String value) {
        this.titlePosition = value;
    }

    public String getCategoryReference() {
        return categoryReference;
    }

    public void setCategoryReference(String value) {
        this.categoryReference = value;
    }

    public String getShopifyCategoryReferenceUniqueId() {
        return shopifyCategoryReferenceUniqueId;
    }

    public void setShopifyCategoryReferenceUniqueId(String value) {
        this.shopifyCategoryReferenceUniqueId = value;
    }

    public Boolean getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(Boolean value) {
        this.showTitle = value;
    }

    public String getCategorySortType() {
        return categorySortType;
    }

    public void setCategorySortType(String value) {
        this.categorySortType = value;
    }

    public Boolean getCategorySortTypeReverse() {
        return categorySortTypeReverse;
    }

    public void setCategorySortTypeReverse(Boolean value) {
        this.categorySortTypeReverse = value;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public void setProductCount(Integer value) {
        this.productCount = value;
    }
}
