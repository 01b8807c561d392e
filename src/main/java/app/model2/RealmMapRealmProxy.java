/*
 * Backs the LinkEntry model with a row of the "RealmMap" table, which has two nullable string
 * columns and no primary key. The static block fixes the expected schema, and RealmMapColumnInfo
 * resolves column indices by name from the live schema. copyOrUpdate creates a new row for any
 * source that is neither already in this file nor in the cache. createDetachedCopy builds plain
 * LinkEntry objects up to a depth limit. Two proxies are equal when they share file path, table
 * name and row index.
 */
package app.model2;

import app.contact.model.LinkEntry;
import io.realm.internal.ColumnInfo;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Managed proxy for LinkEntry. Columns "key" and "value" are reached through getKey/getValue and
 * their setters, and only after realm$injectObjectContext has run.
 */
public class RealmMapRealmProxy extends LinkEntry implements RealmObjectProxy {

    /**
     * Index values are looked up by column name in the "RealmMap" object schema, so they follow
     * the live file's layout rather than declaration order.
     */
    public static final class RealmMapColumnInfo extends ColumnInfo {
        public long keyColumnIndex;
        public long valueColumnIndex;

        public RealmMapColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmMap");
            this.keyColumnIndex = addColumnDetails("key", objectSchemaInfo);
            this.valueColumnIndex = addColumnDetails("value", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both arguments must be RealmMapColumnInfo or these casts throw ClassCastException;
            // dest then takes both indices from other.
            RealmMapColumnInfo src = (RealmMapColumnInfo) other;
            RealmMapColumnInfo dst = (RealmMapColumnInfo) dest;
            dst.keyColumnIndex = src.keyColumnIndex;
            dst.valueColumnIndex = src.valueColumnIndex;
        }
    }

    /**
     * The schema this proxy expects: key and value as optional strings, neither primary nor
     * indexed, with no computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both instance fields stay null until injection, and every accessor dereferences them.
     */
    public RealmMapColumnInfo columnInfo;
    public ProxyState<LinkEntry> proxyState;

    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmMap", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("key");
        fieldNames.add("value");
        Collections.unmodifiableList(fieldNames);
    }

    public RealmMapRealmProxy() {
        // proxyState must already be set here; finishing construction clears underConstruction, so
        // later setter calls write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so the row and column info of a live proxy cannot be
        // replaced.
        if (proxyState != null) {
            return;
        }

        // The thread-local context must be filled by whoever constructs the proxy, before
        // construction begins.
        final BaseRealm.Context context = BaseRealm.objectContext.get();
        columnInfo = (RealmMapColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getKey() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.keyColumnIndex);
    }

    @Override
    public void setKey(String value) {
        if (proxyState.underConstruction) {
            // Outside an accepting context, assignments made while the object is built are
            // dropped, leaving the stored key untouched.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keyColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        // checkIfValid runs before the row is touched, so a closed realm or one used from the
        // wrong thread fails without writing.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.keyColumnIndex);
        } else {
            proxyState.row.setString(columnInfo.keyColumnIndex, value);
        }
    }

    @Override
    public String getValue() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.valueColumnIndex);
    }

    @Override
    public void setValue(String value) {
        if (proxyState.underConstruction) {
            // Same rule as setKey: defaults are written only if acceptDefaultValue is set.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.valueColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After the validity check, null clears the column through setNull and any other string
        // replaces the stored one.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueColumnIndex);
        } else {
            proxyState.row.setString(columnInfo.valueColumnIndex, value);
        }
    }

    public static RealmMapColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmMapColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmMap";
    }

    /**
     * Returns a managed LinkEntry for object; update is never read, because there is no key to
     * match rows on. A proxy from another thread is rejected, and one already in a realm with the
     * same canonical path is returned unchanged.
     */
    public static LinkEntry copyOrUpdate(v2 realm, LinkEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmProxy.getProxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.Context realmThreadContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy within one copy operation, so a source
        // met twice yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LinkEntry) cachedRealmObject;
        }

        // Without a primary key there is nothing to update, so a new object is always copied.
        RealmObjectProxy cachedCopy = cache.get(object);
        LinkEntry realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (LinkEntry) cachedCopy;
        } else {
            // The new row is cached before its fields are set; key and then value are copied from
            // the source.
            realmObjectCopy = realm.createObject(LinkEntry.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
            realmObjectCopy.setKey(object.getKey());
            realmObjectCopy.setValue(object.getValue());
        }
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged LinkEntry with the same key and value. It returns null for a null input
     * or when currentDepth exceeds maxDepth; with maxDepth 1, a call at depth 2 returns null.
     */
    public static LinkEntry createDetachedCopy(LinkEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LinkEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LinkEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused. One cached deeper is
            // refilled and its minDepth lowered: cached at 3 and met at 1, it is recopied and
            // minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LinkEntry)cachedObject.object;
            }
            unmanagedObject = (LinkEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of key.
        unmanagedObject.setKey(realmObject.getKey());
        // Deep copy of value.
        unmanagedObject.setValue(realmObject.getValue());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A removed or closed object yields fixed text; otherwise the output looks like RealmMap =
        // proxy[{key:a},{value:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMap = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and row index with the 17 and 31 scheme, matching what equals
        // compares; the row index is folded by XORing its high and low 32 bits.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can match, so an unmanaged LinkEntry is never equal to a
        // proxy.
        if (o == null || RealmMapRealmProxy.class != o.getClass()) return false;

        RealmMapRealmProxy aRealmMap = (RealmMapRealmProxy)o;

        // Paths are compared null-safely, then table names, then row indices; the first difference
        // returns false.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aRealmMap.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmMap.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aRealmMap.proxyState.row.getIndex()) return false;

        return true;
    }

}
