/*
 * Binds OrderedItem's int index to the single INTEGER column val of the RealmInt table: a static
 * schema declares the column, RealmIntColumnInfo resolves its index, and getIndex and setIndex go
 * through proxyState. realm$injectObjectContext fills the proxy from the per-thread BaseRealm
 * context before the constructor finishes it. copyOrUpdate creates a new row for a source that is
 * neither managed here nor cached, and createDetachedCopy makes a plain OrderedItem. equals and
 * hashCode identify a proxy by realm path, table name and row index.
 */
package app.model2;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.contact.model.OrderedItem;
import com.support.text.util.TextStyler;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * The accessor pair getIndex and setIndex is stored under the column name val, not index.
 */
public class RealmIntProxy extends OrderedItem implements RealmObjectProxy, RowIndex {
    public static final OsObjectSchemaInfo schemaInfo;
    public RealmIntColumnInfo columnInfo;
    public ProxyState<OrderedItem> proxyState;

    public static final class RealmIntColumnInfo extends ColumnInfo {
        public long valIndex;

        public RealmIntColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // Resolves val within the RealmInt schema; the name must equal the one declared in the
            // static block.
            this.valIndex = addColumnDetails("val", schemaInfo.a("RealmInt"));
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            RealmIntColumnInfo srcInfo = (RealmIntColumnInfo) src;
            ((RealmIntColumnInfo) dst).valIndex = srcInfo.valIndex;
        }
    }

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // One persisted property and no computed ones: the arrays sized 1 and 0 are passed
        // together to nativeAddProperties below.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("val", Property.a(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmInt", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        schemaInfo = info;
        ArrayList list = new ArrayList<>(1);
        list.add("val");
        Collections.unmodifiableList(list);
    }

    public RealmIntProxy() {
        // proxyState is already set by realm$injectObjectContext when this runs;
        // finishConstruction ends the phase in which setIndex writes through the table.
        this.proxyState.finishConstruction();
    }

    @Override
    public int getIndex() {
        this.proxyState.realm.checkIfValid();
        // The column holds a long; values written by setIndex come from an int, so the narrowing
        // cast returns them unchanged, e.g. setIndex(-7) stores -7L and reads back -7.
        return (int) this.proxyState.row.getLong(this.columnInfo.valIndex);
    }

    @Override
    public void setIndex(int value) {
        // No null branch exists because index is a primitive int. During construction the value is
        // written only if the context accepts defaults; otherwise it is dropped.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().b(this.columnInfo.valIndex, row.getIndex(), (long) value, true);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        // After construction the realm is checked and the int is widened to long for setLong.
        this.proxyState.row.setLong(this.columnInfo.valIndex, (long) value);
    }

    public static String getTableName() {
        return "RealmInt";
    }

    public static RealmIntColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmIntColumnInfo(schemaInfo);
    }

    public static OrderedItem copyOrUpdate(v2 realm, OrderedItem unmanagedObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source managed on another thread throws IllegalArgumentException, and one managed at
        // the same path is returned unchanged; anything else is copied.
        if ((unmanagedObject instanceof RealmObjectProxy) && ((RealmObjectProxy) unmanagedObject).getProxyState().realm != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) unmanagedObject).getProxyState().realm;
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (baseRealm.config.path.equals(realm.config.path)) {
                return unmanagedObject;
            }
        }
        BaseRealm.Context threadContext = (BaseRealm.Context) BaseRealm.threadContext.get();
        // A source already in cache returns its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (OrderedItem) cachedRealmObject;
        }
        cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (OrderedItem) cachedRealmObject;
        }
        // The row is created with no key value, so each uncached source gets a fresh row; the copy
        // is cached before its value is set.
        OrderedItem realmObject = (OrderedItem) realm.createObject(OrderedItem.class, false, Collections.emptyList());
        cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
        realmObject.setIndex(unmanagedObject.getIndex());
        return realmObject;
    }

    public static OrderedItem createDetachedCopy(OrderedItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth or a null input yields null, e.g. currentDepth 4 with maxDepth 3.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        OrderedItem unmanagedObject;
        RealmObjectProxy.CacheData<OrderedItem> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new OrderedItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (OrderedItem) cachedObject.object;
        } else {
            unmanagedObject = (OrderedItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setIndex(realmObject.getIndex());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // getIndex checks the realm before reading, so validity is tested here first and an
        // invalid object yields the fixed text rather than reaching that check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return TextStyler.newStringBuilder("RealmInt = proxy[", "{val:").append(getIndex()).append("}").append("]").toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call fills the state; later calls change nothing.
        if (this.proxyState == null) {
            BaseRealm.Context context = (BaseRealm.Context) BaseRealm.threadContext.get();
            this.columnInfo = (RealmIntColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RealmIntProxy.class != o.getClass()) {
            return false;
        }
        RealmIntProxy aRealmInt = (RealmIntProxy) o;
        String path = this.proxyState.realm.config.path;
        String otherPath = aRealmInt.proxyState.realm.config.path;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().d();
        String otherTableName = aRealmInt.proxyState.row.getTable().d();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.row.getIndex() != aRealmInt.proxyState.row.getIndex()) {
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
        return ((i + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }
}
