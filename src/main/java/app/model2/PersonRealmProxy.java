/*
 * Maps the Customer model onto a Realm table named "Person" with eight columns, sending every
 * getter and setter through a proxyState that holds the realm, the row and behaviour flags. The
 * static block declares the table's properties, and PersonColumnInfo resolves each property name
 * to a column index. realm$injectObjectContext fills a new proxy from the per-thread BaseRealm
 * context, which copyOrUpdate sets up just before it constructs a proxy and clears right after.
 * copyOrUpdate writes a Customer into a realm, by updating the row with the same id or by creating
 * one, and createDetachedCopy fills a plain Customer from a managed one.
 */
package app.model2;

import app.contact.model.Customer;
import com.support.text.util.TextStyler;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
import io.realm.RealmObject;

/**
 * Managed view of one Person row. Reads and writes go to the row held in proxyState, not to fields
 * inherited from Customer.
 */
public class PersonRealmProxy extends Customer
        implements RealmObjectProxy {

    /**
     * Schema description for the "Person" table, built once when the class loads from the eight
     * property entries below.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    /**
     * Column indices for this proxy's table, taken from the thread context in
     * realm$injectObjectContext.
     */
    public PersonColumnInfo columnInfo;
    /**
     * Realm, row and flags for this proxy. It stays null until realm$injectObjectContext runs.
     */
    public ProxyState<Customer> proxyState;

    static {
        // The count 8 matches the eight property entries added below and the eight columns
        // PersonColumnInfo resolves. Adding a property means changing all three.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Person", 8, 0);
        // Only "id" gets true flags. It is the integer key that copyOrUpdate uses to find an
        // existing row. Every other property is passed false, false, false.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("firstName", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyCustomerId", RealmFieldType.STRING, false, false, false);
        builder.a("lastName", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("phone", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyAccessToken", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyAccessTokenExpireDate", RealmFieldType.DATE, false, false, false);
        SCHEMA_INFO = builder.a();
        // The field name list is built, but the result is not kept
        ArrayList<String> fieldNames = TextStyler.listOf(8, "id", "firstName", "shopifyCustomerId", "lastName");
        TextStyler.addAll(fieldNames, "email", "phone", "shopifyAccessToken", "shopifyAccessTokenExpireDate");
        Collections.unmodifiableList(fieldNames);
    }

    public PersonRealmProxy() {
        // This dereferences proxyState, so realm$injectObjectContext must already have run by the
        // time this body executes. Otherwise it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has its state keeps it, so a second call leaves the first binding
        // in place.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.Context context =
                BaseRealm.objectContext.get();
        // The context's column info must be a PersonColumnInfo, or this cast throws
        // ClassCastException.
        this.columnInfo = (PersonColumnInfo) context.columnInfo;

        // The realm, row, acceptDefaultValue and excludeFields are copied from the context as they
        // stand when this method runs. Later changes to the context, including its clear in
        // copyOrUpdate, do not reach this proxy.
        this.proxyState = new ProxyState<Customer>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public int getId() {
        // checkIfValid runs before the row is touched, so reads on a proxy whose realm is no
        // longer valid fail there. Every getter below follows the same order.
        proxyState.realm.checkIfValid();
        // The stored long is narrowed to int. For example, 4294967297L comes back as 1.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        
        // Copying the field into a local keeps the rest of the method reading one reference.
        final ProxyState<Customer> proxyState = this.proxyState;
        
        // Primary key field 'id' cannot be changed after object was created.
        if (!proxyState.underConstruction) {
            // After construction this always throws. During construction the method writes
            // nothing, because the id is supplied when the row is created, as in the createObject
            // call in copyOrUpdate.
            throw TextStyler.primaryKeyError(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getFirstName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.firstNameIndex);
    }

    @Override
    public void setFirstName(String value) {
        
        final ProxyState<Customer> proxyState = this.proxyState;
        
        // The two paths differ by construction phase. During construction the write goes straight
        // to the row's table, and afterwards it goes through the row once the realm passes
        // checkIfValid.
        if (proxyState.underConstruction) {
            // If acceptDefaultValue is false, any value given while the proxy is being built is
            // dropped. copyOrUpdate sets that flag to false for the proxies it builds.
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            // A null value takes a separate call that carries no value argument, so the column is
            // set empty rather than given a string.
            if (value == null) {
                row.getTable().a(columnInfo.firstNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.firstNameIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction, null clears the cell with setNull and any other value,
            // including an empty string, is stored as given.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.firstNameIndex);
            } else {
                proxyState.row.setString(columnInfo.firstNameIndex, value);
            }
        }
    }

    @Override
    public String getShopifyCustomerId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shopifyCustomerIdIndex);
    }

    @Override
    public void setShopifyCustomerId(String value) {
        
        // Same construction-phase and null handling as setFirstName, applied to the
        // shopifyCustomerId column.
        final ProxyState<Customer> proxyState = this.proxyState;
        
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.shopifyCustomerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.shopifyCustomerIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.shopifyCustomerIdIndex);
            } else {
                proxyState.row.setString(columnInfo.shopifyCustomerIdIndex, value);
            }
        }
    }

    @Override
    public String getLastName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.lastNameIndex);
    }

    @Override
    public void setLastName(String value) {
        
        // Same construction-phase and null handling as setFirstName, applied to the lastName
        // column.
        final ProxyState<Customer> proxyState = this.proxyState;
        
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.lastNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.lastNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastNameIndex);
            } else {
                proxyState.row.setString(columnInfo.lastNameIndex, value);
            }
        }
    }

    @Override
    public String getEmail() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailIndex);
    }

    @Override
    public void setEmail(String value) {
        
        // Same construction-phase and null handling as setFirstName, applied to the email column.
        final ProxyState<Customer> proxyState = this.proxyState;
        
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.emailIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.emailIndex);
            } else {
                proxyState.row.setString(columnInfo.emailIndex, value);
            }
        }
    }

    @Override
    public String getPhone() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.phoneIndex);
    }

    @Override
    public void setPhone(String value) {
        
        // Same construction-phase and null handling as setFirstName, applied to the phone column.
        final ProxyState<Customer> proxyState = this.proxyState;
        
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.phoneIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.phoneIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.phoneIndex);
            } else {
                proxyState.row.setString(columnInfo.phoneIndex, value);
            }
        }
    }

    @Override
    public String getShopifyAccessToken() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shopifyAccessTokenIndex);
    }

    @Override
    public void setShopifyAccessToken(String value) {
        
        // Same construction-phase and null handling as setFirstName, applied to the
        // shopifyAccessToken column.
        final ProxyState<Customer> proxyState = this.proxyState;
        
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.shopifyAccessTokenIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.shopifyAccessTokenIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.shopifyAccessTokenIndex);
            } else {
                proxyState.row.setString(columnInfo.shopifyAccessTokenIndex, value);
            }
        }
    }

    @Override
    public Date getShopifyAccessTokenExpireDate() {
        proxyState.realm.checkIfValid();
        // The null check comes first so that an empty cell returns Java null rather than going
        // through getDate.
        if (proxyState.row.isNull(columnInfo.shopifyAccessTokenExpireDateIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.shopifyAccessTokenExpireDateIndex);
    }

    @Override
    public void setShopifyAccessTokenExpireDate(Date value) {
        
        // Mirrors the string setters, except that a non-null value is stored with setDate after
        // construction.
        final ProxyState<Customer> proxyState = this.proxyState;
        
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.shopifyAccessTokenExpireDateIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.shopifyAccessTokenExpireDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.shopifyAccessTokenExpireDateIndex);
            } else {
                proxyState.row.setDate(columnInfo.shopifyAccessTokenExpireDateIndex, value);
            }
        }
    }

    /**
     * Builds a fresh set of column indices by looking up each "Person" property in the given
     * schema.
     */
    public static PersonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal name used by SCHEMA_INFO and PersonColumnInfo.
     */
    public static String getTableName() {
        return "Person";
    }

    /**
     * Returns the managed counterpart of object in realm, where update selects whether a row with
     * the same id is reused or a new row is created. The cache maps each source object to its
     * managed proxy, so a source seen twice yields the same proxy.
     */
    public static Customer copyOrUpdate(v2 realm, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.getProxyState().realm;
                // A managed object from another thread's realm is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the object already belongs to a realm with the same path, it is returned
                // unchanged and none of its fields are copied.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }

        final BaseRealm.Context realmThreadContext = BaseRealm.objectContext.get();
        // A hit in the cache returns the earlier result, even when update is true.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        Customer realmObject = null;

        if (update) {
            Table table = realm.schema.getTable(Customer.class);
            RealmSchema realmSchema = realm.schema;
            realmSchema.checkColumnInfo();
            // Looks up the row by the source's id in the id column. When the result is -1, the
            // code below falls back to inserting.
            long rowIndex = table.a(((PersonColumnInfo) realmSchema.columnIndices.getColumnInfo(Customer.class)).idIndex, object.getId());
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.f(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkColumnInfo();
                    ColumnInfo personColumnInfo = rowSchema.columnIndices.getColumnInfo(Customer.class);
                    List<String> excludeFields = Collections.<String>emptyList();
                    // These context fields are exactly what realm$injectObjectContext copies into
                    // the new proxy. acceptDefaultValue is false, so the proxy does not take
                    // default values during construction.
                    realmThreadContext.realm = realm;
                    realmThreadContext.row = uncheckedRow;
                    realmThreadContext.columnInfo = personColumnInfo;
                    realmThreadContext.acceptDefaultValue = false;
                    realmThreadContext.excludeFields = excludeFields;
                    realmObject = new PersonRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The shared context is cleared in finally, even if construction throws, so
                    // stale realm or row data cannot reach the next proxy built on this thread.
                    realmThreadContext.clear();
                }

            }
        }

        // update is still true only if a matching row was found. In that case every field except
        // id is overwritten from the source, and null values clear the stored ones.
        if (update) {
            realmObject.setFirstName(object.getFirstName());
            realmObject.setShopifyCustomerId(object.getShopifyCustomerId());
            realmObject.setLastName(object.getLastName());
            realmObject.setEmail(object.getEmail());
            realmObject.setPhone(object.getPhone());
            realmObject.setShopifyAccessToken(object.getShopifyAccessToken());
            realmObject.setShopifyAccessTokenExpireDate(object.getShopifyAccessTokenExpireDate());
        } else {
            // This second cache check guards the insert path when update was false from the start.
            RealmObjectProxy realmObjectProxy = cache.get(object);
            if (realmObjectProxy != null) {
                realmObject = (Customer) realmObjectProxy;
            } else {
                // The id is fixed here at creation, which is why setId refuses changes afterwards.
                // The new proxy is cached before its fields are filled.
                realmObject = realm.createObject(Customer.class,
                        object.getId(),
                        false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);

                realmObject.setFirstName(object.getFirstName());
                realmObject.setShopifyCustomerId(object.getShopifyCustomerId());
                realmObject.setLastName(object.getLastName());
                realmObject.setEmail(object.getEmail());
                realmObject.setPhone(object.getPhone());
                realmObject.setShopifyAccessToken(object.getShopifyAccessToken());
                realmObject.setShopifyAccessTokenExpireDate(object.getShopifyAccessTokenExpireDate());
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed Customer into a new plain Customer. Depth and the cache bound repeated
     * visits: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static Customer createDetachedCopy(Customer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Customer standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Customer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else {
            // If the object was cached at minDepth 2 and is reached again at depth 3, the cached
            // copy is returned as is. If it is reached at depth 1, it is refilled below and
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Customer) cachedObject.object;
            } else {
                standaloneObject = (Customer) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Unlike the managed setters, a plain Customer accepts setId, so the id is copied along
        // with the other seven fields.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setFirstName(realmObject.getFirstName());
        standaloneObject.setShopifyCustomerId(realmObject.getShopifyCustomerId());
        standaloneObject.setLastName(realmObject.getLastName());
        standaloneObject.setEmail(realmObject.getEmail());
        standaloneObject.setPhone(realmObject.getPhone());
        standaloneObject.setShopifyAccessToken(realmObject.getShopifyAccessToken());
        standaloneObject.setShopifyAccessTokenExpireDate(realmObject.getShopifyAccessTokenExpireDate());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is never read, so toString does not fail on a closed realm or a
        // deleted row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The rest of the string is built from "{field:value}" pieces joined by commas, with the
        // text "null" for each null field, and closed with "]".
        StringBuilder stringBuilder = TextStyler.startBuilder("Person = proxy[", "{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        TextStyler.appendAll(stringBuilder, getFirstName() != null ? getFirstName() : "null", "}", ",", "{shopifyCustomerId:");
        TextStyler.appendAll(stringBuilder, getShopifyCustomerId() != null ? getShopifyCustomerId() : "null", "}", ",", "{lastName:");
        TextStyler.appendAll(stringBuilder, getLastName() != null ? getLastName() : "null", "}", ",", "{email:");
        TextStyler.appendAll(stringBuilder, getEmail() != null ? getEmail() : "null", "}", ",", "{phone:");
        TextStyler.appendAll(stringBuilder, getPhone() != null ? getPhone() : "null", "}", ",", "{shopifyAccessToken:");
        TextStyler.appendAll(stringBuilder, getShopifyAccessToken() != null ? getShopifyAccessToken() : "null", "}", ",", "{shopifyAccessTokenExpireDate:");
        // The cast to Object lets the Date and the "null" string share one conditional expression.
        return stringBuilder.append(getShopifyAccessTokenExpireDate() != null ? (Object) getShopifyAccessTokenExpireDate() : "null").append("}").append("]").toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row index, the same three values that
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getIndex();

        // Starts at 17 and multiplies by 31 before each part is added. A null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing the high half into the low half. For
        // example, index 5 adds 5, and index 4294967296 also adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another PersonRealmProxy can be equal. A plain Customer with the same values is
        // not.
        if (o == null || PersonRealmProxy.class != o.getClass()) return false;

        PersonRealmProxy aPerson = (PersonRealmProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aPerson.proxyState.realm.configuration.path;
        // Paths match if both are null or both are equal strings. The table name check below
        // follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aPerson.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, same table and same row index means the two proxies view the same row.
        if (proxyState.row.getIndex() != aPerson.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the eight Person properties in one realm's schema.
     */
    public static final class PersonColumnInfo extends ColumnInfo {
        public long idIndex;
        public long firstNameIndex;
        public long shopifyCustomerIdIndex;
        public long lastNameIndex;
        public long emailIndex;
        public long phoneIndex;
        public long shopifyAccessTokenIndex;
        public long shopifyAccessTokenExpireDateIndex;

        public PersonColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 8 matches the eight addColumnDetails calls below.
            super(8);
            // Every index is resolved against the "Person" object schema. A property missing from
            // that schema affects only the lookup for its own name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Person");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", objectSchemaInfo);
            this.shopifyCustomerIdIndex = addColumnDetails("shopifyCustomerId", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", objectSchemaInfo);
            this.shopifyAccessTokenIndex = addColumnDetails("shopifyAccessToken", objectSchemaInfo);
            this.shopifyAccessTokenExpireDateIndex = addColumnDetails("shopifyAccessTokenExpireDate", objectSchemaInfo);
        }

        @Override
        public final void copyFrom(ColumnInfo src, ColumnInfo dst) {
            final PersonColumnInfo srcInfo = (PersonColumnInfo) src;
            final PersonColumnInfo dstInfo = (PersonColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.shopifyCustomerIdIndex = srcInfo.shopifyCustomerIdIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.phoneIndex = srcInfo.phoneIndex;
            dstInfo.shopifyAccessTokenIndex = srcInfo.shopifyAccessTokenIndex;
            dstInfo.shopifyAccessTokenExpireDateIndex = srcInfo.shopifyAccessTokenExpireDateIndex;
        }
    }
}
