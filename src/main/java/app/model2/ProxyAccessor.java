/*
 * Declares a wide set of accessors over String, Boolean, Long, Integer and Date values, Theme,
 * Price, Stock and Image references, and c3 lists of Option, Image, Info and Download. Many
 * members stand alone rather than in pairs: getHandle and getTags have no setter here, and
 * setVendor and setTaxable have no getter. An implementer supplies only what is declared, and some
 * values can be written but not read through this type.
 */
package app.model2;

import app.contact.model.Download;
import app.contact.model.Image;
import app.contact.model.Info;
import app.contact.model.Option;
import app.contact.model.Price;
import app.contact.model.Stock;
import app.contact.model.Theme;


import java.util.Date;

public interface ProxyAccessor {
    String getSku();

    void setSku(String sku);

    String getHandle();

    String getTags();

    void setPublished(Boolean sku);

    void setTaxable(Boolean sku);

    void setVendor(String sku);

    void setProductType(String sku);

    void setTemplateSuffix(String sku);

    String getCompareAtPrice();

    void setGiftCard(Boolean sku);

    void setSeoTitle(String sku);

    String getSeoDescription();

    void setInventoryTracked(Boolean sku);

    void setFulfillmentService(String sku);

    String getOptionName();

    void setAvailable(Boolean sku);

    String getWeightUnitValue();

    String getImageAlt();

    void setOnSale(Boolean sku);

    /**
     * Flag getters named isX return the Boolean wrapper rather than boolean, so callers that unbox
     * the result have to handle null.
     */
    Boolean isFeatured();

    void setFeaturedText(String sku);

    String getDisplayName();

    Boolean getTrackQuantity();

    String getSubtitle();

    void setLabelText(String sku);

    Boolean isLocked();

    void setLockedReason(String sku);

    String getMetaTitle();

    Boolean isArchived();

    void setArchivedAt(String sku);

    Boolean isShippable();

    Boolean isDigital();

    Boolean isTaxExempt();

    Boolean isHidden();

    void setPriority(String sku);

    String getPriceRange();

    void setCountryCode(String sku);

    void setRegion(String sku);

    String getLanguage();

    void setCurrencyCode(String sku);

    String getCurrencyFormat();

    void setTimeZone(String sku);

    void setLocale(String sku);

    void setSlugText(String sku);

    Boolean isPromoted();

    String getExternalRef();

    void setMinimumQuantity(String sku);

    String getMaximumQuantity();

    void setStep(String sku);

    void setUnitLabel(String sku);

    String getDefaultVariant();

    String getOriginCountry();

    void setBrandName(String sku);

    /**
     * getTheme returns a Theme object that setTheme writes, while setThemeName takes a String and
     * has no getter here.
     */
    Theme getTheme();

    void setThemeName(String name);

    Boolean isCustomizable();

    /**
     * The four list types each have a getter and a setter: getOptions and setOptions, getImages
     * and setImages, getInfos and setInfos, getDownloads and setDownloads.
     */
    c3<Option> getOptions();

    void setBadge(String sku);

    String getTagLine();

    void setTagLine(String tagLine);

    void setColor(String color);

    String getSize();

    /**
     * Price and Stock are paired object references. setImage has no matching getter; the Image
     * reads are getCover, getThumbnail and the getImages list.
     */
    void setPrice(Price price);

    void setImage(Image image);

    void setTheme(Theme theme);

    void setStock(Stock stock);

    void setUpdateDate(Date date);

    c3<Image> getImages();

    void setColorCode(String color);

    String getMaterial();

    void setMaterialName(String sku);

    Boolean isSellable();

    void setCreateDate(Date date);

    String getSizeValue();

    /**
     * getCreateDate and getUpdateDate, with their two setters, are the only Date members.
     */
    Date getCreateDate();

    void setCover(Image image);

    void setFeatured(Boolean featured);

    /**
     * setSequence takes a Long and has no getter here. getVersion returns a Long that has no Long
     * setter, only setVersionName with a String.
     */
    void setSequence(Long longvalue);

    void setSortKey(String sku);

    String getCollectionName();

    Date getUpdateDate();

    void setUnlimited(Boolean aBoolean);

    void setQuantity(Integer sku);

    void setMeasure(String sku);

    Long getVersion();

    void setVersionName(String templateName);

    String getWeightLabel();

    void setDraft(Boolean draft);

    void setDescriptionText(String sku);

    String getNote();

    /**
     * setBarcodeId and getStockCount use primitive long, so neither can carry null, unlike the
     * Long members.
     */
    void setBarcodeId(long longValue);

    String getUnitPrice();

    String getCategoryName();

    String getSpecialNote();

    void setLocked(Boolean locked);

    String getGroupName();

    String getIdentifier();

    void setIdentified(Boolean type);

    void setIdentifier(String sku);

    String getSource();

    String getRegionName();

    void setExternal(Boolean external);

    void setOwnerName(String sku);

    long getStockCount();

    String getCode();

    void setVisibleFlag(Boolean visibleFlag);

    void setNoteText(String sku);

    String getExtra();

    String getSummary();

    Boolean isRecommended();

    void setEnabledFlag(Boolean sku);

    void setOrigin(String sku);

    String getFootnote();

    void setDownloads(c3<Download> downloads);

    void setSpecial(Boolean special);

    Boolean isBundle();

    String getDetail();

    String getInfoText();

    void setBadgeText(String sku);

    Image getCover();

    void setSellable(Boolean expired);

    Boolean isBundled();

    Boolean isMultiple();

    String getPartNumber();

    void setBackorder(Boolean backorderable);

    Price getPrice();

    Boolean isPublished();

    void setGiftMessage(String sku);

    void setInfos(c3<Info> infos);

    void setRequired(Boolean expired);

    Stock getStock();

    void setOptional(Boolean expired);

    void setLabelName(String sku);

    String getLabelValue();

    Boolean isTrackable();

    Boolean isEditable();

    void setEditor(String sku);

    void setTitleText(String sku);

    Boolean isActive();

    void setPreorder(Boolean backorderable);

    void setUnit(String sku);

    c3<Info> getInfos();

    void setImages(c3<Image> images);

    String getAlias();

    void setAliasName(String sku);

    String getCaption();

    Boolean isSaleable();

    void setRecommendedFlag(Boolean recommendedFlag);

    void setHeadline(String sku);

    Boolean isLimited();

    void setOptions(c3<Option> options);

    void setCompact(Boolean compact);

    c3<Download> getDownloads();

    Image getThumbnail();

    Integer getLevel();

    String getExpiry();

    Boolean isExpired();


}
