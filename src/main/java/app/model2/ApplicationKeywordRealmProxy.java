/*
 * Maps the ApplicationKeyword model onto a row of the "ApplicationKeyword" table, which has an int
 * primary key "id" and a nullable string "keyword". A static block builds the schema the proxy
 * expects, and ApplicationKeywordColumnInfo resolves each column's index from the live schema.
 * Before any accessor can run, realm$injectObjectContext attaches the proxy to its realm, row and
 * column info from the thread's object context. copyOrUpdate turns a source object into a managed
 * one, reusing the row that matches its id when updating, and createDetachedCopy goes the other
 * way, building plain objects up to a depth limit. Equality and hashing depend on file path, table
 * name and row index, not on field values.
 */
package app.model2;

import app.contact.data.model.ApplicationKeyword;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class ApplicationKeywordRealmProxy extends ApplicationKeyword implements RealmObjectProxy, ApplicationKeywordRealmProxyInterface {

    /**
     * Holds the column indices, looked up by name in the "ApplicationKeyword" object schema, so
     * they follow the live file's layout rather than the order of properties in the static block.
     */
    public static final class ApplicationKeywordColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long keywordColumnIndex;

        public ApplicationKeywordColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Reserves room for exactly the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ApplicationKeyword");
            this.idColumnIndex = addColumnDetails("id", objectSchemaInfo);
            this.keywordColumnIndex = addColumnDetails("keyword", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both arguments must be ApplicationKeywordColumnInfo or these casts throw
            // ClassCastException; dest then takes both indices from other.
            ApplicationKeywordColumnInfo src = (ApplicationKeywordColumnInfo) other;
            ApplicationKeywordColumnInfo dst = (ApplicationKeywordColumnInfo) dest;
            dst.idColumnIndex = src.idColumnIndex;
            dst.keywordColumnIndex = src.keywordColumnIndex;
        }
    }

    /**
     * The schema this proxy expects, built once in the static block from two persisted properties
     * and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both instance fields stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them, so none may be called on a proxy that skipped injection.
     */
    public ApplicationKeywordColumnInfo columnInfo;
    public ProxyState<ApplicationKeyword> proxyState;

    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // For id, the INTEGER type is marked required and the two true flags make it the primary
        // key and indexed; copyOrUpdate searches this column with findFirstLong.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
        // keyword is a STRING that is not required and is neither primary nor indexed, so the
        // setters may store null in it.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("keyword", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ApplicationKeyword", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("id");
        fieldNames.add("keyword");
        Collections.unmodifiableList(fieldNames);
    }

    public ApplicationKeywordRealmProxy() {
        // proxyState must already be set when this body runs, which realm$injectObjectContext
        // does; finishing construction clears underConstruction, so later setter calls take the
        // normal write path and setId starts throwing.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot swap the row or column info under a
        // live proxy.
        if (proxyState != null) {
            return;
        }

        // Reads the thread-local context that copyOrUpdate fills just before constructing a proxy;
        // those values must be in place before this runs.
        final BaseRealm.Context context = BaseRealm.objectContext.get();
        columnInfo = (ApplicationKeywordColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public int getId() {
        proxyState.realm.checkIfValid();
        // The stored long is narrowed to int, so a value outside int range wraps; for example
        // 2147483648 reads back as -2147483648.
        return (int) proxyState.row.getLong(columnInfo.idColumnIndex);
    }

    @Override
    public void setId(int value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Once construction has finished, every call fails, even one passing the current id, after
        // first checking that the realm is still usable.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getKeyword() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.keywordColumnIndex);
    }

    @Override
    public void setKeyword(String value) {
        if (proxyState.underConstruction) {
            // When acceptDefaultValue is false, values assigned while the object is being built
            // are dropped and the row keeps what it already holds.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // During construction the write goes through the row's table by column and row index;
            // null and non-null take separate calls because keyword is nullable.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.keywordColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keywordColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, checkIfValid runs before the row is touched, so a closed realm or
        // one used from the wrong thread fails without writing.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.keywordColumnIndex);
        } else {
            proxyState.row.setString(columnInfo.keywordColumnIndex, value);
        }
    }

    public static ApplicationKeywordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplicationKeywordColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ApplicationKeyword";
    }

    /**
     * Returns a managed ApplicationKeyword for object in realm. Example: with update true and id 5
     * already stored, that row is reused and gets the source's keyword. With id 9 absent, update
     * drops to false and a fresh row is created with id 9.
     */
    public static ApplicationKeyword copyOrUpdate(v2 realm, ApplicationKeyword object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmProxy.getProxyState().realm;
            // A proxy whose realm is on another thread is rejected. One already in a realm with
            // the same canonical path is returned unchanged, while one from a different file on
            // this thread falls through and is copied.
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
        // cache maps each source object to its managed copy within one copy operation, so an
        // object met twice yields the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationKeyword) cachedRealmObject;
        }

        ApplicationKeyword realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(ApplicationKeyword.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((ApplicationKeywordColumnInfo) schema.columnIndices.getColumnInfo(ApplicationKeyword.class)).idColumnIndex;
            // Searches the primary key column for the source id; NO_MATCH means there is no row to
            // update.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(ApplicationKeyword.class);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must be filled before the proxy is constructed, because
                    // realm$injectObjectContext reads it there; acceptDefaultValue false stops
                    // construction-time assignments from overwriting the existing row.
                    realmThreadContext.realm = realm;
                    realmThreadContext.row = row;
                    realmThreadContext.columnInfo = rowColumnInfo;
                    realmThreadContext.acceptDefaultValue = false;
                    realmThreadContext.excludeFields = excludeFields;
                    realmObject = new ApplicationKeywordRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps this row from leaking into the next proxy built on
                    // this thread, even if construction throws.
                    realmThreadContext.clear();
                }
            } else {
                // With no matching row, the call continues below as a plain copy.
                update = false;
            }
        }

        if (update) {
            // Only keyword is copied on update, since the id already matches and setId would
            // throw.
            realmObject.setKeyword(object.getKeyword());
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ApplicationKeyword) cachedCopy;
            } else {
                // The row is created with the source id as its primary key, and the new object is
                // cached before keyword is set.
                realmObject = realm.createObject(ApplicationKeyword.class, object.getId(), false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.setKeyword(object.getKeyword());
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged ApplicationKeyword with the same id and keyword. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null.
     */
    public static ApplicationKeyword createDetachedCopy(ApplicationKeyword realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationKeyword unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApplicationKeyword();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is. One made deeper
            // is refilled and its minDepth lowered: cached at depth 2 and met again at depth 1, it
            // is recopied and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ApplicationKeyword)cachedObject.object;
            }
            unmanagedObject = (ApplicationKeyword) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of id.
        unmanagedObject.setId(realmObject.getId());
        // Deep copy of keyword.
        unmanagedObject.setKeyword(realmObject.getKeyword());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A removed or closed object yields fixed text instead of a row read; otherwise the result
        // looks like ApplicationKeyword = proxy[{id:7},{keyword:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ApplicationKeyword = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyword:");
        stringBuilder.append(getKeyword() != null ? getKeyword() : "null");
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
        // Hashes the same three values that equals compares, so proxies for one row hash alike.
        // The row index is folded to 32 bits by XORing its high and low halves; index 5
        // contributes 5.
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
        // Only another ApplicationKeywordRealmProxy can match, and it is equal when it points at
        // the same row index of the same table in the same file, whatever the field values.
        if (o == null || ApplicationKeywordRealmProxy.class != o.getClass()) return false;

        ApplicationKeywordRealmProxy aApplicationKeyword = (ApplicationKeywordRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aApplicationKeyword.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aApplicationKeyword.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aApplicationKeyword.proxyState.row.getIndex()) return false;

        return true;
    }

}
