/*
 * Declares the full set of accessors for an item variant. These cover flags (active, deleted,
 * visible, enabled, online, primary, required), display and label text, dates, a location, a
 * quantity, and many c3 collections of related model types such as uploads, images, tags, text
 * entries, ordered items and nested variants. The interface holds no state, so storage is left to
 * implementers. Many setters have no paired getter, or take a different type than their getter
 * returns. Callers should not assume that a value set under one name can be read back under the
 * same name.
 */
package app.model2;

import app.contact.model.ItemInfo;
import app.contact.model.ItemVariant;
import app.contact.model.Location;
import app.contact.model.OrderedItem;
import app.contact.model.Tag;
import app.contact.model.TextEntry;
import app.contact.model.Upload;
import app.contact.model.VariantType;

import java.util.Date;

public interface ItemVariantInterface {
    boolean isActive();
    String getDisplayName();
    Location getLocation();

    void setLocationName(String locationName);
    c3<ItemInfo> getItemInfos();
    void setCategoryName(String categoryName);
    void setFeatured(Boolean featured);

    String getFormat();

    boolean isEnabledFlag();

    c3<Upload> getUploads();

    boolean isDeleted();
    c3<TextEntry> getTextEntries();
    String getDescription();
    c3<OrderedItem> getOrderedItems();

    String getSubtitle();
    void setSubtitle(String variantCode);
    void setSku(String sku);
    void setBarcode(String variantCode);
    void setMetadata(String variantCode);

    void setImageUrl(String variantCode);
    String getSummary();

    Boolean getPriority();
    c3<ItemVariant> getVariants();

    String getCode();

    String getId();

    void setLocation(Location realmLocation);

    void setUploads(c3<Upload> realmUploads);

    /**
     * Takes a nullable Boolean, while isActive returns a primitive, so an implementation must
     * decide how a null maps to the primitive.
     */
    void setActive(Boolean active);

    void setId(String variantId);

    void setUpdateDate(Date now);

    void setOnline(boolean online);

    void setStatus(String variantStock);

    void setTags(c3<Tag> tags);

    void setCreateDate(Date now);

    void setRequired(boolean required);

    String getName();

    Date getCreateDate();

    void setName(String variantName);

    void setColor(String variantCode);
    Date getUpdateDate();

    /**
     * Images and uploads are two separate c3<Upload> properties, each with its own getter.
     */
    void setImages(c3<Upload> realmImages);

    void setDeleted(boolean deleted);

    String getDefaultValue();

    String getFooter();

    void setFooter(String variantCode);

    String getNoteText();

    void setNote(String variantCode);

    Boolean getAvailable();

    /**
     * Quantity is a boxed Integer in both directions, so null is a legal value that an
     * implementation must carry through.
     */
    void setQuantity(Integer variantAvailable);

    void setReference(String variantCode);

    String getTag();

    void setLabelText(String variantCode);

    Integer getQuantity();

    String getDisplayValue();

    void setTextEntries(c3<TextEntry> realmTexts);

    void setItemInfos(c3<ItemInfo> realmInfos);

    String getKey();

    c3<VariantType> getVariantTypes();
    void setSummary(String variantCode);

    void setDetailText(String variantCode);

    void setOrderedItems(c3<OrderedItem> orderedItems);

    Boolean getTotal();

    String getLabel();

    /**
     * setOrderedList and setOrderedItems both take c3<OrderedItem> but are separate properties.
     * getOrderedList pairs with this setter, and getOrderedItems pairs with the other.
     */
    void setOrderedList(c3<OrderedItem> realmItems);

    void setPrimary(boolean primary);
    void setHeading(String heading);

    String getTitle();

    void setCaption(String variantCode);

    c3<OrderedItem> getOrderedList();

    String getSource();

    void setVariantTypes(c3<VariantType> variantTypes);

    void setSourceName(String sourceName);

    c3<Tag> getTags();

    boolean isVisible();

    String getOwnerId();

    String getUnit();

    c3<Upload> getImages();
    void setPublished(Boolean published);

    void setVersion(String variantCode);

    void setVariants(c3<ItemVariant> listNewVariants);

    String getHint();
    String getNote();


}
