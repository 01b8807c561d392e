/*
 * Binds the FooterElement model to a database table row: a static schema describes ten columns,
 * FooterElementColumnInfo resolves their indexes, and each getter or setter checks the realm and
 * then reads or writes the row through proxyState. realm$injectObjectContext fills columnInfo and
 * proxyState from the per-thread BaseRealm context, so that context must be prepared before a
 * proxy is constructed, as copyOrUpdate does. copyOrUpdate moves an unmanaged object into a realm,
 * overwriting the row with the same id when asked, and createDetachedCopy goes the other way.
 * equals and hashCode identify a proxy by realm path, table name and row index.
 */
package app.model2;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import com.mobile.contact.model.FooterElement;
import com.support.text.util.TextStyler;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.RealmModel;

/**
 * Setters act in one of three ways: under construction with defaults refused they do nothing;
 * under construction with defaults accepted they write through the row's table; afterwards they
 * check the realm and write the row, turning a null argument into setNull.
 */
public class FooterElementProxy extends FooterElement implements RealmObjectProxy, FooterElementAccessor {
    /**
     * Built once in the static block; its column names must match the names
     * FooterElementColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indexes for the current realm; null until realm$injectObjectContext copies them from
     * the thread context.
     */
    public FooterElementColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags that every accessor consults; filled by
     * realm$injectObjectContext.
     */
    public ProxyState<FooterElement> proxyState;

    /**
     * Maps each FooterElement field to its column index in one realm's schema; the ten index
     * fields here and the ten names in the static block must stay in step.
     */
    public static final class FooterElementColumnInfo extends ColumnInfo {
        public long activeIndex;
        public long applicationIdIndex;
        public long applicationVersionIdIndex;
        public long bodyHtmlIndex;
        public long createDateIndex;
        public long idIndex;
        public long linkIndex;
        public long shopifyPageIdIndex;
        public long titleIndex;
        public long updateDateIndex;

        public FooterElementColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity ten matches the ten addColumnDetails calls below; adding a field means
            // raising it here and in the schema builder as well.
            super(10);
            // Indexes are resolved by column name, so each name passed below must equal the one
            // registered in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FooterElement");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.applicationIdIndex = addColumnDetails("applicationId", objectSchemaInfo);
            this.applicationVersionIdIndex = addColumnDetails("applicationVersionId", objectSchemaInfo);
            this.bodyHtmlIndex = addColumnDetails("bodyHtml", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", objectSchemaInfo);
            this.shopifyPageIdIndex = addColumnDetails("shopifyPageId", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            FooterElementColumnInfo srcInfo = (FooterElementColumnInfo) src;
            FooterElementColumnInfo dstInfo = (FooterElementColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.applicationIdIndex = srcInfo.applicationIdIndex;
            dstInfo.applicationVersionIdIndex = srcInfo.applicationVersionIdIndex;
            dstInfo.bodyHtmlIndex = srcInfo.bodyHtmlIndex;
            dstInfo.createDateIndex = srcInfo.createDateIndex;
            dstInfo.linkIndex = srcInfo.linkIndex;
            dstInfo.shopifyPageIdIndex = srcInfo.shopifyPageIdIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.updateDateIndex = srcInfo.updateDateIndex;
            dstInfo.activeIndex = srcInfo.activeIndex;
        }
    }

    static {
        // Ten persisted columns are declared, matching the ten indexes in FooterElementColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FooterElement", 10, 0);
        // Only id passes true for the first two flags; it is the column copyOrUpdate looks rows up
        // by and the one setId refuses to change.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("applicationId", RealmFieldType.STRING, false, false, false);
        builder.a("applicationVersionId", RealmFieldType.STRING, false, false, false);
        builder.a("bodyHtml", RealmFieldType.STRING, false, false, false);
        // Each column type must agree with the typed row calls in the accessors: DATE with
        // getDate/setDate, INTEGER with getLong/setLong for the page id, BOOLEAN with
        // getBoolean/setBoolean.
        builder.a("createDate", RealmFieldType.DATE, false, false, false);
        builder.a("link", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyPageId", RealmFieldType.INTEGER, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("updateDate", RealmFieldType.DATE, false, false, false);
        builder.a("active", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfo = builder.a();
        ArrayList list = TextStyler.createList(10, "id", "applicationId", "applicationVersionId", "bodyHtml");
        TextStyler.addAll(list, "createDate", "link", "shopifyPageId", "title");
        list.add("updateDate");
        list.add("active");
        Collections.unmodifiableList(list);
    }

    public FooterElementProxy() {
        // proxyState must already be set here, since finishConstruction is called on it;
        // realm$injectObjectContext fills it from the thread context, which copyOrUpdate prepares
        // before calling new. After this call the setters take the direct row path instead of the
        // construction path.
        this.proxyState.finishConstruction();
    }

    @Override
    public String getId() {
        // Every getter checks the owning realm before touching the row; String getters return
        // getString's result as is, with no isNull test like the boxed-type getters make.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String getApplicationId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.applicationIdIndex);
    }

    @Override
    public void setApplicationId(String value) {
        // During construction the row is written through its table, and only when the context
        // accepted default values; with acceptDefaultValue false, as copyOrUpdate sets when
        // reusing an existing row, a value assigned while building is dropped so the stored one
        // survives.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                // A null value takes the table call without a value argument; the non-null case
                // below passes the string itself.
                row.getTable().a(this.columnInfo.applicationIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.applicationIdIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the realm is checked first, then null clears the column and any
        // other string is stored.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.applicationIdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.applicationIdIndex, value);
        }
    }

    @Override
    public String getApplicationVersionId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.applicationVersionIdIndex);
    }

    @Override
    public void setApplicationVersionId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.applicationVersionIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.applicationVersionIdIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.applicationVersionIdIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.applicationVersionIdIndex, value);
        }
    }

    @Override
    public String getBodyHtml() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.bodyHtmlIndex);
    }

    @Override
    public void setBodyHtml(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.bodyHtmlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.bodyHtmlIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.bodyHtmlIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.bodyHtmlIndex, value);
        }
    }

    @Override
    public Date getCreateDate() {
        this.proxyState.realm.checkIfValid();
        // Date, Long and Boolean columns are tested for null first, so a null column comes back as
        // null rather than going through the typed getter.
        if (this.proxyState.row.isNull(this.columnInfo.createDateIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.createDateIndex);
    }

    @Override
    public void setCreateDate(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.createDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.createDateIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.createDateIndex);
        } else {
            this.proxyState.row.setDate(this.columnInfo.createDateIndex, value);
        }
    }

    @Override
    public String getLink() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.linkIndex);
    }

    @Override
    public void setLink(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.linkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.linkIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.linkIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.linkIndex, value);
        }
    }

    @Override
    public Long getShopifyPageId() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.shopifyPageIdIndex)) {
            return null;
        }
        // The primitive long is boxed only after the null check; for example a stored 42 returns
        // Long 42, while a null column returns null.
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.shopifyPageIdIndex));
    }

    @Override
    public void setShopifyPageId(Long value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.shopifyPageIdIndex, row.getIndex(), true);
                return;
            }
            // The Long is unboxed only here, after the null branch above has returned, so
            // longValue() is never called on null.
            row.getTable().b(this.columnInfo.shopifyPageIdIndex, row.getIndex(), value.longValue(), true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.shopifyPageIdIndex);
        } else {
            // value is non-null in this branch, so longValue() cannot throw.
            this.proxyState.row.setLong(this.columnInfo.shopifyPageIdIndex, value.longValue());
        }
    }

    @Override
    public String getTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.titleIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.titleIndex, value);
        }
    }

    @Override
    public Date getUpdateDate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.updateDateIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.updateDateIndex);
    }

    @Override
    public void setUpdateDate(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.updateDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(this.columnInfo.updateDateIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.updateDateIndex);
        } else {
            this.proxyState.row.setDate(this.columnInfo.updateDateIndex, value);
        }
    }

    @Override
    public Boolean getActive() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.activeIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.activeIndex));
    }

    @Override
    public void setActive(Boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.activeIndex, row.getIndex(), true);
                return;
            }
            // booleanValue() is reached only for a non-null Boolean; a null active flag is stored
            // as a null column, which getActive returns as null, distinct from false.
            row.getTable().a(this.columnInfo.activeIndex, row.getIndex(), value.booleanValue(), true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.activeIndex);
        } else {
            this.proxyState.row.setBoolean(this.columnInfo.activeIndex, value.booleanValue());
        }
    }

    @Override
    public void setId(String value) {
        // The id is the primary key: copyOrUpdate fixes it by passing object.getId() to
        // createObject, and any call once construction is over throws the exception built by
        // TextStyler.createException; during construction the call has no effect.
        if (!this.proxyState.underConstruction) {
            throw TextStyler.createException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Must match the class name given to the schema builder and looked up by
     * FooterElementColumnInfo.
     */
    public static String getTableName() {
        return "FooterElement";
    }

    /**
     * Each call builds a new FooterElementColumnInfo, so the indexes reflect the schema passed in.
     */
    public static FooterElementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FooterElementColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call fills the state; a second call leaves the existing proxyState and
        // columnInfo untouched.
        if (this.proxyState == null) {
            // The per-thread context carries the realm, row, column info, default-value flag and
            // excluded fields for the object being built; copyOrUpdate fills it just before new
            // FooterElementProxy() and clears it afterwards.
            BaseRealm.Context context = (BaseRealm.Context) BaseRealm.threadContext.get();
            this.columnInfo = (FooterElementColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    /**
     * Returns a managed FooterElement carrying object's fields. An object already managed at the
     * same realm path is returned as is. cache maps each source object to its copy, so copying the
     * same source twice yields one row. With update true, the row whose id equals object's id is
     * overwritten; otherwise, or when no such row exists, a new row with that id is created.
     */
    public static FooterElement copyOrUpdate(v2 realm, FooterElement object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm baseRealm = proxy.getProxyState().realm;
                // Thread is checked before path: a managed object from another thread throws
                // IllegalArgumentException even when the paths match, while one from another path
                // on this thread is copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.config.path.equals(realm.config.path)) {
                    return object;
                }
            }
        }
        BaseRealm.Context threadContext = (BaseRealm.Context) BaseRealm.threadContext.get();
        // A source already in cache returns its earlier copy without any field being written
        // again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FooterElement) cachedRealmObject;
        }
        FooterElement realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.schema.getTable(FooterElement.class);
            RealmSchema schema = realm.schema;
            schema.ensureLoaded();
            long pkColumnIndex = ((FooterElementColumnInfo) schema.columnInfos.get(FooterElement.class)).idIndex;
            String value = object.getId();
            // The lookup branches on a null id; a result of -1 is treated as no matching row,
            // which turns off updating and falls back to creating one.
            long rowIndex = value == null ? table.b(pkColumnIndex) : table.a(pkColumnIndex, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.f(rowIndex);
                    schema = realm.schema;
                    schema.ensureLoaded();
                    ColumnInfo columnInfo = schema.columnInfos.get(FooterElement.class);
                    List emptyList = Collections.emptyList();
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo;
                    // acceptDefaultValue false makes setters called while the proxy is under
                    // construction do nothing, so values assigned during construction cannot
                    // overwrite the stored row.
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = emptyList;
                    realmObject = new FooterElementProxy();
                    // Cached before any field is written, keyed by the unmanaged source.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed lookup or constructor from leaving this
                    // row in the thread context for the next proxy built on this thread.
                    threadContext.clear();
                }
            }
        }
        // On the update path every field except id is overwritten, null values included; the proxy
        // has finished construction, so each setter writes the row directly.
        if (canUpdate) {
            realmObject.setApplicationId(object.getApplicationId());
            realmObject.setApplicationVersionId(object.getApplicationVersionId());
            realmObject.setBodyHtml(object.getBodyHtml());
            realmObject.setCreateDate(object.getCreateDate());
            realmObject.setLink(object.getLink());
            realmObject.setShopifyPageId(object.getShopifyPageId());
            realmObject.setTitle(object.getTitle());
            realmObject.setUpdateDate(object.getUpdateDate());
            realmObject.setActive(object.getActive());
        } else {
            // Reached when update is false or no row had the id.
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (FooterElement) cachedRealmObject2;
            } else {
                // The id goes in at creation because setId rejects changes later; the remaining
                // nine fields are then copied one by one.
                realmObject = (FooterElement) realm.createObject(FooterElement.class, object.getId(), false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.setApplicationId(object.getApplicationId());
                realmObject.setApplicationVersionId(object.getApplicationVersionId());
                realmObject.setBodyHtml(object.getBodyHtml());
                realmObject.setCreateDate(object.getCreateDate());
                realmObject.setLink(object.getLink());
                realmObject.setShopifyPageId(object.getShopifyPageId());
                realmObject.setTitle(object.getTitle());
                realmObject.setUpdateDate(object.getUpdateDate());
                realmObject.setActive(object.getActive());
            }
        }
        return realmObject;
    }

    /**
     * Makes an unmanaged copy of a managed FooterElement. cache maps each managed object to its
     * copy and the smallest depth it was copied at, so one source yields one copy per call tree;
     * depths past maxDepth give null.
     */
    public static FooterElement createDetachedCopy(FooterElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 a call at currentDepth 2 returns null; a null realmObject
        // also returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<FooterElement> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        FooterElement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FooterElement();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (FooterElement) cachedObject.object;
        } else {
            // First reached deeper, now shallower: the same copy is refilled and minDepth lowered;
            // for example minDepth 3 and currentDepth 1 refill it and store 1.
            unmanagedObject = (FooterElement) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // setId here is the plain FooterElement's, not this proxy's override, so the id is copied
        // along with the other nine fields.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setApplicationId(realmObject.getApplicationId());
        unmanagedObject.setApplicationVersionId(realmObject.getApplicationVersionId());
        unmanagedObject.setBodyHtml(realmObject.getBodyHtml());
        unmanagedObject.setCreateDate(realmObject.getCreateDate());
        unmanagedObject.setLink(realmObject.getLink());
        unmanagedObject.setShopifyPageId(realmObject.getShopifyPageId());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setUpdateDate(realmObject.getUpdateDate());
        unmanagedObject.setActive(realmObject.getActive());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || FooterElementProxy.class != o.getClass()) {
            return false;
        }
        FooterElementProxy aFooterElement = (FooterElementProxy) o;
        String path = this.proxyState.realm.config.path;
        String otherPath = aFooterElement.proxyState.realm.config.path;
        // Two null paths count as equal; one null and one non-null do not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().d();
        String otherTableName = aFooterElement.proxyState.row.getTable().d();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.row.getIndex() != aFooterElement.proxyState.row.getIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.config.path;
        String tableName = this.proxyState.row.getTable().d();
        long rowIndex = this.proxyState.row.getIndex();
        int i = (527 + (realmName != null ? realmName.hashCode() : 0)) * 31;
        // The row index is folded to 32 bits by xoring its upper half into the lower; for rowIndex
        // 2^32 + 3 that gives 3 ^ 1 = 2.
        return ((i + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }
}
