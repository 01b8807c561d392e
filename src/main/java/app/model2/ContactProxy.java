/*
 * Binds the Contact model to one Realm table row: each getter and setter reads or writes a single
 * column of the row held in proxyState, using column indices that ContactColumnInfo looks up by
 * name from the schema. SCHEMA_INFO declares the seventeen persisted properties, with id as the
 * indexed primary key and location as a link to the Location table. copyOrUpdate moves a plain
 * Contact into a Realm by loading the thread-local BaseRealm context, constructing a proxy that
 * pulls that context in through realm$injectObjectContext, and then copying each field through the
 * setters. createDetachedCopy goes the other way, building plain Contact objects down to a depth
 * limit. equals and hashCode identify a proxy by Realm file path, table name and row index, not by
 * field values.
 */
package app.model2;

import app.contact.data.model.Contact;
import app.contact.model.Location;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * Subclasses Contact so code typed as Contact reads and writes the database row; every overridden
 * accessor goes through proxyState.row and columnInfo rather than through inherited fields.
 */
public class ContactProxy extends Contact implements RealmObjectProxy {

    /**
     * Caches the column index of each Contact property for the open Realm's table, so accessors
     * use a long index instead of resolving a property name on every read or write.
     */
    public static final class ContactColumnInfo extends ColumnInfo {
        public long idIndex;
        public long addressIndex;
        public long districtIdIndex;
        public long emailIndex;
        public long faxIndex;
        public long phoneIndex;
        public long titleIndex;
        public long applicationIdIndex;
        public long cityIdIndex;
        public long countryIdIndex;
        public long createDateIndex;
        public long locationIndex;
        public long updateDateIndex;
        public long activeIndex;
        public long districtNameIndex;
        public long cityNameIndex;
        public long countryNameIndex;

        public ContactColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed up matches the seventeen addColumn calls below and the seventeen
            // properties in SCHEMA_INFO; all three must change together when a property is added.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Contact");
            // addColumn resolves a property name in the Contact object schema to its column index;
            // the names must match those given to the schema builder exactly, including the
            // uppercase in districtID.
            this.idIndex = addColumn("id", objectSchemaInfo);
            this.addressIndex = addColumn("address", objectSchemaInfo);
            this.districtIdIndex = addColumn("districtID", objectSchemaInfo);
            this.emailIndex = addColumn("email", objectSchemaInfo);
            this.faxIndex = addColumn("fax", objectSchemaInfo);
            this.phoneIndex = addColumn("phone", objectSchemaInfo);
            this.titleIndex = addColumn("title", objectSchemaInfo);
            this.applicationIdIndex = addColumn("applicationId", objectSchemaInfo);
            this.cityIdIndex = addColumn("cityId", objectSchemaInfo);
            this.countryIdIndex = addColumn("countryId", objectSchemaInfo);
            this.createDateIndex = addColumn("createDate", objectSchemaInfo);
            // location is a link column, so its index is only used with the link calls in
            // getLocation and setLocation, never with value reads or writes.
            this.locationIndex = addColumn("location", objectSchemaInfo);
            this.updateDateIndex = addColumn("updateDate", objectSchemaInfo);
            this.activeIndex = addColumn("active", objectSchemaInfo);
            this.districtNameIndex = addColumn("districtName", objectSchemaInfo);
            this.cityNameIndex = addColumn("cityName", objectSchemaInfo);
            this.countryNameIndex = addColumn("countryName", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ContactColumnInfo src = (ContactColumnInfo) rawSrc;
            ContactColumnInfo dst = (ContactColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.addressIndex = src.addressIndex;
            dst.districtIdIndex = src.districtIdIndex;
            dst.emailIndex = src.emailIndex;
            dst.faxIndex = src.faxIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.titleIndex = src.titleIndex;
            dst.applicationIdIndex = src.applicationIdIndex;
            dst.cityIdIndex = src.cityIdIndex;
            dst.countryIdIndex = src.countryIdIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.locationIndex = src.locationIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.activeIndex = src.activeIndex;
            dst.districtNameIndex = src.districtNameIndex;
            dst.cityNameIndex = src.cityNameIndex;
            dst.countryNameIndex = src.countryNameIndex;
        }
    }

    /**
     * Column indices for the table this proxy's row lives in; set by realm$injectObjectContext and
     * read by every accessor.
     */
    public ContactColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags that every setter branches
     * on; stays null until realm$injectObjectContext runs.
     */
    public ProxyState<Contact> proxyState;

    public ContactProxy() {
        // proxyState must already be non-null when this body runs, or this line throws
        // NullPointerException; copyOrUpdate loads the thread context just before calling new
        // ContactProxy() so injection can set it. Once construction finishes, setters take their
        // direct-write branch.
        proxyState.finishConstruction();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection idempotent: a second call keeps the row and column info from
        // the first instead of rebinding to whatever the thread context holds now.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context the caller filled with this object's realm, row and column
        // info; copyOrUpdate clears it in a finally block once the constructor returns, so it only
        // holds values during that window.
        final BaseRealm.Context realmThreadContext = BaseRealm.threadContext.get();
        this.columnInfo = (ContactColumnInfo) realmThreadContext.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        // acceptDefaultValue and excludeFields only matter while underConstruction is set;
        // copyOrUpdate passes false and an empty list.
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // The owning Realm is validated before the row is touched; the stored id may be null
        // because SCHEMA_INFO declares the key column as not required.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // The primary key is written once, when copyOrUpdate creates the row through createObject
        // with object.getId(); during construction this setter stores nothing, and after
        // construction every call throws, so an id changes only by creating a new row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            // Validation runs first, so a Realm that fails checkIfValid reports that error instead
            // of the primary key message.
            proxyState.realm.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getAddress() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public void setAddress(String value) {
        // Two write paths: under construction the value goes through the Table, with the trailing
        // true flag marking it as a default value; afterwards the Realm is validated and the value
        // goes through the row. Under construction with acceptDefaultValue false, the call leaves
        // the row untouched.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            // Null goes through setNull instead of setString; every string column is declared with
            // isRequired false in SCHEMA_INFO, so null is a legal stored value.
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            }
        } else {
            // The direct-write branch targets the same row index that proxyState.row already
            // points at.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.addressIndex);
            } else {
                proxyState.row.setString(columnInfo.addressIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDistrictId() {
        // Reads the column registered as districtID; the accessor name and the stored property
        // name differ in case only.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.districtIdIndex);
    }

    @Override
    public void setDistrictId(String value) {
        // Same two-phase write as setAddress, aimed at the districtID column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.districtIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.districtIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.districtIdIndex);
            } else {
                proxyState.row.setString(columnInfo.districtIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getEmail() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.emailIndex);
    }

    @Override
    public void setEmail(String value) {
        // Same two-phase write as setAddress; passing null clears the email column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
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
    @SuppressWarnings("cast")
    public String getFax() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.faxIndex);
    }

    @Override
    public void setFax(String value) {
        // Same pattern as setAddress for the fax column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.faxIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.faxIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.faxIndex);
            } else {
                proxyState.row.setString(columnInfo.faxIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPhone() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.phoneIndex);
    }

    @Override
    public void setPhone(String value) {
        // Same pattern as setAddress for the phone column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value, true);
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
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // Same pattern as setAddress for the title column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.titleIndex);
            } else {
                proxyState.row.setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getApplicationId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.applicationIdIndex);
    }

    @Override
    public void setApplicationId(String value) {
        // Same pattern as setAddress for the applicationId column; this is an ordinary nullable
        // string, unlike the id key.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.applicationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.applicationIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.applicationIdIndex);
            } else {
                proxyState.row.setString(columnInfo.applicationIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCityId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.cityIdIndex);
    }

    @Override
    public void setCityId(String value) {
        // Same pattern as setAddress for the cityId column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.cityIdIndex);
            } else {
                proxyState.row.setString(columnInfo.cityIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCountryId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.countryIdIndex);
    }

    @Override
    public void setCountryId(String value) {
        // Same pattern as setAddress for the countryId column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.countryIdIndex);
            } else {
                proxyState.row.setString(columnInfo.countryIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getCreateDate() {
        proxyState.realm.checkIfValid();
        // The null state is checked first, so a stored null comes back as a Java null without
        // calling getDate.
        if (proxyState.row.isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.createDateIndex);
    }

    @Override
    public void setCreateDate(Date value) {
        // Dates use setDate in both phases; null clears the column the same way the string setters
        // do.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.createDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createDateIndex);
            } else {
                proxyState.row.setDate(columnInfo.createDateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Location getLocation() {
        proxyState.realm.checkIfValid();
        // A link column holds a target row index rather than a value, so an empty link is detected
        // with isNullLink before following it.
        if (proxyState.row.isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        // getObject wraps the linked row index as a Location from the same Realm, passing
        // acceptDefaultValue false and no excluded fields.
        return proxyState.realm.getObject(
                Location.class,
                proxyState.row.getLink(columnInfo.locationIndex),
                false,
                Collections.<String>emptyList()
        );
    }

    @Override
    public void setLocation(Location value) {
        // During construction the acceptDefaultValue and excludeFields checks run first, then an
        // unmanaged value is copied in; outside construction the value is linked directly.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields named in excludeFields are skipped entirely while the proxy is being built.
            if (proxyState.excludeFields.contains("location")) {
                return;
            }
            // An unmanaged Location has no row to point at, so it is first copied into this Realm
            // and the managed copy is linked instead; a value that is already a proxy is linked as
            // is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((v2) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
            } else {
                // Records the target on proxyState, then stores the target's row index in this
                // row's link column.
                proxyState.addLinkedObject(value);
                row.getTable().setLink(columnInfo.locationIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().row.getIndex(), true);
            }
        } else {
            // Outside construction no copy is made: the value is cast straight to
            // RealmObjectProxy, so it must already be a managed Location or the cast throws
            // ClassCastException.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.locationIndex);
            } else {
                proxyState.addLinkedObject(value);
                proxyState.row.setLink(columnInfo.locationIndex,
                        ((RealmObjectProxy) value).getProxyState().row.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getUpdateDate() {
        proxyState.realm.checkIfValid();
        // Same null-first read as getCreateDate, for the updateDate column.
        if (proxyState.row.isNull(columnInfo.updateDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.updateDateIndex);
    }

    @Override
    public void setUpdateDate(Date value) {
        // Same two-phase date write as setCreateDate.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.updateDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.updateDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.updateDateIndex);
            } else {
                proxyState.row.setDate(columnInfo.updateDateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getActive() {
        proxyState.realm.checkIfValid();
        // Null is checked first and returned as a null Boolean, so an empty column is never read
        // through getBoolean.
        if (proxyState.row.isNull(columnInfo.activeIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.row.getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void setActive(Boolean value) {
        // setBoolean takes the Boolean unboxed, so the null case has to be routed to setNull
        // first; unboxing null would throw NullPointerException.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.activeIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.activeIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.activeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDistrictName() {
        proxyState.realm.checkIfValid();
        // Reads the districtName column; it is stored separately from the districtID column and
        // nothing here keeps the two in step.
        return (java.lang.String) proxyState.row.getString(columnInfo.districtNameIndex);
    }

    @Override
    public void setDistrictName(String value) {
        // Same two-phase write as setAddress for the districtName column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.districtNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.districtNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.districtNameIndex);
            } else {
                proxyState.row.setString(columnInfo.districtNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCityName() {
        proxyState.realm.checkIfValid();
        // Reads the cityName column, stored independently of cityId.
        return (java.lang.String) proxyState.row.getString(columnInfo.cityNameIndex);
    }

    @Override
    public void setCityName(String value) {
        // Same pattern as setAddress for the cityName column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.cityNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.cityNameIndex);
            } else {
                proxyState.row.setString(columnInfo.cityNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCountryName() {
        proxyState.realm.checkIfValid();
        // Reads the countryName column, stored independently of countryId.
        return (java.lang.String) proxyState.row.getString(columnInfo.countryNameIndex);
    }

    @Override
    public void setCountryName(String value) {
        // Same pattern as setAddress for the countryName column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.countryNameIndex);
            } else {
                proxyState.row.setString(columnInfo.countryNameIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * Builds a fresh index map from the given schema; the schema must contain a Contact object
     * schema for the name lookups to succeed.
     */
    public static ContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name given to the schema builder and to getObjectSchemaInfo in
     * ContactColumnInfo.
     */
    public static String getTableName() {
        return "Contact";
    }

    /**
     * Built once when the class loads and shared by every Realm that uses this model.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    static {
        // Capacity of 17 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Contact", 17, 0);
        // The three flags are primary key, indexed and required: id is the indexed primary key yet
        // nullable, which is why copyOrUpdate looks up a null id with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("districtID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("applicationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createDate", RealmFieldType.DATE, false, false, false);
        // A link property names its target class instead of taking the flags; the link may be
        // empty, as getLocation handles.
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "Location");
        builder.addPersistedProperty("updateDate", RealmFieldType.DATE, false, false, false);
        // active is a nullable BOOLEAN column, which matches the boxed Boolean accessors.
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("districtName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryName", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.build();

        // List of the expected field names; the result is not kept.
        List<String> fieldNames = new ArrayList<>(17);
        fieldNames.add("id");
        fieldNames.add("address");
        fieldNames.add("districtID");
        fieldNames.add("email");
        fieldNames.add("fax");
        fieldNames.add("phone");
        fieldNames.add("title");
        fieldNames.add("applicationId");
        fieldNames.add("cityId");
        fieldNames.add("countryId");
        fieldNames.add("createDate");
        fieldNames.add("location");
        fieldNames.add("updateDate");
        fieldNames.add("active");
        fieldNames.add("districtName");
        fieldNames.add("cityName");
        fieldNames.add("countryName");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Returns a managed Contact for object in realm: the same instance if it already lives in that
     * Realm file, a cached copy if this pass already made one, the existing row refreshed when
     * update is true and a row with the same id exists, or else a new row. cache maps source
     * objects to their managed copies across one whole copy pass, nested Location copies included.
     */
    public static Contact copyOrUpdate(v2 realm, Contact object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = proxy.getProxyState().realm;
                // A managed object from another thread is rejected before any file comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here and is
                // returned untouched; an object managed by a different file falls through and is
                // copied.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.Context realmThreadContext = BaseRealm.threadContext.get();
        // A hit means this source was already copied earlier in the same pass, so the earlier
        // managed copy is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Contact) cachedRealmObject;
        }
        Contact realmObject = null;
        // canUpdate starts as update and drops to false when no row has the object's id, which
        // sends the object to the create branch.
        boolean canUpdate = update;
        if (update) {
            final Table table = realm.schema.getTable(Contact.class);
            final RealmSchema schema = realm.schema;
            schema.verify();
            final long pkColumnIndex = ((ContactColumnInfo) schema.columnIndices.getColumnInfo(Contact.class)).idIndex;
            String primaryKeyValue = object.getId();
            long rowIndex;
            // Example: a Contact whose id is null matches the first row whose id column is null,
            // one with id "A" matches the first row storing "A", and if neither exists NO_MATCH
            // turns this into a create.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    final UncheckedRow row = table.getUncheckedRow(rowIndex);
                    final RealmSchema rowSchema = realm.schema;
                    rowSchema.verify();
                    final ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(Contact.class);
                    final List<String> excludeFields = Collections.<String>emptyList();
                    // The thread context carries the realm, the found row and its column info into
                    // the ContactProxy constructor, where the injection step picks them up.
                    realmThreadContext.realm = realm;
                    realmThreadContext.row = row;
                    realmThreadContext.columnInfo = rowColumnInfo;
                    realmThreadContext.acceptDefaultValue = false;
                    realmThreadContext.excludeFields = excludeFields;
                    // The proxy is cached right after construction, before fields are copied, so a
                    // later reference to the same source in this pass resolves to this row.
                    realmObject = new ContactProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Clearing in finally keeps these values from leaking into the next proxy
                    // built on this thread, even if construction throws.
                    realmThreadContext.clear();
                }
            }
        }
        // Update path: overwrites every non-key column of the found row; id is not set, since it
        // is the value that located the row.
        if (canUpdate) {
            realmObject.setAddress(object.getAddress());
            realmObject.setDistrictId(object.getDistrictId());
            realmObject.setEmail(object.getEmail());
            realmObject.setFax(object.getFax());
            realmObject.setPhone(object.getPhone());
            realmObject.setTitle(object.getTitle());
            realmObject.setApplicationId(object.getApplicationId());
            realmObject.setCityId(object.getCityId());
            realmObject.setCountryId(object.getCountryId());
            realmObject.setCreateDate(object.getCreateDate());

            // The Location is resolved through the cache first, so a Location shared by several
            // Contacts in one pass is copied only once.
            Location locationObj = object.getLocation();
            if (locationObj == null) {
                realmObject.setLocation(null);
            } else {
                Location cachelocation = (Location) cache.get(locationObj);
                if (cachelocation != null) {
                    realmObject.setLocation(cachelocation);
                } else {
                    // Passes true so the nested Location copy also takes the update path.
                    realmObject.setLocation(LocationRealmProxy.copyOrUpdate(realm, locationObj, true, cache));
                }
            }

            realmObject.setUpdateDate(object.getUpdateDate());
            realmObject.setActive(object.getActive());
            realmObject.setDistrictName(object.getDistrictName());
            realmObject.setCityName(object.getCityName());
            realmObject.setCountryName(object.getCountryName());
        } else {
            RealmObjectProxy existingCache = cache.get(object);
            if (existingCache != null) {
                realmObject = (Contact) existingCache;
            } else {
                // createObject inserts the row with object's id as its primary key in one step,
                // since setId refuses to change the key once the proxy exists.
                realmObject = realm.createObject(Contact.class, object.getId(), false, Collections.<String>emptyList());
                // Cached before fields are copied so any later reference to this source object in
                // the pass reuses this row rather than creating another.
                cache.put(object, (RealmObjectProxy) realmObject);

                realmObject.setAddress(object.getAddress());
                realmObject.setDistrictId(object.getDistrictId());
                realmObject.setEmail(object.getEmail());
                realmObject.setFax(object.getFax());
                realmObject.setPhone(object.getPhone());
                realmObject.setTitle(object.getTitle());
                realmObject.setApplicationId(object.getApplicationId());
                realmObject.setCityId(object.getCityId());
                realmObject.setCountryId(object.getCountryId());
                realmObject.setCreateDate(object.getCreateDate());

                Location locationObj = object.getLocation();
                if (locationObj == null) {
                    realmObject.setLocation(null);
                } else {
                    Location cachelocation = (Location) cache.get(locationObj);
                    if (cachelocation != null) {
                        realmObject.setLocation(cachelocation);
                    } else {
                        // The caller's update flag is passed on, so a nested Location goes through
                        // its update path only when this whole copy was requested as an update.
                        realmObject.setLocation(LocationRealmProxy.copyOrUpdate(realm, locationObj, update, cache));
                    }
                }

                realmObject.setUpdateDate(object.getUpdateDate());
                realmObject.setActive(object.getActive());
                realmObject.setDistrictName(object.getDistrictName());
                realmObject.setCityName(object.getCityName());
                realmObject.setCountryName(object.getCountryName());
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged Contact copy of a managed one, following the location link one level
     * deeper each step until maxDepth. cache maps managed objects to the copies already made
     * together with the smallest depth each was reached at.
     */
    public static Contact createDetachedCopy(Contact realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the Contact at depth 0 is copied and its Location is requested
        // at depth 1, one past the limit; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Contact standaloneObject;
        // First visit: a new plain Contact is recorded along with the depth it was reached at.
        if (cachedObject == null) {
            standaloneObject = new Contact();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Contact) cachedObject.object;
            }
            // Example: a Contact first copied at depth 2 and now reached at depth 1 keeps the same
            // instance, but its fields are copied again with minDepth lowered to 1, so its
            // Location can be filled one level deeper than before.
            standaloneObject = (Contact) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // standaloneObject is a plain Contact, not a ContactProxy, so the proxy's refusal to
        // change id does not apply here.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setAddress(realmObject.getAddress());
        standaloneObject.setDistrictId(realmObject.getDistrictId());
        standaloneObject.setEmail(realmObject.getEmail());
        standaloneObject.setFax(realmObject.getFax());
        standaloneObject.setPhone(realmObject.getPhone());
        standaloneObject.setTitle(realmObject.getTitle());
        standaloneObject.setApplicationId(realmObject.getApplicationId());
        standaloneObject.setCityId(realmObject.getCityId());
        standaloneObject.setCountryId(realmObject.getCountryId());
        standaloneObject.setCreateDate(realmObject.getCreateDate());
        // The Location is copied at currentDepth + 1 through the same cache, so a Location already
        // copied in this pass is shared rather than duplicated.
        standaloneObject.setLocation(LocationRealmProxy.createDetachedCopy(realmObject.getLocation(), (currentDepth + 1), maxDepth, cache));
        standaloneObject.setUpdateDate(realmObject.getUpdateDate());
        standaloneObject.setActive(realmObject.getActive());
        standaloneObject.setDistrictName(realmObject.getDistrictName());
        standaloneObject.setCityName(realmObject.getCityName());
        standaloneObject.setCountryName(realmObject.getCountryName());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Returns a fixed marker instead of reading from a row that RealmObject.isValid reports as
        // no longer usable.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form Contact = proxy[{id:A},{address:null},...], listing every
        // property in schema order and printing null for empty values.
        StringBuilder stringBuilder = new StringBuilder("Contact = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getAddress() != null ? getAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtID:");
        stringBuilder.append(getDistrictId() != null ? getDistrictId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fax:");
        stringBuilder.append(getFax() != null ? getFax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(getPhone() != null ? getPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationId:");
        stringBuilder.append(getApplicationId() != null ? getApplicationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(getCityId() != null ? getCityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryId:");
        stringBuilder.append(getCountryId() != null ? getCountryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(getCreateDate() != null ? getCreateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // The linked Location is shown only as the word Location and is not expanded, so printing
        // never walks into linked objects.
        stringBuilder.append(getLocation() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(getUpdateDate() != null ? getUpdateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(getActive() != null ? getActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtName:");
        stringBuilder.append(getDistrictName() != null ? getDistrictName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(getCityName() != null ? getCityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(getCountryName() != null ? getCountryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, so equal proxies hash alike. Example:
        // with both names null and row index 5, the result is 17*31*31*31 + 5 = 506452.
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves; an index of 5
        // stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Two proxies are equal when they point at the same row index of the same table in the
        // same Realm file; field values are not compared.
        if (this == other) return true;
        // Compares the exact class, so a plain Contact never equals a proxy, even with identical
        // values.
        if (other == null || ContactProxy.class != other.getClass()) return false;

        ContactProxy aContact = (ContactProxy) other;

        String path = proxyState.realm.configuration.path;
        String otherPath = aContact.proxyState.realm.configuration.path;
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aContact.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aContact.proxyState.row.getIndex();
    }
}
