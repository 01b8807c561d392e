/*
 * Maps the ItemVariant model onto one database row. Field getters, and setters once construction
 * has finished, first check that the owning Realm is still valid and then read or write one column
 * through the Row held in proxyState, at the column index stored in ItemVariantColumnInfo. While
 * proxyState reports construction in progress, setters either drop the value or write it through
 * the Table with the default flag set. The three linked collections (info, downloads and images)
 * are wrapped when first read and cached on the instance. Static helpers describe the expected
 * schema, copy an object into a Realm (inserting a row or updating one found by the
 * shopifyVariantUniqueId primary key) and build detached copies down to a depth limit; each takes
 * an identity cache, so an object reached twice within one call is copied once.
 */
package app.model2;

import app.contact.model.ItemVariant;
import app.contact.model.ItemVariantInfo;
import app.contact.model.TextEntry;
import app.contact.model.Upload;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class ItemVariantRealmProxy extends ItemVariant
    implements RealmObjectProxy, ItemVariantRealmProxyInterface {

  /**
   * Built once when the class loads. It describes the 30 persisted properties that the schema
   * builder below declares and that ItemVariantColumnInfo resolves.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  static {
    // Names the 30 persisted fields in the same order as the schema builder and the column info
    // constructor; the initial capacity matches that count.
    List<String> fieldNames = new ArrayList<String>(30);
    fieldNames.add("shopifyVariantUniqueId");
    fieldNames.add("id");
    fieldNames.add("itemName");
    fieldNames.add("itemId");
    fieldNames.add("currency");
    fieldNames.add("info");
    fieldNames.add("price");
    fieldNames.add("sku");
    fieldNames.add("stock");
    fieldNames.add("barcode");
    fieldNames.add("description");
    fieldNames.add("dimension");
    fieldNames.add("downloadable");
    fieldNames.add("downloads");
    fieldNames.add("images");
    fieldNames.add("inStock");
    fieldNames.add("onSale");
    fieldNames.add("purchasable");
    fieldNames.add("requiresShipping");
    fieldNames.add("salePrice");
    fieldNames.add("shopifyProductId");
    fieldNames.add("shopifyVariantId");
    fieldNames.add("virtual");
    fieldNames.add("visible");
    fieldNames.add("weight");
    fieldNames.add("weightUnit");
    fieldNames.add("wooProductId");
    fieldNames.add("wooVariantId");
    fieldNames.add("shopifyProductUniqueId");
    fieldNames.add("inventoryPolicy");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indices for this object's table, assigned in realm$injectObjectContext; every accessor
   * reads its column position from here rather than looking up names.
   */
  public ItemVariantColumnInfo columnInfo;
  /**
   * Holds the Realm, the Row, the accept-default flag and the excluded field names for this proxy.
   * It stays null until injection, and realm$injectObjectContext uses that null as its "not yet
   * injected" test.
   */
  public ProxyState<ItemVariant> proxyState;
  /**
   * Cached wrapper for the info link list; null until getInfo first runs, after which getInfo
   * returns this same instance.
   */
  public c3<ItemVariantInfo> infoList;
  /**
   * Cached wrapper for the downloads link list; filled lazily by getDownloads in the same way.
   */
  public c3<TextEntry> downloadsList;
  /**
   * Cached wrapper for the images link list; filled lazily by getImages in the same way.
   */
  public c3<Upload> imagesList;

  /**
   * Ends the construction phase, so later setter calls take the validity-checked Row path instead
   * of the Table path that honours the accept-default flag.
   */
  public ItemVariantRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, accept-default flag and excluded fields from the shared
   * object context that a caller fills (as copyOrUpdate does with objectContext.set) before
   * creating the proxy. The early return on a non-null proxyState means a second call leaves an
   * already bound proxy unchanged.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) return;
    final BaseRealm.Context context = (BaseRealm.Context) BaseRealm.objectContext.get();
    columnInfo = (ItemVariantColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary key column; the schema marks it as not required, so null can come back.
   */
  @Override
  public String getShopifyVariantUniqueId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.shopifyVariantUniqueIdIndex);
  }

  /**
   * The primary key is fixed once the row exists: copy passes it to createObject, so the row is
   * created with its key and a later change is refused.
   */
  @Override
  public void setShopifyVariantUniqueId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Reached only after construction and after the validity check, so using a closed Realm fails
    // there first rather than here.
    throw new io.realm.exceptions.RealmException("Primary key field 'shopifyVariantUniqueId' cannot be changed after object was created.");
  }

  @Override
  public String getId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * Shows the pattern shared by the nullable scalar setters. During construction the write is
   * skipped unless the accept-default flag is set; if it is set, the value goes straight to the
   * Table with a trailing true that marks it as a default value, and null becomes an explicit
   * null. After construction the Realm is checked and the Row is written.
   */
  @Override
  public void setId(String value) {
    if (proxyState.isUnderConstruction()) {
      // With defaults not accepted, a value assigned while the proxy is still being built is
      // dropped and the column keeps whatever the row already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // The id column is optional in the schema, so null is stored as a real null rather than
    // rejected.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.idIndex, value);
  }

  @Override
  public String getItemName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.itemNameIndex);
  }

  /**
   * Same two-phase write as setId, aimed at the itemName column; null clears the column.
   */
  @Override
  public void setItemName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.itemNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.itemNameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.itemNameIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.itemNameIndex, value);
  }

  @Override
  public String getItemId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.itemIdIndex);
  }

  /**
   * Same two-phase write as setId, aimed at the itemId column; null is accepted because the schema
   * marks it as not required.
   */
  @Override
  public void setItemId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.itemIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.itemIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.itemIdIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.itemIdIndex, value);
  }

  @Override
  public String getCurrency() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.currencyIndex);
  }

  /**
   * Same two-phase write as setId, aimed at the currency column.
   */
  @Override
  public void setCurrency(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.currencyIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.currencyIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
  }

  /**
   * Returns one wrapper per proxy, so changes made through it act on the row's link list and later
   * calls see the same object.
   */
  @Override
  public c3<ItemVariantInfo> getInfo() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (infoList != null) {
      return infoList;
    } else {
      // Wraps the row's link list at the info column; the wrapper is bound to this proxy's Realm
      // so that elements resolve to ItemVariantInfo objects.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.infoIndex);
      infoList = new c3<ItemVariantInfo>(ItemVariantInfo.class, osList, proxyState.getRealm$realm());
      return infoList;
    }
  }

  /**
   * Replaces the whole info link list. During construction it does nothing if defaults are off or
   * if "info" is an excluded field; otherwise an unmanaged value is first rebuilt so that each
   * element has a row. Unlike the scalar setters, the construction branch does not return, so the
   * list is then written through the same path that is used after construction.
   */
  @Override
  public void setInfo(c3<ItemVariantInfo> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("info")) {
        return;
      }
      // Only an unmanaged value needs rebuilding; a managed value already refers to rows and is
      // written as it is.
      if (value != null && !value.isManaged()) {
        v2 realm = (v2) proxyState.getRealm$realm();
        c3<ItemVariantInfo> original = value;
        value = new c3<ItemVariantInfo>();
        for (ItemVariantInfo item : original) {
          // Null elements and objects that are already proxies are kept; any other element is
          // first inserted through copyToRealm, so the link written below points at a real row.
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.infoIndex);
    // A null value counts as zero objects. It never takes the in-place branch and ends with an
    // emptied list.
    int objects = (value == null) ? 0 : value.size();
    // Example: with 3 stored links, a value of 3 items gives three setRow calls at positions 0 to
    // 2. A value of 2 items removes all links and then adds two rows.
    if (value != null && objects == osList.size()) {
      // Equal sizes: the elements are replaced in place.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Rejects an element that is not valid for this proxy's Realm before its row index is
        // taken through the RealmObjectProxy cast.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    } else {
      // Differing sizes (or null) clear the list first, so no stale link survives past the new
      // length.
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0, objectCount = value.size(); i < objectCount; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * The isNull test comes first, so a missing price returns null and stays distinct from a stored
   * 0.0.
   */
  @Override
  public Double getPrice() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.priceIndex)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.priceIndex);
  }

  /**
   * Two-phase write like setId, using setDouble; a null Double becomes a column null, so it is
   * never unboxed.
   */
  @Override
  public void setPrice(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.priceIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.priceIndex);
      return;
    }

    proxyState.getRow$realm().setDouble(columnInfo.priceIndex, value);
  }

  @Override
  public String getSku() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.skuIndex);
  }

  /**
   * Same two-phase write as setId, aimed at the sku column.
   */
  @Override
  public void setSku(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.skuIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.skuIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.skuIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.skuIndex, value);
  }

  /**
   * Stock is stored as a 64-bit integer and narrowed to int here; a stored value outside the int
   * range wraps, so 2147483648 would read back as -2147483648.
   */
  @Override
  public Integer getStock() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.stockIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.stockIndex);
  }

  /**
   * Writes stock as a long; a null Integer clears the column instead of being unboxed.
   */
  @Override
  public void setStock(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.stockIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.stockIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.stockIndex);
      return;
    }

    // Widening from int to long keeps the value exact, so every int round-trips through getStock
    // unchanged.
    proxyState.getRow$realm().setLong(columnInfo.stockIndex, (long) value);
  }

  @Override
  public String getBarcode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.barcodeIndex);
  }

  /**
   * Same two-phase write as setId, aimed at the barcode column.
   */
  @Override
  public void setBarcode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.barcodeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.barcodeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.barcodeIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.barcodeIndex, value);
  }

  @Override
  public String getDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  /**
   * Same two-phase write as setId, aimed at the description column.
   */
  @Override
  public void setDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
  }

  @Override
  public String getDimension() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.dimensionIndex);
  }

  /**
   * Same two-phase write as setId, aimed at the dimension column.
   */
  @Override
  public void setDimension(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dimensionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.dimensionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dimensionIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.dimensionIndex, value);
  }

  /**
   * The downloadable column is marked required in the schema, so the getter returns a primitive
   * with no null case.
   */
  @Override
  public boolean isDownloadable() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.downloadableIndex);
  }

  /**
   * Primitive booleans cannot be null, so both phases write the value with no null branch; during
   * construction the write still depends on the accept-default flag.
   */
  @Override
  public void setDownloadable(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.downloadableIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.downloadableIndex, value);
  }

  /**
   * Lazily wraps the downloads link list as TextEntry elements and caches the wrapper in
   * downloadsList.
   */
  @Override
  public c3<TextEntry> getDownloads() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (downloadsList != null) {
      return downloadsList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadsIndex);
      downloadsList = new c3<TextEntry>(TextEntry.class, osList, proxyState.getRealm$realm());
      return downloadsList;
    }
  }

  /**
   * Same replacement logic as setInfo, for the downloads list; during construction the
   * excluded-field check uses the name "downloads".
   */
  @Override
  public void setDownloads(c3<TextEntry> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("downloads")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        v2 realm = (v2) proxyState.getRealm$realm();
        c3<TextEntry> original = value;
        value = new c3<TextEntry>();
        for (TextEntry item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadsIndex);
    int objects = (value == null) ? 0 : value.size();
    // Equal sizes overwrite links by position; any other size, or null, clears the list and then
    // appends in order.
    if (value != null && objects == osList.size()) {
      // Equal sizes: the elements are replaced in place.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0, objectCount = value.size(); i < objectCount; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Lazily wraps the images link list as Upload elements and caches the wrapper in imagesList.
   */
  @Override
  public c3<Upload> getImages() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (imagesList != null) {
      return imagesList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
      imagesList = new c3<Upload>(Upload.class, osList, proxyState.getRealm$realm());
      return imagesList;
    }
  }

  /**
   * Same replacement logic as setInfo, for the images list; during construction the excluded-field
   * check uses the name "images".
   */
  @Override
  public void setImages(c3<Upload> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("images")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        v2 realm = (v2) proxyState.getRealm$realm();
        c3<Upload> original = value;
        value = new c3<Upload>();
        for (Upload item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
    int objects = (value == null) ? 0 : value.size();
    // Example: 2 stored links and a value of 5 images give removeAll and then five addRow calls in
    // the value's order.
    if (value != null && objects == osList.size()) {
      // Equal sizes: the elements are replaced in place.
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0, objectCount = value.size(); i < objectCount; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Reads a required boolean column, so there is no null case.
   */
  @Override
  public boolean isInStock() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inStockIndex);
  }

  /**
   * Primitive setter for inStock; it follows the same two phases as setDownloadable.
   */
  @Override
  public void setInStock(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.inStockIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.inStockIndex, value);
  }

  @Override
  public boolean isOnSale() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onSaleIndex);
  }

  /**
   * Primitive setter for onSale; it follows the same two phases as setDownloadable.
   */
  @Override
  public void setOnSale(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.onSaleIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.onSaleIndex, value);
  }

  @Override
  public boolean isPurchasable() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.purchasableIndex);
  }

  /**
   * Primitive setter for purchasable; it follows the same two phases as setDownloadable.
   */
  @Override
  public void setPurchasable(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.purchasableIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.purchasableIndex, value);
  }

  @Override
  public boolean isRequiresShipping() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiresShippingIndex);
  }

  /**
   * Primitive setter for requiresShipping; it follows the same two phases as setDownloadable.
   */
  @Override
  public void setRequiresShipping(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.requiresShippingIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.requiresShippingIndex, value);
  }

  /**
   * Same nullable double read as getPrice: a missing sale price returns null, not 0.0.
   */
  @Override
  public Double getSalePrice() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.salePriceIndex)) {
      return null;
    }
    return (double) proxyState.getRow$realm().getDouble(columnInfo.salePriceIndex);
  }

  /**
   * Two-phase write like setPrice, aimed at the salePrice column.
   */
  @Override
  public void setSalePrice(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.salePriceIndex, row.getIndex(), true);
      } else {
        row.getTable().setDouble(columnInfo.salePriceIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.salePriceIndex);
      return;
    }

    proxyState.getRow$realm().setDouble(columnInfo.salePriceIndex, value);
  }

  /**
   * Required integer column, read as a full long with no narrowing.
   */
  @Override
  public long getShopifyProductId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.shopifyProductIdIndex);
  }

  /**
   * Primitive long setter; no null branch, same two phases as the boolean setters.
   */
  @Override
  public void setShopifyProductId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.shopifyProductIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.shopifyProductIdIndex, value);
  }

  @Override
  public long getShopifyVariantId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.shopifyVariantIdIndex);
  }

  /**
   * Primitive long setter for shopifyVariantId. This column is separate from the
   * shopifyVariantUniqueId primary key and stays writable after creation.
   */
  @Override
  public void setShopifyVariantId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.shopifyVariantIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.shopifyVariantIdIndex, value);
  }

  @Override
  public boolean isVirtual() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.virtualIndex);
  }

  /**
   * Primitive setter for virtual; same two phases as setDownloadable.
   */
  @Override
  public void setVirtual(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.virtualIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.virtualIndex, value);
  }

  @Override
  public boolean isVisible() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.visibleIndex);
  }

  /**
   * Primitive setter for visible; same two phases as setDownloadable.
   */
  @Override
  public void setVisible(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.visibleIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.visibleIndex, value);
  }

  @Override
  public String getWeight() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.weightIndex);
  }

  /**
   * Weight is held as an optional string column, so the value is stored as text with no numeric
   * parsing.
   */
  @Override
  public void setWeight(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.weightIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.weightIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.weightIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.weightIndex, value);
  }

  @Override
  public String getWeightUnit() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.weightUnitIndex);
  }

  /**
   * Same two-phase write as setId, aimed at the weightUnit column.
   */
  @Override
  public void setWeightUnit(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.weightUnitIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.weightUnitIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.weightUnitIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.weightUnitIndex, value);
  }

  @Override
  public long getWooProductId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.wooProductIdIndex);
  }

  /**
   * Primitive long setter for wooProductId; same two phases as setShopifyProductId.
   */
  @Override
  public void setWooProductId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.wooProductIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.wooProductIdIndex, value);
  }

  @Override
  public long getWooVariantId() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.wooVariantIdIndex);
  }

  /**
   * Primitive long setter for wooVariantId; same two phases as setShopifyProductId.
   */
  @Override
  public void setWooVariantId(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.wooVariantIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.wooVariantIdIndex, value);
  }

  @Override
  public String getShopifyProductUniqueId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.shopifyProductUniqueIdIndex);
  }

  /**
   * An ordinary optional string column; unlike shopifyVariantUniqueId, it can change after
   * creation.
   */
  @Override
  public void setShopifyProductUniqueId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shopifyProductUniqueIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.shopifyProductUniqueIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.shopifyProductUniqueIdIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.shopifyProductUniqueIdIndex, value);
  }

  @Override
  public String getInventoryPolicy() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.inventoryPolicyIndex);
  }

  /**
   * Same two-phase write as setId, aimed at the inventoryPolicy column.
   */
  @Override
  public void setInventoryPolicy(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.inventoryPolicyIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.inventoryPolicyIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.inventoryPolicyIndex);
      return;
    }

    proxyState.getRow$realm().setString(columnInfo.inventoryPolicyIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is sized for 30 persisted properties and no computed ones, matching the 30
    // entries added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemVariant", 30, 0);
    // The three flags after the type are primary key, indexed and required. Only this property is
    // the key; it is indexed but not required, so a null key is allowed.
    builder.addPersistedProperty("shopifyVariantUniqueId", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("itemName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("itemId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, false);
    // Link lists take a target class name instead of flags; info points at the ItemVariantInfo
    // class.
    builder.addPersistedLinkProperty("info", RealmFieldType.LIST, "ItemVariantInfo");
    builder.addPersistedProperty("price", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("sku", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("stock", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("barcode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dimension", RealmFieldType.STRING, false, false, false);
    // Boolean and plain long properties pass required = true, matching their primitive getters;
    // strings, doubles and stock pass false and can hold null.
    builder.addPersistedProperty("downloadable", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("downloads", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Upload");
    builder.addPersistedProperty("inStock", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("onSale", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("purchasable", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("requiresShipping", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("salePrice", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("shopifyProductId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("shopifyVariantId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("virtual", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("visible", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("weight", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("weightUnit", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("wooProductId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("wooVariantId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("shopifyProductUniqueId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("inventoryPolicy", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Resolves this class's column indices from the given schema by property name; see
   * ItemVariantColumnInfo.
   */
  public static ItemVariantColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ItemVariantColumnInfo(schemaInfo);
  }

  /**
   * Same class name that the schema builder and the column info lookup use.
   */
  public static String getSimpleClassName() {
    return "ItemVariant";
  }

  /**
   * Returns a managed ItemVariant for object. A proxy already in a Realm at the same path comes
   * back as it is. With update set and a row found by primary key, that row is rebound and
   * overwritten field by field; in every other case copy inserts a new row. Linked elements are
   * resolved through the cache or copied recursively, and the cache maps each source object to its
   * managed result so that shared or cyclic references copy once.
   */
  @SuppressWarnings("cast")
  public static ItemVariant copyOrUpdate(v2 realm, ItemVariant object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      ProxyState<?> proxyState = proxy.getProxyState();
      if (proxyState.getRealm$realm() != null) {
        // The thread check comes before the path check, so an object from another thread fails
        // even if it points at the same file.
        if (proxyState.getRealm$realm().threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object is already managed here, so it is returned
        // without copying.
        if (proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.Context objectContext = (BaseRealm.Context) BaseRealm.objectContext.get();
    // A source object already copied earlier in this call returns its earlier result, which also
    // ends recursion on cycles.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (ItemVariant) cachedRealmObject;
    }

    ItemVariant realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getSchema().getTable(ItemVariant.class);
      long pkColumnIndex = ((ItemVariantColumnInfo) realm.getSchema().getColumnInfo(ItemVariant.class)).shopifyVariantUniqueIdIndex;
      long rowIndex = Table.NO_MATCH;
      String value = ((ItemVariantRealmProxyInterface) object).getShopifyVariantUniqueId();
      // A null key is matched with findFirstNull, because the primary key column is nullable.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        // No row has that key, so the update falls back to inserting a fresh row through copy.
        canUpdate = false;
      } else {
        try {
          // Binds the next proxy to the found row with defaults not accepted and no excluded
          // fields; realm$injectObjectContext reads exactly these values.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ItemVariant.class), false, Collections.<String> emptyList());
          realmObject = new ItemVariantRealmProxy();
          // The proxy is cached before its fields are copied, so a linked object that refers back
          // to this source gets this same proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps a failed construction from leaving this row in the context
          // for the next proxy created.
          objectContext.clear();
        }
      }
    }

    if (!canUpdate) {
      return copy(realm, object, update, cache);
    }

    ItemVariantRealmProxyInterface realmObjectSource = (ItemVariantRealmProxyInterface) object;
    ItemVariantRealmProxyInterface realmObjectTarget = (ItemVariantRealmProxyInterface) realmObject;

    // The primary key is not copied, since the target row was found by it and
    // setShopifyVariantUniqueId would throw.
    realmObjectTarget.setId(realmObjectSource.getId());
    realmObjectTarget.setItemName(realmObjectSource.getItemName());
    realmObjectTarget.setItemId(realmObjectSource.getItemId());
    realmObjectTarget.setCurrency(realmObjectSource.getCurrency());

    c3<ItemVariantInfo> infoList = realmObjectSource.getInfo();
    c3<ItemVariantInfo> infoRealmList = realmObjectTarget.getInfo();
    // Same sizes overwrite links by position; otherwise the target is cleared and refilled, so a
    // null source list leaves an empty target list.
    if (infoList != null && infoList.size() == infoRealmList.size()) {
      int objects = infoList.size();
      for (int i = 0; i < objects; i++) {
        ItemVariantInfo infoItem = infoList.get(i);
        ItemVariantInfo cacheinfo = (ItemVariantInfo) cache.get(infoItem);
        if (cacheinfo != null) {
          infoRealmList.set(i, cacheinfo);
        } else {
          // Nested elements are copied with update forced to true, so existing rows with matching
          // keys are updated rather than duplicated.
          infoRealmList.set(i, ItemVariantProxy.copyOrUpdate(realm, infoItem, true, cache));
        }
      }
    } else {
      infoRealmList.clear();
      if (infoList != null) {
        for (int i = 0; i < infoList.size(); i++) {
          ItemVariantInfo infoItem = infoList.get(i);
          ItemVariantInfo cacheinfo = (ItemVariantInfo) cache.get(infoItem);
          if (cacheinfo != null) {
            infoRealmList.add(cacheinfo);
          } else {
            infoRealmList.add(ItemVariantProxy.copyOrUpdate(realm, infoItem, true, cache));
          }
        }
      }
    }

    // Scalar fields are copied through the proxy setters, which now take the validity-checked Row
    // path.
    realmObjectTarget.setPrice(realmObjectSource.getPrice());
    realmObjectTarget.setSku(realmObjectSource.getSku());
    realmObjectTarget.setStock(realmObjectSource.getStock());
    realmObjectTarget.setBarcode(realmObjectSource.getBarcode());
    realmObjectTarget.setDescription(realmObjectSource.getDescription());
    realmObjectTarget.setDimension(realmObjectSource.getDimension());
    realmObjectTarget.setDownloadable(realmObjectSource.isDownloadable());

    // Same size-or-rebuild synchronisation as info, resolving TextEntry elements through
    // TextEntryRealmProxy.
    c3<TextEntry> downloadsList = realmObjectSource.getDownloads();
    c3<TextEntry> downloadsRealmList = realmObjectTarget.getDownloads();
    if (downloadsList != null && downloadsList.size() == downloadsRealmList.size()) {
      int objects = downloadsList.size();
      for (int i = 0; i < objects; i++) {
        TextEntry downloadsItem = downloadsList.get(i);
        TextEntry cachedownloads = (TextEntry) cache.get(downloadsItem);
        if (cachedownloads != null) {
          downloadsRealmList.set(i, cachedownloads);
        } else {
          downloadsRealmList.set(i, TextEntryRealmProxy.copyOrUpdate(realm, downloadsItem, true, cache));
        }
      }
    } else {
      downloadsRealmList.clear();
      if (downloadsList != null) {
        for (int i = 0; i < downloadsList.size(); i++) {
          TextEntry downloadsItem = downloadsList.get(i);
          TextEntry cachedownloads = (TextEntry) cache.get(downloadsItem);
          if (cachedownloads != null) {
            downloadsRealmList.add(cachedownloads);
          } else {
            downloadsRealmList.add(TextEntryRealmProxy.copyOrUpdate(realm, downloadsItem, true, cache));
          }
        }
      }
    }

    // Same size-or-rebuild synchronisation as info, resolving Upload elements through
    // UploadRealmProxy.
    c3<Upload> imagesList = realmObjectSource.getImages();
    c3<Upload> imagesRealmList = realmObjectTarget.getImages();
    if (imagesList != null && imagesList.size() == imagesRealmList.size()) {
      int objects = imagesList.size();
      for (int i = 0; i < objects; i++) {
        Upload imagesItem = imagesList.get(i);
        Upload cacheimages = (Upload) cache.get(imagesItem);
        if (cacheimages != null) {
          imagesRealmList.set(i, cacheimages);
        } else {
          imagesRealmList.set(i, UploadRealmProxy.copyOrUpdate(realm, imagesItem, true, cache));
        }
      }
    } else {
      imagesRealmList.clear();
      if (imagesList != null) {
        for (int i = 0; i < imagesList.size(); i++) {
          Upload imagesItem = imagesList.get(i);
          Upload cacheimages = (Upload) cache.get(imagesItem);
          if (cacheimages != null) {
            imagesRealmList.add(cacheimages);
          } else {
            imagesRealmList.add(UploadRealmProxy.copyOrUpdate(realm, imagesItem, true, cache));
          }
        }
      }
    }

    // The remaining scalars are copied last. Source getters on an unmanaged object are plain
    // reads, while on a proxy they check validity.
    realmObjectTarget.setInStock(realmObjectSource.isInStock());
    realmObjectTarget.setOnSale(realmObjectSource.isOnSale());
    realmObjectTarget.setPurchasable(realmObjectSource.isPurchasable());
    realmObjectTarget.setRequiresShipping(realmObjectSource.isRequiresShipping());
    realmObjectTarget.setSalePrice(realmObjectSource.getSalePrice());
    realmObjectTarget.setShopifyProductId(realmObjectSource.getShopifyProductId());
    realmObjectTarget.setShopifyVariantId(realmObjectSource.getShopifyVariantId());
    realmObjectTarget.setVirtual(realmObjectSource.isVirtual());
    realmObjectTarget.setVisible(realmObjectSource.isVisible());
    realmObjectTarget.setWeight(realmObjectSource.getWeight());
    realmObjectTarget.setWeightUnit(realmObjectSource.getWeightUnit());
    realmObjectTarget.setWooProductId(realmObjectSource.getWooProductId());
    realmObjectTarget.setWooVariantId(realmObjectSource.getWooVariantId());
    realmObjectTarget.setShopifyProductUniqueId(realmObjectSource.getShopifyProductUniqueId());
    realmObjectTarget.setInventoryPolicy(realmObjectSource.getInventoryPolicy());
    return realmObject;
  }

  /**
   * Inserts a new row keyed by the source's primary key, caches it at once and then copies every
   * other field. A null source list leaves the new row's list untouched, and nested elements pass
   * on the caller's update flag rather than forcing true.
   */
  private static ItemVariant copy(v2 realm, ItemVariant newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ItemVariant) cachedRealmObject;
    }

    // The primary key is passed at creation because the proxy setter refuses to change it
    // afterwards; defaults are not accepted and no fields are excluded.
    ItemVariant realmObject = realm.createObject(ItemVariant.class, ((ItemVariantRealmProxyInterface) newObject).getShopifyVariantUniqueId(), false, Collections.<String>emptyList());
    // The cache entry is added before any linked object is copied, so a back-reference to this
    // source reuses the new row.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ItemVariantRealmProxyInterface realmObjectSource = (ItemVariantRealmProxyInterface) newObject;
    ItemVariantRealmProxyInterface realmObjectCopy = (ItemVariantRealmProxyInterface) realmObject;

    realmObjectCopy.setId(realmObjectSource.getId());
    realmObjectCopy.setItemName(realmObjectSource.getItemName());
    realmObjectCopy.setItemId(realmObjectSource.getItemId());
    realmObjectCopy.setCurrency(realmObjectSource.getCurrency());

    c3<ItemVariantInfo> infoList = realmObjectSource.getInfo();
    if (infoList != null) {
      c3<ItemVariantInfo> infoRealmList = realmObjectCopy.getInfo();
      // Cleared before filling, so the result holds exactly the source's elements in order.
      infoRealmList.clear();
      for (int i = 0; i < infoList.size(); i++) {
        ItemVariantInfo infoItem = infoList.get(i);
        ItemVariantInfo cacheinfo = (ItemVariantInfo) cache.get(infoItem);
        if (cacheinfo != null) {
          infoRealmList.add(cacheinfo);
        } else {
          // Recursion passes the caller's update flag, whereas copyOrUpdate's own update path
          // passes true.
          infoRealmList.add(ItemVariantProxy.copyOrUpdate(realm, infoItem, update, cache));
        }
      }
    }

    realmObjectCopy.setPrice(realmObjectSource.getPrice());
    realmObjectCopy.setSku(realmObjectSource.getSku());
    realmObjectCopy.setStock(realmObjectSource.getStock());
    realmObjectCopy.setBarcode(realmObjectSource.getBarcode());
    realmObjectCopy.setDescription(realmObjectSource.getDescription());
    realmObjectCopy.setDimension(realmObjectSource.getDimension());
    realmObjectCopy.setDownloadable(realmObjectSource.isDownloadable());

    // The downloads copy follows the same clear-and-append steps as info.
    c3<TextEntry> downloadsList = realmObjectSource.getDownloads();
    if (downloadsList != null) {
      c3<TextEntry> downloadsRealmList = realmObjectCopy.getDownloads();
      downloadsRealmList.clear();
      for (int i = 0; i < downloadsList.size(); i++) {
        TextEntry downloadsItem = downloadsList.get(i);
        TextEntry cachedownloads = (TextEntry) cache.get(downloadsItem);
        if (cachedownloads != null) {
          downloadsRealmList.add(cachedownloads);
        } else {
          downloadsRealmList.add(TextEntryRealmProxy.copyOrUpdate(realm, downloadsItem, update, cache));
        }
      }
    }

    // The images copy follows the same clear-and-append steps as info.
    c3<Upload> imagesList = realmObjectSource.getImages();
    if (imagesList != null) {
      c3<Upload> imagesRealmList = realmObjectCopy.getImages();
      imagesRealmList.clear();
      for (int i = 0; i < imagesList.size(); i++) {
        Upload imagesItem = imagesList.get(i);
        Upload cacheimages = (Upload) cache.get(imagesItem);
        if (cacheimages != null) {
          imagesRealmList.add(cacheimages);
        } else {
          imagesRealmList.add(UploadRealmProxy.copyOrUpdate(realm, imagesItem, update, cache));
        }
      }
    }

    // Remaining scalars are copied through the new proxy's setters, which write through the Row.
    realmObjectCopy.setInStock(realmObjectSource.isInStock());
    realmObjectCopy.setOnSale(realmObjectSource.isOnSale());
    realmObjectCopy.setPurchasable(realmObjectSource.isPurchasable());
    realmObjectCopy.setRequiresShipping(realmObjectSource.isRequiresShipping());
    realmObjectCopy.setSalePrice(realmObjectSource.getSalePrice());
    realmObjectCopy.setShopifyProductId(realmObjectSource.getShopifyProductId());
    realmObjectCopy.setShopifyVariantId(realmObjectSource.getShopifyVariantId());
    realmObjectCopy.setVirtual(realmObjectSource.isVirtual());
    realmObjectCopy.setVisible(realmObjectSource.isVisible());
    realmObjectCopy.setWeight(realmObjectSource.getWeight());
    realmObjectCopy.setWeightUnit(realmObjectSource.getWeightUnit());
    realmObjectCopy.setWooProductId(realmObjectSource.getWooProductId());
    realmObjectCopy.setWooVariantId(realmObjectSource.getWooVariantId());
    realmObjectCopy.setShopifyProductUniqueId(realmObjectSource.getShopifyProductUniqueId());
    realmObjectCopy.setInventoryPolicy(realmObjectSource.getInventoryPolicy());
    return realmObject;
  }

  /**
   * Builds an unmanaged ItemVariant copy of realmObject, descending into linked lists until
   * maxDepth; it returns null past maxDepth or for a null input. The cache records, for each
   * source, the copy and the shallowest depth at which it was filled, so an object reached again
   * deeper is reused as it is, while one reached again shallower is filled again. Example: with
   * maxDepth 2, an object first met at depth 2 gets null lists; if it is met later at depth 1,
   * minDepth drops to 1 and its lists are filled.
   */
  public static ItemVariant createDetachedCopy(ItemVariant realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ItemVariant unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ItemVariant();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Already filled at this depth or shallower, so the earlier copy has at least as much of the
      // graph and is returned.
      if (currentDepth >= cachedObject.minDepth) {
        return (ItemVariant) cachedObject.object;
      }
      unmanagedObject = (ItemVariant) cachedObject.object;
      // Met again at a shallower depth: the same instance is reused and its fields are rewritten
      // with the extra room for children.
      cachedObject.minDepth = currentDepth;
    }
    ItemVariantRealmProxyInterface unmanagedCopy = (ItemVariantRealmProxyInterface) unmanagedObject;
    ItemVariantRealmProxyInterface realmSource = (ItemVariantRealmProxyInterface) realmObject;
    // unmanagedCopy is a plain ItemVariant, so its own setter runs here rather than the proxy's
    // throwing one, and the key is copied.
    unmanagedCopy.setShopifyVariantUniqueId(realmSource.getShopifyVariantUniqueId());
    unmanagedCopy.setId(realmSource.getId());
    unmanagedCopy.setItemName(realmSource.getItemName());
    unmanagedCopy.setItemId(realmSource.getItemId());
    unmanagedCopy.setCurrency(realmSource.getCurrency());

    // Deep copy of info
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null, not empty, so a caller can tell that it was
      // cut off.
      unmanagedCopy.setInfo(null);
    } else {
      c3<ItemVariantInfo> managedinfoList = realmSource.getInfo();
      c3<ItemVariantInfo> unmanagedinfoList = new c3<ItemVariantInfo>();
      // The empty wrapper is attached before it is filled, and each child is added after its own
      // detached copy is built at depth plus one.
      unmanagedCopy.setInfo(unmanagedinfoList);
      int nextDepth = currentDepth + 1;
      int size = managedinfoList.size();
      for (int i = 0; i < size; i++) {
        ItemVariantInfo item = ItemVariantProxy.createDetachedCopy(managedinfoList.get(i), nextDepth, maxDepth, cache);
        unmanagedinfoList.add(item);
      }
    }
    unmanagedCopy.setPrice(realmSource.getPrice());
    unmanagedCopy.setSku(realmSource.getSku());
    unmanagedCopy.setStock(realmSource.getStock());
    unmanagedCopy.setBarcode(realmSource.getBarcode());
    unmanagedCopy.setDescription(realmSource.getDescription());
    unmanagedCopy.setDimension(realmSource.getDimension());
    unmanagedCopy.setDownloadable(realmSource.isDownloadable());

    // Deep copy of downloads
    if (currentDepth == maxDepth) {
      // Same depth cut-off as info: null at maxDepth.
      unmanagedCopy.setDownloads(null);
    } else {
      c3<TextEntry> manageddownloadsList = realmSource.getDownloads();
      c3<TextEntry> unmanageddownloadsList = new c3<TextEntry>();
      unmanagedCopy.setDownloads(unmanageddownloadsList);
      int nextDepth = currentDepth + 1;
      int size = manageddownloadsList.size();
      for (int i = 0; i < size; i++) {
        // Each TextEntry child is detached one level deeper through TextEntryRealmProxy, sharing
        // the same cache.
        TextEntry item = TextEntryRealmProxy.createDetachedCopy(manageddownloadsList.get(i), nextDepth, maxDepth, cache);
        unmanageddownloadsList.add(item);
      }
    }

    // Deep copy of images
    if (currentDepth == maxDepth) {
      // Same depth cut-off as info: null at maxDepth.
      unmanagedCopy.setImages(null);
    } else {
      c3<Upload> managedimagesList = realmSource.getImages();
      c3<Upload> unmanagedimagesList = new c3<Upload>();
      unmanagedCopy.setImages(unmanagedimagesList);
      int nextDepth = currentDepth + 1;
      int size = managedimagesList.size();
      for (int i = 0; i < size; i++) {
        // Each Upload child is detached one level deeper through UploadRealmProxy, sharing the
        // same cache.
        Upload item = UploadRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
        unmanagedimagesList.add(item);
      }
    }
    // Scalars are copied at every depth, so even a copy made at maxDepth carries all of its
    // non-list fields.
    unmanagedCopy.setInStock(realmSource.isInStock());
    unmanagedCopy.setOnSale(realmSource.isOnSale());
    unmanagedCopy.setPurchasable(realmSource.isPurchasable());
    unmanagedCopy.setRequiresShipping(realmSource.isRequiresShipping());
    unmanagedCopy.setSalePrice(realmSource.getSalePrice());
    unmanagedCopy.setShopifyProductId(realmSource.getShopifyProductId());
    unmanagedCopy.setShopifyVariantId(realmSource.getShopifyVariantId());
    unmanagedCopy.setVirtual(realmSource.isVirtual());
    unmanagedCopy.setVisible(realmSource.isVisible());
    unmanagedCopy.setWeight(realmSource.getWeight());
    unmanagedCopy.setWeightUnit(realmSource.getWeightUnit());
    unmanagedCopy.setWooProductId(realmSource.getWooProductId());
    unmanagedCopy.setWooVariantId(realmSource.getWooVariantId());
    unmanagedCopy.setShopifyProductUniqueId(realmSource.getShopifyProductUniqueId());
    unmanagedCopy.setInventoryPolicy(realmSource.getInventoryPolicy());

    return unmanagedObject;
  }

  /**
   * Renders every field in schema order inside "ItemVariant = proxy[...]". Nullable values print
   * as "null", and the three lists show only their element counts, so no linked object is loaded.
   */
  @Override
  public String toString() {
    // Checked first so that no getter runs against an invalid object, which would fail its
    // validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ItemVariant = proxy[");
    stringBuilder.append("{shopifyVariantUniqueId:");
    stringBuilder.append(getShopifyVariantUniqueId() != null ? getShopifyVariantUniqueId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemName:");
    stringBuilder.append(getItemName() != null ? getItemName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemId:");
    stringBuilder.append(getItemId() != null ? getItemId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currency:");
    stringBuilder.append(getCurrency() != null ? getCurrency() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{info:");
    // Only the size is appended; getInfo creates and caches the list wrapper if it was not created
    // yet.
    stringBuilder.append("RealmList<ItemVariantInfo>[").append(getInfo().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(getPrice() != null ? getPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sku:");
    stringBuilder.append(getSku() != null ? getSku() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stock:");
    stringBuilder.append(getStock() != null ? getStock() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{barcode:");
    stringBuilder.append(getBarcode() != null ? getBarcode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(getDescription() != null ? getDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dimension:");
    stringBuilder.append(getDimension() != null ? getDimension() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{downloadable:");
    stringBuilder.append(isDownloadable());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{downloads:");
    stringBuilder.append("RealmList<RealmString>[").append(getDownloads().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{images:");
    stringBuilder.append("RealmList<Upload>[").append(getImages().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inStock:");
    stringBuilder.append(isInStock());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{onSale:");
    stringBuilder.append(isOnSale());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{purchasable:");
    stringBuilder.append(isPurchasable());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{requiresShipping:");
    stringBuilder.append(isRequiresShipping());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{salePrice:");
    stringBuilder.append(getSalePrice() != null ? getSalePrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shopifyProductId:");
    stringBuilder.append(getShopifyProductId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shopifyVariantId:");
    stringBuilder.append(getShopifyVariantId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{virtual:");
    stringBuilder.append(isVirtual());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visible:");
    stringBuilder.append(isVisible());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{weight:");
    stringBuilder.append(getWeight() != null ? getWeight() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{weightUnit:");
    stringBuilder.append(getWeightUnit() != null ? getWeightUnit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wooProductId:");
    stringBuilder.append(getWooProductId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wooVariantId:");
    stringBuilder.append(getWooVariantId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shopifyProductUniqueId:");
    stringBuilder.append(getShopifyProductUniqueId() != null ? getShopifyProductUniqueId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inventoryPolicy:");
    stringBuilder.append(getInventoryPolicy() != null ? getInventoryPolicy() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns null until realm$injectObjectContext has bound this proxy.
   */
  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Holds one column index per persisted field, resolved by name from the ItemVariant object
   * schema. The accessors read them on every call, and copy transfers them from one instance to
   * another.
   */
  public static final class ItemVariantColumnInfo extends ColumnInfo {
    public long shopifyVariantUniqueIdIndex;
    public long idIndex;
    public long itemNameIndex;
    public long itemIdIndex;
    public long currencyIndex;
    public long infoIndex;
    public long priceIndex;
    public long skuIndex;
    public long stockIndex;
    public long barcodeIndex;
    public long descriptionIndex;
    public long dimensionIndex;
    public long downloadableIndex;
    public long downloadsIndex;
    public long imagesIndex;
    public long inStockIndex;
    public long onSaleIndex;
    public long purchasableIndex;
    public long requiresShippingIndex;
    public long salePriceIndex;
    public long shopifyProductIdIndex;
    public long shopifyVariantIdIndex;
    public long virtualIndex;
    public long visibleIndex;
    public long weightIndex;
    public long weightUnitIndex;
    public long wooProductIdIndex;
    public long wooVariantIdIndex;
    public long shopifyProductUniqueIdIndex;
    public long inventoryPolicyIndex;

    public ItemVariantColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the 30 columns registered below.
      super(30);
      // Each index is looked up by property name, so the properties' order in the stored schema
      // does not matter.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemVariant");
      shopifyVariantUniqueIdIndex = addColumnDetails("shopifyVariantUniqueId", objectSchemaInfo);
      idIndex = addColumnDetails("id", objectSchemaInfo);
      itemNameIndex = addColumnDetails("itemName", objectSchemaInfo);
      itemIdIndex = addColumnDetails("itemId", objectSchemaInfo);
      currencyIndex = addColumnDetails("currency", objectSchemaInfo);
      infoIndex = addColumnDetails("info", objectSchemaInfo);
      priceIndex = addColumnDetails("price", objectSchemaInfo);
      skuIndex = addColumnDetails("sku", objectSchemaInfo);
      stockIndex = addColumnDetails("stock", objectSchemaInfo);
      barcodeIndex = addColumnDetails("barcode", objectSchemaInfo);
      descriptionIndex = addColumnDetails("description", objectSchemaInfo);
      dimensionIndex = addColumnDetails("dimension", objectSchemaInfo);
      downloadableIndex = addColumnDetails("downloadable", objectSchemaInfo);
      downloadsIndex = addColumnDetails("downloads", objectSchemaInfo);
      imagesIndex = addColumnDetails("images", objectSchemaInfo);
      inStockIndex = addColumnDetails("inStock", objectSchemaInfo);
      onSaleIndex = addColumnDetails("onSale", objectSchemaInfo);
      purchasableIndex = addColumnDetails("purchasable", objectSchemaInfo);
      requiresShippingIndex = addColumnDetails("requiresShipping", objectSchemaInfo);
      salePriceIndex = addColumnDetails("salePrice", objectSchemaInfo);
      shopifyProductIdIndex = addColumnDetails("shopifyProductId", objectSchemaInfo);
      shopifyVariantIdIndex = addColumnDetails("shopifyVariantId", objectSchemaInfo);
      virtualIndex = addColumnDetails("virtual", objectSchemaInfo);
      visibleIndex = addColumnDetails("visible", objectSchemaInfo);
      weightIndex = addColumnDetails("weight", objectSchemaInfo);
      weightUnitIndex = addColumnDetails("weightUnit", objectSchemaInfo);
      wooProductIdIndex = addColumnDetails("wooProductId", objectSchemaInfo);
      wooVariantIdIndex = addColumnDetails("wooVariantId", objectSchemaInfo);
      shopifyProductUniqueIdIndex = addColumnDetails("shopifyProductUniqueId", objectSchemaInfo);
      inventoryPolicyIndex = addColumnDetails("inventoryPolicy", objectSchemaInfo);
    }

    /**
     * Copies all 30 indices from src into dst; both arguments must be ItemVariantColumnInfo, or
     * the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      ItemVariantColumnInfo src = (ItemVariantColumnInfo) rawSrc;
      ItemVariantColumnInfo dst = (ItemVariantColumnInfo) rawDst;
      dst.shopifyVariantUniqueIdIndex = src.shopifyVariantUniqueIdIndex;
      dst.idIndex = src.idIndex;
      dst.itemNameIndex = src.itemNameIndex;
      dst.itemIdIndex = src.itemIdIndex;
      dst.currencyIndex = src.currencyIndex;
      dst.infoIndex = src.infoIndex;
      dst.priceIndex = src.priceIndex;
      dst.skuIndex = src.skuIndex;
      dst.stockIndex = src.stockIndex;
      dst.barcodeIndex = src.barcodeIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.dimensionIndex = src.dimensionIndex;
      dst.downloadableIndex = src.downloadableIndex;
      dst.downloadsIndex = src.downloadsIndex;
      dst.imagesIndex = src.imagesIndex;
      dst.inStockIndex = src.inStockIndex;
      dst.onSaleIndex = src.onSaleIndex;
      dst.purchasableIndex = src.purchasableIndex;
      dst.requiresShippingIndex = src.requiresShippingIndex;
      dst.salePriceIndex = src.salePriceIndex;
      dst.shopifyProductIdIndex = src.shopifyProductIdIndex;
      dst.shopifyVariantIdIndex = src.shopifyVariantIdIndex;
      dst.virtualIndex = src.virtualIndex;
      dst.visibleIndex = src.visibleIndex;
      dst.weightIndex = src.weightIndex;
      dst.weightUnitIndex = src.weightUnitIndex;
      dst.wooProductIdIndex = src.wooProductIdIndex;
      dst.wooVariantIdIndex = src.wooVariantIdIndex;
      dst.shopifyProductUniqueIdIndex = src.shopifyProductUniqueIdIndex;
      dst.inventoryPolicyIndex = src.inventoryPolicyIndex;
    }
  }
}
