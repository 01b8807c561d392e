/*
 * Maps a stored ShowcaseItemDetail row onto the ShowcaseItemDetail model. ColumnInfo resolves ten
 * column indices by field name, and realm$injectObjectContext takes realm, row and column info
 * from the shared context in BaseRealm.h_3, which copyOrUpdate fills just before constructing a
 * proxy. copyOrUpdate either finds an existing row by the id primary key and hands it to update,
 * or creates one through copy. Both share an identity cache, so a source object reached twice maps
 * to one managed object. createDetachedCopy goes the other way, and equals and hashCode identify a
 * proxy by realm path, table name and row index.
 */
package app.model2;

import app.contact.model.ShowcaseItemDetail;
import app.contact.model.Upload;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy for a "ShowcaseItemDetail" row. Every accessor reads or
 * writes the row held in proxyState, not Java fields. The static helpers below copy data between
 * standalone and managed objects.
 */
public class ShowcaseItemDetailRealmProxy extends ShowcaseItemDetail
    implements RealmObjectProxy, ShowcaseItemDetailFields {

  /**
   * Holds the column index of each of the ten ShowcaseItemDetail fields, so every accessor can
   * address its column in the row without a lookup by name.
   */
  public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
    public long idIndex;
    public long imageIndex;
    public long referenceIdIndex;
    public long shopifyReferenceIdIndex;
    public long shopifyReferenceUniqueIdIndex;
    public long typeIndex;
    public long urlIndex;
    public long titleIndex;
    public long customerDiscountCodeIndex;
    public long discountCodeIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      super(10);
      // Each index is resolved by field name from the ShowcaseItemDetail entry of the schema. The
      // count 10 passed to super matches the ten lookups here.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ShowcaseItemDetail");
      this.idIndex = a("id", objectSchemaInfo);
      this.imageIndex = a("image", objectSchemaInfo);
      this.referenceIdIndex = a("referenceId", objectSchemaInfo);
      this.shopifyReferenceIdIndex = a("shopifyReferenceId", objectSchemaInfo);
      this.shopifyReferenceUniqueIdIndex = a("shopifyReferenceUniqueId", objectSchemaInfo);
      this.typeIndex = a("type", objectSchemaInfo);
      this.urlIndex = a("url", objectSchemaInfo);
      this.titleIndex = a("title", objectSchemaInfo);
      this.customerDiscountCodeIndex = a("customerDiscountCode", objectSchemaInfo);
      this.discountCodeIndex = a("discountCode", objectSchemaInfo);
    }

    /**
     * Copies all ten indices from src into dst. Both must be
     * ShowcaseItemDetailRealmProxy.ColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final ShowcaseItemDetailRealmProxy.ColumnInfo src_ = (ShowcaseItemDetailRealmProxy.ColumnInfo) src;
      final ShowcaseItemDetailRealmProxy.ColumnInfo dst_ = (ShowcaseItemDetailRealmProxy.ColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.imageIndex = src_.imageIndex;
      dst_.referenceIdIndex = src_.referenceIdIndex;
      dst_.shopifyReferenceIdIndex = src_.shopifyReferenceIdIndex;
      dst_.shopifyReferenceUniqueIdIndex = src_.shopifyReferenceUniqueIdIndex;
      dst_.typeIndex = src_.typeIndex;
      dst_.urlIndex = src_.urlIndex;
      dst_.titleIndex = src_.titleIndex;
      dst_.customerDiscountCodeIndex = src_.customerDiscountCodeIndex;
      dst_.discountCodeIndex = src_.discountCodeIndex;
    }
  }

  /**
   * Built once when the class loads. It lists the same ten fields, in the same order, that
   * ColumnInfo looks up.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  static {
    ArrayList<String> fieldNames = new ArrayList<String>(10);
    fieldNames.add("id");
    fieldNames.add("image");
    fieldNames.add("referenceId");
    fieldNames.add("shopifyReferenceId");
    fieldNames.add("shopifyReferenceUniqueId");
    fieldNames.add("type");
    fieldNames.add("url");
    fieldNames.add("title");
    fieldNames.add("customerDiscountCode");
    fieldNames.add("discountCode");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * Set by realm$injectObjectContext: c is the owning realm, b the backing row, and d and e the
   * flag and the excluded-field list from the context. Every accessor dereferences these, so the
   * state must be injected before any getter or setter runs.
   */
  public ProxyState<ShowcaseItemDetail> proxyState;
  public ShowcaseItemDetailRealmProxy.ColumnInfo columnInfo;

  public ShowcaseItemDetailRealmProxy() {
    proxyState.a();
  }

  /**
   * Returns at once when a ProxyState already exists, so a second call keeps the first row.
   * Otherwise it copies realm, row, column info, flag and excluded fields from the context, which
   * copyOrUpdate fills just before it creates a proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
    this.columnInfo = (ShowcaseItemDetailRealmProxy.ColumnInfo) context.c;
    this.proxyState = new ProxyState<ShowcaseItemDetail>(this);
    proxyState.c = context.a;
    proxyState.b = context.b;
    proxyState.d = context.d;
    proxyState.e = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public String getId() {
    // Each getter calls l() on the owning realm before reading the row, as the setters also do on
    // their direct path.
    proxyState.c.l();
    return (java.lang.String) proxyState.b.getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    // While proxyState.a is set the call does nothing. Otherwise it always throws, so the id stays
    // the value that copy passed to createObject.
    if (proxyState.a) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is a primary key field so it cannot be changed after the object is created.
    proxyState.c.l();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public Upload getImage() {
    proxyState.c.l();
    // An empty link gives null. Otherwise the linked Upload is fetched by the row index stored in
    // the image column.
    if (proxyState.b.isNullLink(columnInfo.imageIndex)) {
      return null;
    }
    return (Upload) proxyState.c.getObject(Upload.class, proxyState.b.getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setImage(Upload value) {
    // In this branch the link is written through the table at this row's index. Nothing is written
    // when d is false or when "image" is among the excluded fields.
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      if (proxyState.e.contains("image")) {
        return;
      }
      // A value that is not an l_2 is first turned into one via v2.b, since the link below needs
      // value.getProxyState().b.getIndex().
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = ((v2) proxyState.c).copyToRealm(value);
      }

      final Row row = proxyState.b;
      if (value == null) {
        row.nullifyLink(columnInfo.imageIndex);
      } else {
        proxyState.a(value);
        row.getTable().a(columnInfo.imageIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().b.getIndex(), true);
      }
      return;
    }

    // On this path value must already be a RealmObjectProxy, or the cast below throws. copy and
    // update pass only Uploads taken from the cache or returned by UploadRealmProxy.copyOrUpdate.
    proxyState.c.l();
    if (value == null) {
      proxyState.b.nullifyLink(columnInfo.imageIndex);
      return;
    }
    proxyState.a(value);
    proxyState.b.setLink(columnInfo.imageIndex, ((RealmObjectProxy) value).getProxyState().b.getIndex());
  }

  @Override
  @SuppressWarnings("cast")
  public String getReferenceId() {
    proxyState.c.l();
    return (java.lang.String) proxyState.b.getString(columnInfo.referenceIdIndex);
  }

  @Override
  public void setReferenceId(String value) {
    // Every string setter here follows this pattern. When proxyState.a is set and d is true, the
    // value goes through the table by row index, and null takes the overload without a value.
    // Otherwise null clears the column with setNull, and any other string is stored with
    // setString.
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.referenceIdIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.referenceIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.referenceIdIndex);
    } else {
      proxyState.b.setString(columnInfo.referenceIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getShopifyReferenceId() {
    proxyState.c.l();
    return (java.lang.String) proxyState.b.getString(columnInfo.shopifyReferenceIdIndex);
  }

  @Override
  public void setShopifyReferenceId(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.shopifyReferenceIdIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.shopifyReferenceIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.shopifyReferenceIdIndex);
    } else {
      proxyState.b.setString(columnInfo.shopifyReferenceIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getShopifyReferenceUniqueId() {
    proxyState.c.l();
    return (java.lang.String) proxyState.b.getString(columnInfo.shopifyReferenceUniqueIdIndex);
  }

  @Override
  public void setShopifyReferenceUniqueId(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.shopifyReferenceUniqueIdIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.shopifyReferenceUniqueIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.shopifyReferenceUniqueIdIndex);
    } else {
      proxyState.b.setString(columnInfo.shopifyReferenceUniqueIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getType() {
    proxyState.c.l();
    return (java.lang.String) proxyState.b.getString(columnInfo.typeIndex);
  }

  @Override
  public void setType(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.typeIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.typeIndex);
    } else {
      proxyState.b.setString(columnInfo.typeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getUrl() {
    proxyState.c.l();
    return (java.lang.String) proxyState.b.getString(columnInfo.urlIndex);
  }

  @Override
  public void setUrl(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.urlIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.urlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.urlIndex);
    } else {
      proxyState.b.setString(columnInfo.urlIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getTitle() {
    proxyState.c.l();
    return (java.lang.String) proxyState.b.getString(columnInfo.titleIndex);
  }

  @Override
  public void setTitle(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.titleIndex);
    } else {
      proxyState.b.setString(columnInfo.titleIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getCustomerDiscountCode() {
    proxyState.c.l();
    return (java.lang.String) proxyState.b.getString(columnInfo.customerDiscountCodeIndex);
  }

  @Override
  public void setCustomerDiscountCode(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.customerDiscountCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.customerDiscountCodeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.customerDiscountCodeIndex);
    } else {
      proxyState.b.setString(columnInfo.customerDiscountCodeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getDiscountCode() {
    proxyState.c.l();
    return (java.lang.String) proxyState.b.getString(columnInfo.discountCodeIndex);
  }

  @Override
  public void setDiscountCode(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.discountCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.discountCodeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.discountCodeIndex);
    } else {
      proxyState.b.setString(columnInfo.discountCodeIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares ten properties. id is the only string column with its first two flags set, matching
    // its use as the key column in copyOrUpdate, and image is an OBJECT link to the Upload class.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShowcaseItemDetail", 10, 0);
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("image", RealmFieldType.OBJECT, "Upload");
    builder.a("referenceId", RealmFieldType.STRING, false, false, false);
    builder.a("shopifyReferenceId", RealmFieldType.STRING, false, false, false);
    builder.a("shopifyReferenceUniqueId", RealmFieldType.STRING, false, false, false);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    builder.a("url", RealmFieldType.STRING, false, false, false);
    builder.a("title", RealmFieldType.STRING, false, false, false);
    builder.a("customerDiscountCode", RealmFieldType.STRING, false, false, false);
    builder.a("discountCode", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Returns object unchanged when it already belongs to a realm with the same path. With update
   * true, it looks the id up first. For example, id "x" found at row 5 gives a proxy on row 5
   * whose fields update then overwrites, while an id not found (-1) falls back to copy, which
   * creates a new row.
   */
  public static ShowcaseItemDetail copyOrUpdate(v2 realm, ShowcaseItemDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().c != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().c;
      // Refuses an object from a realm whose a_4 differs from this one, before any cache lookup or
      // write.
      if (otherRealm.a_4 != realm.a_4) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
          " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.b_4.c.equals(realm.b_4.c)) {
        return object;
      }
    }
    final BaseRealm.Context objectContext = (BaseRealm.Context) BaseRealm.h_3.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ShowcaseItemDetail) cachedRealmObject;
    }

    ShowcaseItemDetail realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.i.b(ShowcaseItemDetail.class);
      RealmSchema schema = realm.i;
      schema.a();
      long pkColumnIndex = ((ColumnInfo) schema.f.a(ShowcaseItemDetail.class)).idIndex;
      String value = object.getId();
      long rowIndex = -1L;
      // A null id is searched for as the null key through table.b, and a non-null id through
      // table.a.
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.f(rowIndex);
          RealmSchema rowSchema = realm.i;
          rowSchema.a();
          io.realm.internal.ColumnInfo rowColumnInfo = rowSchema.f.a(ShowcaseItemDetail.class);
          List<String> excludeFields = Collections.emptyList();
          // The context is filled before the proxy is constructed, so realm$injectObjectContext
          // picks up this row. objectContext.a() runs in finally, even if construction throws.
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = rowColumnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new ShowcaseItemDetailRealmProxy();
          // Caching before update runs lets later lookups in the same pass reuse this proxy
          // instead of resolving the same source object again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      return update(realm, realmObject, object, cache);
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates the row with the source id as key and caches it before copying the image, then copies
   * the eight string fields. id is not set again, because setId on the new proxy would throw.
   */
  private static ShowcaseItemDetail copy(v2 realm, ShowcaseItemDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ShowcaseItemDetail) cachedRealmObject;
    }

    ShowcaseItemDetail realmObject = realm.createObject(ShowcaseItemDetail.class, newObject.getId(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // null clears the link, and an Upload already copied in this pass is reused. Any other Upload
    // goes through UploadRealmProxy with the caller's update flag.
    Upload imageObj = newObject.getImage();
    if (imageObj == null) {
      realmObject.setImage(null);
    } else {
      Upload cacheimage = (Upload) cache.get(imageObj);
      if (cacheimage != null) {
        realmObject.setImage(cacheimage);
      } else {
        realmObject.setImage(UploadRealmProxy.copyOrUpdate(realm, imageObj, update, cache));
      }
    }
    realmObject.setReferenceId(newObject.getReferenceId());
    realmObject.setShopifyReferenceId(newObject.getShopifyReferenceId());
    realmObject.setShopifyReferenceUniqueId(newObject.getShopifyReferenceUniqueId());
    realmObject.setType(newObject.getType());
    realmObject.setUrl(newObject.getUrl());
    realmObject.setTitle(newObject.getTitle());
    realmObject.setCustomerDiscountCode(newObject.getCustomerDiscountCode());
    realmObject.setDiscountCode(newObject.getDiscountCode());
    return realmObject;
  }

  /**
   * Overwrites every field but id on an existing managed row. Unlike copy, it always passes true
   * to UploadRealmProxy.copyOrUpdate, so the linked Upload is also copied in update mode.
   */
  private static ShowcaseItemDetail update(v2 realm, ShowcaseItemDetail realmObject, ShowcaseItemDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
    Upload imageObj = newObject.getImage();
    if (imageObj == null) {
      realmObject.setImage(null);
    } else {
      Upload cacheimage = (Upload) cache.get(imageObj);
      if (cacheimage != null) {
        realmObject.setImage(cacheimage);
      } else {
        realmObject.setImage(UploadRealmProxy.copyOrUpdate(realm, imageObj, true, cache));
      }
    }
    realmObject.setReferenceId(newObject.getReferenceId());
    realmObject.setShopifyReferenceId(newObject.getShopifyReferenceId());
    realmObject.setShopifyReferenceUniqueId(newObject.getShopifyReferenceUniqueId());
    realmObject.setType(newObject.getType());
    realmObject.setUrl(newObject.getUrl());
    realmObject.setTitle(newObject.getTitle());
    realmObject.setCustomerDiscountCode(newObject.getCustomerDiscountCode());
    realmObject.setDiscountCode(newObject.getDiscountCode());
    return realmObject;
  }

  /**
   * Builds an unmanaged ShowcaseItemDetail from a managed one, following links up to maxDepth. For maxDepth
   * 1 called at depth 0, the image is copied at depth 1, and the image's own links at depth 2 come
   * back null. Null input returns null.
   */
  public static ShowcaseItemDetail createDetachedCopy(ShowcaseItemDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // cachedObject.a is the depth at which the object was last filled and b the unmanaged copy. If
    // it was filled at depth 2 and is met again at depth 1, the same instance is refilled and a
    // becomes 1. Its image is then copied at depth 2 instead of 3 and may now fall within
    // maxDepth.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ShowcaseItemDetail standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new ShowcaseItemDetail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ShowcaseItemDetail) cachedObject.b;
      }
      standaloneObject = (ShowcaseItemDetail) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    standaloneObject.setId(realmObject.getId());

    // Deep copy of image
    standaloneObject.setImage(UploadRealmProxy.createDetachedCopy(realmObject.getImage(), currentDepth + 1, maxDepth, cache));
    standaloneObject.setReferenceId(realmObject.getReferenceId());
    standaloneObject.setShopifyReferenceId(realmObject.getShopifyReferenceId());
    standaloneObject.setShopifyReferenceUniqueId(realmObject.getShopifyReferenceUniqueId());
    standaloneObject.setType(realmObject.getType());
    standaloneObject.setUrl(realmObject.getUrl());
    standaloneObject.setTitle(realmObject.getTitle());
    standaloneObject.setCustomerDiscountCode(realmObject.getCustomerDiscountCode());
    standaloneObject.setDiscountCode(realmObject.getDiscountCode());
    return standaloneObject;
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  /**
   * Built from the same three values that equals compares: realm path, table name and row index.
   * The long index is folded to int by XORing its high and low halves, so index 5 gives (int)(5 ^
   * 0) = 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c.b_4.c;
    String tableName = proxyState.b.getTable().d();
    long rowIndex = proxyState.b.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class check: a standalone ShowcaseItemDetail or any subclass is never equal to a proxy.
    if (o == null || ShowcaseItemDetailRealmProxy.class != o.getClass()) return false;

    ShowcaseItemDetailRealmProxy aShowcaseItemDetail = (ShowcaseItemDetailRealmProxy)o;

    // The paths and table names are compared null-safely. Two proxies are equal only when path,
    // table name and row index all match, whatever their field values.
    String path = proxyState.c.b_4.c;
    String otherPath = aShowcaseItemDetail.proxyState.c.b_4.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b.getTable().d();
    String otherTableName = aShowcaseItemDetail.proxyState.b.getTable().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b.getIndex() != aShowcaseItemDetail.proxyState.b.getIndex()) return false;

    return true;
  }

  @Override
  public String toString() {
    // An invalid proxy prints only "Invalid object" and reads nothing from the row. Otherwise each
    // getter is read, the image is shown as "Upload" or "null" but never by its contents, and a
    // missing string appears as "null", e.g. ShowcaseItemDetail = proxy[{id:a},{image:null},...].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = new StringBuilder("ShowcaseItemDetail = proxy[");
    builder.append("{id:");
    builder.append(getId() != null ? getId() : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{image:");
    builder.append(getImage() != null ? "Upload" : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{referenceId:");
    builder.append(getReferenceId() != null ? getReferenceId() : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{shopifyReferenceId:");
    builder.append(getShopifyReferenceId() != null ? getShopifyReferenceId() : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{shopifyReferenceUniqueId:");
    builder.append(getShopifyReferenceUniqueId() != null ? getShopifyReferenceUniqueId() : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{type:");
    builder.append(getType() != null ? getType() : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{url:");
    builder.append(getUrl() != null ? getUrl() : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{title:");
    builder.append(getTitle() != null ? getTitle() : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{customerDiscountCode:");
    builder.append(getCustomerDiscountCode() != null ? getCustomerDiscountCode() : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{discountCode:");
    builder.append(getDiscountCode() != null ? getDiscountCode() : "null");
    builder.append("}");
    builder.append("]");
    return builder.toString();
  }

  /**
   * Returns a fresh ColumnInfo resolved against the given schema on each call.
   */
  public static ColumnInfo createColumnInfo$realm(OsSchemaInfo schemaInfo) {
    return new ColumnInfo(schemaInfo);
  }

  /**
   * The class name under which ColumnInfo and the schema builder look up and declare this type.
   */
  public static String getClassName$realm() {
    return "ShowcaseItemDetail";
  }
}
