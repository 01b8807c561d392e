/*
 * Binds the ItemVariantInfo model to a Realm table with five columns. A static block builds the
 * table's schema, ItemVariantColumnInfo resolves each column's index from a live schema, and every
 * getter and setter reads or writes the row in proxyState through those indexes.
 * realm$injectObjectContext must run before any accessor, because it fills columnInfo and
 * proxyState from the thread's BaseRealm.objectContext. copyOrUpdate copies an object into a v2
 * instance, and createDetachedCopy builds an unmanaged copy bounded by depth; each uses a map so
 * that an object reached twice is copied only once.
 */
package app.model2;

import app.contact.model.ItemVariantInfo;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmModel;

public class ItemVariantProxy extends ItemVariantInfo implements RealmObjectProxy {

    /**
     * Built once when the class loads, and describes the ItemVariantInfo table with its five
     * properties.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // The 5 matches the number of properties added below, and the table name is the same
        // string returned by getTableName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemVariantInfo", 5, 0);
        builder.a("variantTypeId", RealmFieldType.STRING, false, false, false);
        builder.a("key", RealmFieldType.STRING, false, false, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        // The two BOOLEAN properties differ from the three STRING ones only in the last flag,
        // which is true for them.
        builder.a("enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("selected", RealmFieldType.BOOLEAN, false, false, true);
        SCHEMA_INFO = builder.a();
        ArrayList<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("variantTypeId");
        fieldNames.add("key");
        fieldNames.add("value");
        fieldNames.add("enabled");
        fieldNames.add("selected");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the native column index of each of the five properties. The indexes are resolved by
     * name once, so the accessors never look up a column name on each call.
     */
    public static final class ItemVariantColumnInfo extends ColumnInfo {
        public long variantTypeIdIndex;
        public long keyIndex;
        public long valueIndex;
        public long enabledIndex;
        public long selectedIndex;

        public ItemVariantColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // Looks up the object schema under the same table name that SCHEMA_INFO was built
            // with.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemVariantInfo");
            this.variantTypeIdIndex = getColumnIndex("variantTypeId", objectSchemaInfo);
            this.keyIndex = getColumnIndex("key", objectSchemaInfo);
            this.valueIndex = getColumnIndex("value", objectSchemaInfo);
            this.enabledIndex = getColumnIndex("enabled", objectSchemaInfo);
            this.selectedIndex = getColumnIndex("selected", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one from src. Both arguments must be
         * ItemVariantColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ItemVariantColumnInfo srcInfo = (ItemVariantColumnInfo) src;
            final ItemVariantColumnInfo dstInfo = (ItemVariantColumnInfo) dst;
            dstInfo.variantTypeIdIndex = srcInfo.variantTypeIdIndex;
            dstInfo.keyIndex = srcInfo.keyIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.enabledIndex = srcInfo.enabledIndex;
            dstInfo.selectedIndex = srcInfo.selectedIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them.
     */
    public ItemVariantColumnInfo columnInfo;
    public ProxyState<ItemVariantInfo> proxyState;

    public ItemVariantProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a repeated call keeps the state already bound.
        if (proxyState != null) {
            return;
        }
        // The thread's current context supplies the realm, the row being bound and the column
        // info, so it must have been set up for this object before this call.
        BaseRealm.Context realmThreadContext = (BaseRealm.Context) BaseRealm.objectContext.get();
        columnInfo = (ItemVariantColumnInfo) realmThreadContext.columnInfo;
        proxyState = new ProxyState<>(this);
        this.proxyState.realm = realmThreadContext.realm;
        this.proxyState.row = realmThreadContext.row;
        // acceptDefaultValue decides whether setters write anything while the object is still
        // under construction.
        this.proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmThreadContext.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String getVariantTypeId() {
        // checkIfValid runs before the row read, so an unusable realm is reported instead of the
        // row being read.
        this.proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.variantTypeIdIndex);
    }

    @Override
    public void setVariantTypeId(String str) {
        ProxyState<ItemVariantInfo> proxyState = this.proxyState;
        // While the object is being built, a value is written straight into the table at the row's
        // index with the trailing flag true, or dropped entirely if defaults are not accepted.
        // After construction, the realm is checked and the row is written directly.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row proxyRow = proxyState.row;
            // A null string is stored as a column null rather than passed to the string writer.
            if (str == null) {
                proxyRow.getTable().a(columnInfo.variantTypeIdIndex, proxyRow.getIndex(), true);
            } else {
                proxyRow.getTable().a(columnInfo.variantTypeIdIndex, proxyRow.getIndex(), str, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(columnInfo.variantTypeIdIndex);
            } else {
                this.proxyState.row.setString(columnInfo.variantTypeIdIndex, str);
            }
        }
    }

    @Override
    public String getKey() {
        this.proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.keyIndex);
    }

    @Override
    public void setKey(String str) {
        ProxyState<ItemVariantInfo> proxyState = this.proxyState;
        // This uses the same two-phase write as setVariantTypeId, applied to keyIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)
                return;
            Row proxyRow = proxyState.row;
            if (str == null) {
                proxyRow.getTable().a(this.columnInfo.keyIndex, proxyRow.getIndex(), true);
            } else {
                proxyRow.getTable().a(this.columnInfo.keyIndex, proxyRow.getIndex(), str, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.keyIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.keyIndex, str);
            }
        }
    }

    @Override
    public String getValue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.valueIndex);
    }

    @Override
    public void setValue(String str) {
        ProxyState<ItemVariantInfo> proxyState = this.proxyState;
        // This uses the same two-phase write, applied to valueIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)
                return;
            Row proxyRow = proxyState.row;
            if (str == null) {
                proxyRow.getTable().a(this.columnInfo.valueIndex, proxyRow.getIndex(), true);
            } else {
                proxyRow.getTable().a(this.columnInfo.valueIndex, proxyRow.getIndex(), str, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.valueIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.valueIndex, str);
            }
        }
    }

    @Override
    public boolean getEnabled() {
        this.proxyState.realm.checkIfValid();
        // The column is read as a primitive boolean, so no null can come back from this getter.
        return this.proxyState.row.getBoolean(this.columnInfo.enabledIndex);
    }

    @Override
    public void setEnabled(boolean bl) {
        ProxyState<ItemVariantInfo> proxyState = this.proxyState;
        // The value is a primitive, so unlike the string setters there is no null branch in either
        // phase.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row proxyRow = proxyState.row;
            proxyRow.getTable().a(this.columnInfo.enabledIndex, proxyRow.getIndex(), bl, true);
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.enabledIndex, bl);
        }
    }

    @Override
    public boolean getSelected() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.selectedIndex);
    }

    @Override
    public void setSelected(boolean bl) {
        ProxyState<ItemVariantInfo> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue)
                return;
            Row proxyRow = proxyState.row;
            proxyRow.getTable().a(this.columnInfo.selectedIndex, proxyRow.getIndex(), bl, true);
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.selectedIndex, bl);
        }
    }

    /**
     * Returns a managed ItemVariantInfo in realmInstance for the given object. An object already
     * managed by a realm on the same thread with the same file path is returned unchanged, and one
     * from another thread throws. Otherwise the map supplies an earlier copy, or a new row is
     * created, registered and filled with all five values.
     */
    public static ItemVariantInfo copyOrUpdate(v2 realmInstance, ItemVariantInfo itemVariantInfo, boolean bl, Map<RealmModel, RealmObjectProxy> map) {
        if (itemVariantInfo instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) itemVariantInfo;
            if (realmObjectProxy.getProxyState().realm != null) {
                BaseRealm baseRealm2 = realmObjectProxy.getProxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // throws even when it belongs to the same file.
                boolean result = baseRealm2.threadId != realmInstance.threadId;
                if (result) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in the target file, so no copy is
                // made.
                boolean result1 = baseRealm2.configuration.path.equals(realmInstance.configuration.path);
                if (result1) {
                    return itemVariantInfo;
                }
            }
        }
        BaseRealm.Context realmThreadContext = (BaseRealm.Context) BaseRealm.objectContext.get();
        // An object already copied earlier in the same pass is returned from the map instead of
        // getting a second row.
        RealmObjectProxy realmObjectProxy = map.get(itemVariantInfo);
        if (realmObjectProxy != null) {
            return (ItemVariantInfo) realmObjectProxy;
        }
        realmObjectProxy = map.get(itemVariantInfo);
        if (realmObjectProxy != null) {
            return (ItemVariantInfo) realmObjectProxy;
        }

        ItemVariantInfo realmModel = realmInstance.createObject(ItemVariantInfo.class, false, Collections.emptyList());
        // The new row is registered before its fields are copied, so later lookups in the same
        // pass find it.
        map.put(itemVariantInfo, (RealmObjectProxy) realmModel);
        String string = itemVariantInfo.getVariantTypeId();
        realmModel.setVariantTypeId(string);
        String string2 = itemVariantInfo.getKey();
        realmModel.setKey(string2);
        String string3 = itemVariantInfo.getValue();
        realmModel.setValue(string3);
        boolean enabled = itemVariantInfo.getEnabled();
        realmModel.setEnabled(enabled);
        boolean selected = itemVariantInfo.getSelected();
        realmModel.setSelected(selected);
        return realmModel;
    }


    /**
     * n is the current depth and n2 the maximum. The map caches each source's copy together with
     * the shallowest depth it was made at. A cached copy made at depth n or shallower is returned
     * as is, while one made deeper is refilled and its minDepth lowered to n. For example, a copy
     * cached at depth 2 and reached again at depth 1 is refilled with minDepth 1; reached at depth
     * 3, it is returned unchanged.
     */
    public static ItemVariantInfo createDetachedCopy(ItemVariantInfo itemVariantInfo, int n, int n2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // With n=3 and n2=2 the depth limit is passed, so null is returned, as it is for a null
        // source.
        if (n > n2 || itemVariantInfo == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = map.get(itemVariantInfo);
        ItemVariantInfo copy;
        if (cacheData == null) {
            copy = new ItemVariantInfo();
            // A new cache entry records the depth at which this copy was first made.
            map.put(itemVariantInfo, new RealmObjectProxy.CacheData<>(n, copy));
        } else {

            if (n >= cacheData.minDepth) {
                return (ItemVariantInfo) cacheData.object;
            }
            copy = (ItemVariantInfo) cacheData.object;
            cacheData.minDepth = n;
        }
        // All five fields are plain values with no links, so the depth only gates this one object.
        String string = itemVariantInfo.getVariantTypeId();
        copy.setVariantTypeId(string);
        String string2 = itemVariantInfo.getKey();
        copy.setKey(string2);
        String string3 = itemVariantInfo.getValue();
        copy.setValue(string3);
        boolean enabled = itemVariantInfo.getEnabled();
        copy.setEnabled(enabled);
        boolean selected = itemVariantInfo.getSelected();
        copy.setSelected(selected);

        return copy;
    }

    public static String getTableName() {
        return "ItemVariantInfo";
    }

    /**
     * Resolves column indexes against the given schema, which must contain the ItemVariantInfo
     * table.
     */
    public static ItemVariantColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ItemVariantColumnInfo(osSchemaInfo);
    }
}
