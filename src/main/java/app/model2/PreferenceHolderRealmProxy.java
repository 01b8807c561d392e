/*
 * Maps the PreferenceHolder table onto PreferenceHolderModel, which has four nullable string
 * columns and an indexed integer primary key, PreferenceID. A static block builds the schema
 * description. PreferenceHolderColumnInfo resolves each column's index from that schema, and
 * realm$injectObjectContext pulls realm, row and column info from the thread-local context so the
 * accessors can read and write the bound row. copyOrUpdate turns a plain model into a managed
 * proxy, updating a row that shares its key when asked, and createDetachedCopy copies a managed
 * object back into a plain one. Identity for equals and hashCode is the realm file path, the table
 * name and the row index.
 */
package app.model2;

import app.contact.model.PreferenceHolderModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import com.support.text.util.TextStyler;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class PreferenceHolderRealmProxy extends PreferenceHolderModel implements RealmObjectProxy, ItemMetaInterface {
    /**
     * Holds one column index per property, resolved by name from the PreferenceHolder object
     * schema, so the accessors never rely on fixed column positions.
     */
    public static final class PreferenceHolderColumnInfo extends ColumnInfo {
        public long companyFeedbackIndex;
        public long productSupportIndex;
        public long productComplaintIndex;
        public long productFeedbackIndex;
        public long preferenceIdIndex;

        public PreferenceHolderColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PreferenceHolder");
            this.companyFeedbackIndex = addColumnDetails("CompanyFeedback", objectSchemaInfo);
            this.productSupportIndex = addColumnDetails("ProductSupport", objectSchemaInfo);
            this.productComplaintIndex = addColumnDetails("ProductComplaint", objectSchemaInfo);
            this.productFeedbackIndex = addColumnDetails("ProductFeedback", objectSchemaInfo);
            this.preferenceIdIndex = addColumnDetails("PreferenceID", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst; both must be PreferenceHolderColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final PreferenceHolderColumnInfo srcInfo = (PreferenceHolderColumnInfo)src;
            final PreferenceHolderColumnInfo dstInfo = (PreferenceHolderColumnInfo)dst;
            dstInfo.companyFeedbackIndex = srcInfo.companyFeedbackIndex;
            dstInfo.productSupportIndex = srcInfo.productSupportIndex;
            dstInfo.productComplaintIndex = srcInfo.productComplaintIndex;
            dstInfo.productFeedbackIndex = srcInfo.productFeedbackIndex;
            dstInfo.preferenceIdIndex = srcInfo.preferenceIdIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column index through it, so
     * it must be set before any getter or setter runs.
     */
    public PreferenceHolderColumnInfo columnInfo;
    public ProxyState<PreferenceHolderModel> proxyState;

    /**
     * Built once in the static block and describes the table when the schema is created: five
     * persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // The three booleans are primary key, indexed and required. The four string columns pass
        // false for all three, so they accept null; PreferenceID passes true for all three, making
        // it a non-null, indexed primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PreferenceHolder", 5, 0);
        builder.addPersistedProperty("CompanyFeedback", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ProductSupport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ProductComplaint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ProductFeedback", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("PreferenceID", RealmFieldType.INTEGER, true, true, true);
        SCHEMA_INFO = builder.build();
        List<String> fieldNames = TextStyler.newList(5, "CompanyFeedback", "ProductSupport", "ProductComplaint", "ProductFeedback");
        fieldNames.add("PreferenceID");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Relies on proxyState already being set when the body runs, or this line throws
     * NullPointerException; once construction is marked finished, setters write straight to the
     * row instead of taking the default-value path.
     */
    public PreferenceHolderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a second call never replaces the state of an already bound proxy.
        if (this.proxyState != null) {
            return;
        }
        // The caller fills this thread-local context before constructing the proxy and clears it
        // afterwards, as copyOrUpdate does.
        final BaseRealm.Context context = BaseRealm.threadContext.get();
        this.columnInfo = (PreferenceHolderColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PreferenceHolderModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }


    /**
     * Reads the CompanyFeedback column; checkIfValid throws if the realm is closed or used from
     * another thread.
     */
    @Override
    public String getColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.companyFeedbackIndex);
    }

    /**
     * Writes CompanyFeedback by one of two paths. After construction the row is written directly,
     * and null clears the column. During construction the write happens only when
     * acceptDefaultValue is true, and it goes through the table as a default value.
     */
    @Override
    public void setColor(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.companyFeedbackIndex);
                return;
            }
            proxyState.row.setString(columnInfo.companyFeedbackIndex, value);
            return;
        }
        // While under construction the value is only written as a default
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        Row row = proxyState.row;
        if (value == null) {
            // The trailing true flags the value as a default rather than an explicit write.
            row.getTable().setNull(columnInfo.companyFeedbackIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.companyFeedbackIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Reads the ProductSupport column.
     */
    @Override
    public String getSize() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.productSupportIndex);
    }

    /**
     * Same two-path write as setColor, against the ProductSupport column.
     */
    @Override
    public void setSize(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.productSupportIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productSupportIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.productSupportIndex);
            } else {
                proxyState.row.setString(columnInfo.productSupportIndex, value);
            }
        }
    }

    /**
     * Reads the ProductComplaint column.
     */
    @Override
    public String getShape() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.productComplaintIndex);
    }

    /**
     * Same two-path write as setColor, against the ProductComplaint column.
     */
    @Override
    public void setShape(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.productComplaintIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productComplaintIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.productComplaintIndex);
            } else {
                proxyState.row.setString(columnInfo.productComplaintIndex, value);
            }
        }
    }

    /**
     * Reads the ProductFeedback column.
     */
    @Override
    public String getWeight() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.productFeedbackIndex);
    }

    /**
     * Same two-path write as setColor, against the ProductFeedback column.
     */
    @Override
    public void setWeight(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.productFeedbackIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productFeedbackIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.productFeedbackIndex);
            } else {
                proxyState.row.setString(columnInfo.productFeedbackIndex, value);
            }
        }
    }

    /**
     * PreferenceID is stored as a long and narrowed to int by the cast.
     */
    @Override
    public int getCount() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.preferenceIdIndex);
    }

    /**
     * The key is fixed once the object exists: outside construction any call throws, whatever the
     * value, and during construction the call does nothing because createObject has already
     * written the key.
     */
    @Override
    public void setCount(int value) {
        if (!proxyState.underConstruction) {
            throw TextStyler.exceptionFor(proxyState.realm, "Primary key field 'PreferenceID' cannot be changed after object was created.");
        }
    }

    public static PreferenceHolderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PreferenceHolderColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "PreferenceHolder";
    }

    /**
     * Returns object itself when it is already managed by a realm with the same file path, and
     * throws IllegalArgumentException when its realm runs on another thread. Otherwise it reuses a
     * proxy cached for object. With update true, a row whose PreferenceID equals object.getCount()
     * is bound to a new proxy and its four string columns are overwritten; failing that, a new row
     * is created with that key and filled. Example: update true and an existing row with key 7
     * means no new row is created.
     */
    public static PreferenceHolderModel copyOrUpdate(v2 realm, PreferenceHolderModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        PreferenceHolderModel realmObject = null;
        {
            final BaseRealm.Context threadContext = BaseRealm.threadContext.get();
            // The cache maps each source object to its proxy, so one object reached twice during
            // one copy yields one row.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (PreferenceHolderModel) cachedRealmObject;
            }

            boolean isExistingPrimaryKeyObject = false;
            if (update) {
                Table table = realm.schema.getTable(PreferenceHolderModel.class);
                RealmSchema schema = realm.schema;
                schema.checkIfValid();
                // The key column index comes from the schema's column info, because no proxy with
                // its own columnInfo exists yet.
                long pkColumnIndex = ((PreferenceHolderColumnInfo) schema.columnIndices.getColumnInfo(PreferenceHolderModel.class)).preferenceIdIndex;
                // findFirstLong returns -1 when no row has this key, which leaves
                // isExistingPrimaryKeyObject false and falls through to creating a row.
                long rowIndex = table.findFirstLong(pkColumnIndex, object.getCount());
                if (rowIndex != -1L) {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        schema.checkIfValid();
                        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(PreferenceHolderModel.class);
                        List<String> excludeFields = Collections.emptyList();
                        // The new proxy's injection reads these fields, so they are set just
                        // before its constructor runs; acceptDefaultValue false makes the
                        // construction-time setters ignore writes.
                        threadContext.realm = realm;
                        threadContext.row = row;
                        threadContext.columnInfo = rowColumnInfo;
                        threadContext.acceptDefaultValue = false;
                        threadContext.excludeFields = excludeFields;
                        isExistingPrimaryKeyObject = true;
                        realmObject = new PreferenceHolderRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared even when construction fails, so a later construction on this
                        // thread does not pick up this row.
                        threadContext.clear();
                    }
                }
            }

            // Only the four string columns are copied; the found row's key already equals
            // object.getCount().
            if (isExistingPrimaryKeyObject) {
                PreferenceHolderModel model = object;
                realmObject.setColor(model.getColor());
                realmObject.setSize(model.getSize());
                realmObject.setShape(model.getShape());
                realmObject.setWeight(model.getWeight());
            } else {
                RealmObjectProxy cachePut = cache.get(object);
                if (cachePut != null) {
                    realmObject = (PreferenceHolderModel) cachePut;
                } else {
                    // Creates the row with object.getCount() as its primary key, since setCount
                    // cannot set the key afterwards.
                    realmObject = realm.createObject(PreferenceHolderModel.class, ((PreferenceHolderModel)object).getCount(), false, Collections.emptyList());
                    cache.put(object, (RealmObjectProxy) realmObject);
                    PreferenceHolderModel model = object;
                    realmObject.setColor(model.getColor());
                    realmObject.setSize(model.getSize());
                    realmObject.setShape(model.getShape());
                    realmObject.setWeight(model.getWeight());
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input; for example, currentDepth 2 with maxDepth 1
     * gives null. The cache records the shallowest depth at which each source was copied. A source
     * met again at the same or a deeper depth returns the cached copy unchanged. A source met at a
     * shallower depth is copied again into the same object, and its minDepth is lowered to the new
     * depth.
     */
    public static PreferenceHolderModel createDetachedCopy(PreferenceHolderModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PreferenceHolderModel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new PreferenceHolderModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PreferenceHolderModel)cachedObject.object;
            }
            standaloneObject = (PreferenceHolderModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        standaloneObject.setColor(realmObject.getColor());
        standaloneObject.setSize(realmObject.getSize());
        standaloneObject.setShape(realmObject.getShape());
        standaloneObject.setWeight(realmObject.getWeight());
        standaloneObject.setCount(realmObject.getCount());
        return standaloneObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // RealmObject.isValid is false for a deleted object or a closed realm, so no column is
        // read in that case.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints each column as {Name:value}, with a null string column shown as the text null.
        StringBuilder stringBuilder = TextStyler.newBuilder("PreferenceHolder = proxy[", "{CompanyFeedback:");
        TextStyler.appendAll(stringBuilder, getColor() != null ? getColor() : "null", "}", ",", "{ProductSupport:");
        TextStyler.appendAll(stringBuilder, getSize() != null ? getSize() : "null", "}", ",", "{ProductComplaint:");
        TextStyler.appendAll(stringBuilder, getShape() != null ? getShape() : "null", "}", ",", "{ProductFeedback:");
        TextStyler.appendAll(stringBuilder, getWeight() != null ? getWeight() : "null", "}", ",", "{PreferenceID:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The long index is folded into an int by XOR of its upper and lower
     * halves; for example, index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ?  realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ?  tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Requires an exact class match, so a plain PreferenceHolderModel is never equal to a
        // proxy.
        if (o == null || PreferenceHolderRealmProxy.class != o.getClass()) { return false; }

        PreferenceHolderRealmProxy aPreferenceHolderModel = (PreferenceHolderRealmProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aPreferenceHolderModel.proxyState.realm.configuration.path;
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aPreferenceHolderModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

        // The same file, the same table and the same row index mean the same stored object.
        if (proxyState.row.getIndex() != aPreferenceHolderModel.proxyState.row.getIndex()) { return false; }

        return true;
    }

}
