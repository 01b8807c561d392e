/*
 * Maps the ShowcaseItem model onto one row of the Realm table "ShowcaseItem". Each getter and
 * setter reads or writes one column of the row held in ProxyState, using the column index that
 * ShowcaseItemColumnInfo resolved by property name. Setters behave differently while the object is
 * still under construction, where the thread-local context decides whether values are written as
 * defaults, ignored, or skipped for excluded fields. The static copyOrUpdate, copy and update
 * methods move an unmanaged or foreign ShowcaseItem into a Realm, creating or overwriting a row
 * keyed by id. createDetachedCopy goes the other way, producing plain objects down to a chosen
 * depth. All four share a cache so that each linked object maps to one result.
 */
package app.model2;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import app.contact.model.ShowcaseItemDetail;
import app.contact.model.ShowcaseItem;
import app.contact.model.Upload;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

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
 * Proxy class for ShowcaseItem
 */
public class ShowcaseItemRealmProxy extends ShowcaseItem
        implements RealmObjectProxy {
    /**
     * Expected schema for the "ShowcaseItem" table, built once when the class loads, before the
     * static block below runs; it declares 29 persisted properties in the same order as the name
     * list and the ShowcaseItemColumnInfo constructor.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        // Lists the 29 persisted property names in the order createExpectedObjectSchemaInfo
        // declares them; adding or renaming a property means changing this list, the schema
        // builder and ShowcaseItemColumnInfo together.
        List<String> fieldNames = new ArrayList<String>(29);
        fieldNames.add("id");
        fieldNames.add("active");
        fieldNames.add("applicationId");
        fieldNames.add("applicationVersionId");
        fieldNames.add("createDate");
        fieldNames.add("items");
        fieldNames.add("menuId");
        fieldNames.add("sequence");
        fieldNames.add("title");
        fieldNames.add("type");
        fieldNames.add("updateDate");
        fieldNames.add("showItemsTitle");
        fieldNames.add("hasMargin");
        fieldNames.add("hasItemMargin");
        fieldNames.add("isClickableItems");
        fieldNames.add("showPrice");
        fieldNames.add("seperatorType");
        fieldNames.add("seperatorImage");
        fieldNames.add("viewType");
        fieldNames.add("searchBarType");
        fieldNames.add("titleAlignmentType");
        fieldNames.add("size");
        fieldNames.add("titlePosition");
        fieldNames.add("categoryReference");
        fieldNames.add("shopifyCategoryReferenceUniqueId");
        fieldNames.add("showTitle");
        fieldNames.add("categorySortType");
        fieldNames.add("categorySortTypeReverse");
        fieldNames.add("productCount");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this object's table, taken from the thread-local context in
     * realm$injectObjectContext; every accessor passes one of these fields to the row, so they
     * must match the table the row belongs to.
     */
    public ShowcaseItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names; it is null
     * until realm$injectObjectContext fills it, and every accessor dereferences it without a null
     * check.
     */
    public ProxyState<ShowcaseItem> proxyState;
    /**
     * Lazily built wrapper around the row's native items list; the first getItems call creates it
     * and later calls return the same instance.
     */
    public c3<ShowcaseItemDetail> itemsList;

    /**
     * Marking construction finished switches every setter from the under-construction path to the
     * validated managed path.
     */
    public ShowcaseItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the primary key; the id column is declared nullable, so null is a possible result and
     * is also searched for in copyOrUpdate.
     */
    @SuppressWarnings("cast")
    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * On a finished object any call throws after validating the Realm, even when value equals the
     * current id; copy passes the id to createObject instead, because it cannot be set later.
     */
    @Override
    public void setId(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            // the primary key is only written while the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Builds a schema with 29 persisted and 0 computed properties; the three flags on each plain
     * property are primary key, indexed and required, so only id is primary key and indexed, and
     * no property is required, which lets every column hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShowcaseItem", 29, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("applicationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("applicationVersionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createDate", RealmFieldType.DATE, false, false, false);
        // items is a LIST of links to ShowcaseItemDetail rows, read and written through OsList
        // rather than a value getter.
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "ShowcaseItemDetail");
        builder.addPersistedProperty("menuId", RealmFieldType.STRING, false, false, false);
        // sequence is a 64-bit INTEGER column while the model exposes Integer; the getter narrows
        // it back to int.
        builder.addPersistedProperty("sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updateDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("showItemsTitle", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("hasMargin", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("hasItemMargin", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isClickableItems", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("showPrice", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("seperatorType", RealmFieldType.STRING, false, false, false);
        // seperatorImage is a single OBJECT link to an Upload row; an absent image is an empty
        // link, cleared with nullifyLink.
        builder.addPersistedLinkProperty("seperatorImage", RealmFieldType.OBJECT, "Upload");
        builder.addPersistedProperty("viewType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("searchBarType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titleAlignmentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("size", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titlePosition", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoryReference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shopifyCategoryReferenceUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showTitle", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("categorySortType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categorySortTypeReverse", RealmFieldType.BOOLEAN, false, false, false);
        // productCount is also an INTEGER column read back through an int cast, like sequence.
        builder.addPersistedProperty("productCount", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Wraps the given schema in a ShowcaseItemColumnInfo, whose constructor looks up all 29 column
     * indexes by property name.
     */
    public static ShowcaseItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShowcaseItemColumnInfo(schemaInfo);
    }

    /**
     * Same name given to the schema builder and to getObjectSchemaInfo in ShowcaseItemColumnInfo;
     * the three must stay equal for the lookups to succeed.
     */
    public static String getTableName() {
        return "ShowcaseItem";
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields out of the
     * thread-local BaseRealm.Context into a new ProxyState. The context must already be filled, as
     * copyOrUpdate does just before it constructs a proxy. A non-null proxyState makes the call do
     * nothing, so a second call cannot rebind the object to another row.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones the current thread
        // stored just before this object was created.
        final BaseRealm.Context context = BaseRealm.threadContext.get();
        columnInfo = (ShowcaseItemColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ShowcaseItem>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.row);
        proxyState.setAcceptDefaultValue$realm(context.acceptDefaultValue);
        proxyState.setExcludeFields$realm(context.excludeFields);
    }

    /**
     * Row.getBoolean returns a primitive, so the isNull check comes first; without it a null cell
     * could not come back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activeIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    /**
     * Three paths: during construction with defaults refused, the value is dropped; during
     * construction with defaults accepted, it is written through the Table with a trailing true
     * flag marking a default value; otherwise the Realm is validated and the row is written. Null
     * goes through setNull, so getActive then returns null rather than false.
     */
    @Override
    public void setActive(Boolean value) {
        if (proxyState.getUnderConstruction$realm()) {
            // copyOrUpdate sets acceptDefaultValue to false, so setter calls made while its proxy
            // is being constructed leave the row as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table-level write needs the row's index explicitly, since it addresses the cell
            // by column and row rather than through the Row object.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }
        // Managed write: the Realm must still be valid on this thread before the row is changed,
        // otherwise the check throws and nothing is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
        }
    }

    /**
     * Unlike the Boolean, Date and Integer getters, no isNull check precedes this read; the string
     * is returned as the row gives it.
     */
    @Override
    @SuppressWarnings("cast")
    public String getApplicationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.applicationIdIndex);
    }

    /**
     * Same three paths as setActive, ignored, default-flagged Table write, or validated row write;
     * null clears the cell instead of being turned into a string.
     */
    @Override
    public void setApplicationId(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applicationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.applicationIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applicationIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.applicationIdIndex, value);
        }
    }

    /**
     * Reads through an index resolved by name in ShowcaseItemColumnInfo, so the property name must
     * match in the builder, the name list and the column info.
     */
    @Override
    @SuppressWarnings("cast")
    public String getApplicationVersionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.applicationVersionIdIndex);
    }

    /**
     * Follows the setApplicationId pattern; during construction with defaults refused the value is
     * silently dropped, so callers cannot assume it was stored.
     */
    @Override
    public void setApplicationVersionId(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applicationVersionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.applicationVersionIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applicationVersionIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.applicationVersionIdIndex, value);
        }
    }

    /**
     * A null cell yields null; otherwise the DATE column's value is returned as a java.util.Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getCreateDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createDateIndex);
    }

    /**
     * Null clears the DATE column; during construction a non-null value goes to Table.setDate with
     * the default flag, and afterwards to Row.setDate once the Realm is validated.
     */
    @Override
    public void setCreateDate(Date value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.createDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createDateIndex, value);
        }
    }

    /**
     * Validates the Realm on every call, even when the cached wrapper is returned, so a closed
     * Realm still throws here. The first call wraps the native model list of the items column with
     * ShowcaseItemDetail.class and the Realm; later calls return that same wrapper, so all callers
     * share one instance.
     */
    @Override
    public c3<ShowcaseItemDetail> getItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemsList != null) {
            return itemsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            itemsList = new c3<ShowcaseItemDetail>(ShowcaseItemDetail.class, osList, proxyState.getRealm$realm());
            return itemsList;
        }
    }

    /**
     * During construction an unmanaged list is first rebuilt so every element is a Realm proxy
     * before any row index is read. After that, both paths rewrite the native list: in place when
     * the lengths match, or cleared and refilled otherwise. Excluded fields and refused defaults
     * return early, leaving the list unchanged.
     */
    @Override
    public void setItems(c3<ShowcaseItemDetail> value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the context's excludeFields is left untouched during construction,
            // before any copying happens.
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            // Only an unmanaged list needs converting; a managed list already holds proxies, and a
            // null value skips this block and later clears the list.
            if (value != null && !value.isManaged()) {
                final v2 realm = (v2) proxyState.getRealm$realm();
                final c3<ShowcaseItemDetail> original = value;
                value = new c3<ShowcaseItemDetail>();
                for (ShowcaseItemDetail item : original) {
                    // Null entries and entries that are already proxies are added unchanged; plain
                    // model objects go through copyToRealm first, so the later cast to
                    // RealmObjectProxy works for them.
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        ShowcaseItemDetail realmItem = realm.copyToRealm(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        // Unlike the scalar setters, the construction path does not return here; it falls through
        // to the same native list writes as a managed call.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // Write position in the native list, advanced once per element in the same-length branch.
        int restoredIndex = 0;
        // Same length: overwrite each row in place instead of clearing the list
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element passes checkValidObject before the cast to RealmObjectProxy, and
                // only then is its row index read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(restoredIndex++, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
            }
        } else {
            // When the lengths differ or value is null, every link is removed first, so null
            // leaves an empty list. Example: 2 elements over a 3-row list remove all 3 links, then
            // add 2.
            OsList.nativeRemoveAll(modelList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long index = ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex();
                // Appends by row index in value's order, so the stored order matches the given
                // list.
                OsList.nativeAddRow(modelList.nativePtr, index);
            }
        }
    }

    /**
     * Plain string read of menuId after validating the Realm; no null check is needed for a string
     * column here.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMenuId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.menuIdIndex);
    }

    /**
     * Same three-path write as setApplicationId, aimed at the menuId column.
     */
    @Override
    public void setMenuId(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.menuIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.menuIdIndex, value);
        }
    }

    /**
     * The INTEGER column is read as long and narrowed to int, so only values within int range come
     * back unchanged; a stored 4294967297 would read back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer getSequence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * Null clears the cell. Otherwise the construction path passes the int value to Table.setLong
     * with the default flag, and the managed path widens the Integer to long for Row.setLong.
     */
    @Override
    public void setSequence(Integer value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.sequenceIndex, row.getIndex(), (int) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, (long) value);
        }
    }

    /**
     * Returns the stored title string as is; the Realm is validated first.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Writes title through the shared three-path pattern; null clears the cell.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Returns the stored type string; the code applies no mapping or check to it.
     */
    @Override
    @SuppressWarnings("cast")
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Stores type through the shared three-path pattern; any string is accepted.
     */
    @Override
    public void setType(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * Same null-first read as getCreateDate, on the updateDate column; nothing here ties it to
     * createDate.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getUpdateDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updateDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updateDateIndex);
    }

    /**
     * Null clears updateDate; a non-null Date uses setDate, default-flagged only during
     * construction.
     */
    @Override
    public void setUpdateDate(Date value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.updateDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.updateDateIndex, value);
        }
    }

    /**
     * Null-first Boolean read; a null showItemsTitle stays null for the caller rather than turning
     * into false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getShowItemsTitle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showItemsTitleIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.showItemsTitleIndex);
    }

    /**
     * Boolean write with the setActive pattern; the construction path unboxes value only after the
     * null test, so null never reaches the unboxing.
     */
    @Override
    public void setShowItemsTitle(Boolean value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showItemsTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.showItemsTitleIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showItemsTitleIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.showItemsTitleIndex, value);
        }
    }

    /**
     * Null-first Boolean read of hasMargin.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getHasMargin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasMarginIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasMarginIndex);
    }

    /**
     * Same three-path Boolean write for hasMargin; null clears the cell.
     */
    @Override
    public void setHasMargin(Boolean value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasMarginIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasMarginIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasMarginIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasMarginIndex, value);
        }
    }

    /**
     * Null-first Boolean read of hasItemMargin, a separate column from hasMargin.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getHasItemMargin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasItemMarginIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasItemMarginIndex);
    }

    /**
     * Same three-path Boolean write for hasItemMargin.
     */
    @Override
    public void setHasItemMargin(Boolean value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasItemMarginIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasItemMarginIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasItemMarginIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasItemMarginIndex, value);
        }
    }

    /**
     * Null-first Boolean read of isClickableItems.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getIsClickableItems() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isClickableItemsIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClickableItemsIndex);
    }

    /**
     * Same three-path Boolean write for isClickableItems; null clears the cell.
     */
    @Override
    public void setIsClickableItems(Boolean value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isClickableItemsIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isClickableItemsIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isClickableItemsIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isClickableItemsIndex, value);
        }
    }

    /**
     * Null-first Boolean read of showPrice.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getShowPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showPriceIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.showPriceIndex);
    }

    /**
     * Same three-path Boolean write for showPrice.
     */
    @Override
    public void setShowPrice(Boolean value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showPriceIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.showPriceIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showPriceIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.showPriceIndex, value);
        }
    }

    /**
     * Plain string read of seperatorType after validating the Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSeperatorType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seperatorTypeIndex);
    }

    /**
     * Same three-path string write for seperatorType; it does not affect the seperatorImage link.
     */
    @Override
    public void setSeperatorType(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seperatorTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.seperatorTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.seperatorTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.seperatorTypeIndex, value);
        }
    }

    /**
     * An empty link yields null; otherwise the linked row index is looked up as an Upload through
     * the Realm's getObject, passing false and an empty excluded-field list.
     */
    @Override
    public Upload getSeperatorImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.seperatorImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().getObject(
                Upload.class,
                proxyState.getRow$realm().getLink(columnInfo.seperatorImageIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * During construction, excluded or default-refused calls are ignored, and an unmanaged Upload
     * is first copied into the Realm so it has a row index. Null unlinks via nullifyLink.
     * Otherwise the Upload passes checkValidObject and the link stores its row index.
     */
    @Override
    public void setSeperatorImage(Upload value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("seperatorImage")) {
                return;
            }
            // Only non-proxy values are copied; an Upload that is already a proxy is linked
            // directly.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((v2) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.seperatorImageIndex);
            } else {
                proxyState.checkValidObject(value);
                // Stores the target's row index in the link column, with the trailing true flag
                // marking it as a default value.
                row.getTable().setLink(columnInfo.seperatorImageIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value unlinks and returns at once, so checkValidObject and the cast below only
        // ever see a non-null Upload.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.seperatorImageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.seperatorImageIndex, ((RealmObjectProxy) value).getProxyState().getRow$realm().getIndex());

    }

    /**
     * Plain string read of viewType after validating the Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String getViewType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.viewTypeIndex);
    }

    /**
     * Same three-path string write for viewType.
     */
    @Override
    public void setViewType(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.viewTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.viewTypeIndex, value);
        }
    }

    /**
     * Plain string read of searchBarType.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSearchBarType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchBarTypeIndex);
    }

    /**
     * Same three-path string write for searchBarType; null clears the cell.
     */
    @Override
    public void setSearchBarType(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchBarTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.searchBarTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchBarTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.searchBarTypeIndex, value);
        }
    }

    /**
     * Plain string read of titleAlignmentType.
     */
    @Override
    public String getTitleAlignmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleAlignmentTypeIndex);
    }

    /**
     * Same three-path string write for titleAlignmentType.
     */
    @Override
    public void setTitleAlignmentType(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleAlignmentTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleAlignmentTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleAlignmentTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleAlignmentTypeIndex, value);
        }
    }

    /**
     * size is stored as a string column and returned without parsing or conversion.
     */
    @Override
    public String getSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sizeIndex);
    }

    /**
     * Same three-path string write for size; the value is not checked against any format.
     */
    @Override
    public void setSize(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sizeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sizeIndex, value);
        }
    }

    /**
     * Plain string read of titlePosition.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTitlePosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titlePositionIndex);
    }

    /**
     * Same three-path string write for titlePosition.
     */
    @Override
    public void setTitlePosition(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titlePositionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titlePositionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titlePositionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titlePositionIndex, value);
        }
    }

    /**
     * Plain string read of categoryReference; it is a string value, not a link to another row.
     */
    @Override
    public String getCategoryReference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryReferenceIndex);
    }

    /**
     * Same three-path string write for categoryReference.
     */
    @Override
    public void setCategoryReference(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryReferenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categoryReferenceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryReferenceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryReferenceIndex, value);
        }
    }

    /**
     * Plain string read of shopifyCategoryReferenceUniqueId, kept in its own column apart from
     * categoryReference.
     */
    @Override
    public String getShopifyCategoryReferenceUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopifyCategoryReferenceUniqueIdIndex);
    }

    /**
     * Same three-path string write for shopifyCategoryReferenceUniqueId.
     */
    @Override
    public void setShopifyCategoryReferenceUniqueId(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shopifyCategoryReferenceUniqueIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shopifyCategoryReferenceUniqueIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopifyCategoryReferenceUniqueIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shopifyCategoryReferenceUniqueIdIndex, value);
        }
    }

    /**
     * Null-first Boolean read of showTitle, a separate column from showItemsTitle.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getShowTitle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showTitleIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.showTitleIndex);
    }

    /**
     * Same three-path Boolean write for showTitle.
     */
    @Override
    public void setShowTitle(Boolean value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.showTitleIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showTitleIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.showTitleIndex, value);
        }
    }

    /**
     * Plain string read of categorySortType.
     */
    @Override
    public String getCategorySortType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categorySortTypeIndex);
    }

    /**
     * Same three-path string write for categorySortType.
     */
    @Override
    public void setCategorySortType(String value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categorySortTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categorySortTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categorySortTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categorySortTypeIndex, value);
        }
    }

    /**
     * Null-first Boolean read of categorySortTypeReverse.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getCategorySortTypeReverse() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.categorySortTypeReverseIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.categorySortTypeReverseIndex);
    }

    /**
     * Same three-path Boolean write for categorySortTypeReverse; null clears the cell.
     */
    @Override
    public void setCategorySortTypeReverse(Boolean value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categorySortTypeReverseIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.categorySortTypeReverseIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categorySortTypeReverseIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.categorySortTypeReverseIndex, value);
        }
    }

    /**
     * Same int narrowing as getSequence: a stored value outside int range does not come back
     * unchanged, and a null cell yields null.
     */
    @Override
    public Integer getProductCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.productCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.productCountIndex);
    }

    /**
     * Same write as setSequence on the productCount column; the Integer is widened to long on the
     * managed path.
     */
    @Override
    public void setProductCount(Integer value) {
        if (proxyState.getUnderConstruction$realm()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.productCountIndex, row.getIndex(), (int) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.productCountIndex, (long) value);
        }
    }

    /**
     * Other proxies reach this object's row through this state, as setItems and setSeperatorImage
     * do with getProxyState().getRow$realm().getIndex().
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Returns a managed ShowcaseItem for object. Proxies from another thread are rejected, and
     * proxies already in a Realm with the same path are returned unchanged. A cache hit is reused.
     * With update set, the id selects an existing row to overwrite through update; otherwise, or
     * when no row has that id, copy creates a new row.
     */
    public static ShowcaseItem copyOrUpdate(v2 realm, ShowcaseItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState source = proxy.getProxyState();
            BaseRealm mainRealm = source.getRealm$realm();
            // A proxy owned by a Realm on another thread is refused before any lookup or write.
            if (mainRealm != null && mainRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy already in a Realm at the same canonical path is returned as is, with no
            // copy and no field writes.
            if (mainRealm != null && mainRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.Context localContext = BaseRealm.threadContext.get();
        // The cache maps source objects to proxies made during this operation, so a ShowcaseItem
        // reached twice, for example through a link cycle, ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShowcaseItem) cachedRealmObject;
        }

        ShowcaseItem realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary key decides: a null id is searched with findFirstNull and
        // any other id with findFirstString.
        if (canUpdate) {
            Table table = realm.schema.getTable(ShowcaseItem.class);
            RealmSchema schema = realm.schema;
            schema.checkColumnInfo();
            long pkColumnIndex = ((ShowcaseItemColumnInfo) schema.columnIndices.getColumnInfo(ShowcaseItem.class)).idIndex;
            String value = object.getId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this key, so canUpdate falls back to false and copy creates the
            // row instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The thread-local context is filled right before the proxy is constructed, with
                // acceptDefaultValue false so setter calls made during construction are ignored.
                // The finally block clears it even if construction throws, so no stale row is left
                // for the next object this thread builds.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkColumnInfo();
                    ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(ShowcaseItem.class);
                    List<String> excludeFields = Collections.emptyList();
                    localContext.realm = realm;
                    localContext.row = row;
                    localContext.columnInfo = rowColumnInfo;
                    localContext.acceptDefaultValue = false;
                    localContext.excludeFields = excludeFields;
                    realmObject = new ShowcaseItemRealmProxy();
                    // Caching before update runs lets nested copyOrUpdate calls that reach the
                    // same source object link to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }
        // An existing row is overwritten by update with its id kept; otherwise copy creates a new
        // row, passing update on so nested objects follow the same choice.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's id, caches it at once, then copies every other field
     * through the proxy setters in schema order. Linked ShowcaseItemDetail and Upload objects are
     * taken from the cache when present, and otherwise come from their own copyOrUpdate with the
     * same update flag, which recurses into their links.
     */
    public static ShowcaseItem copy(v2 realm, ShowcaseItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShowcaseItem) cachedRealmObject;
        }

        // The id is supplied at creation because setId throws on a finished proxy.
        ShowcaseItem realmObjectCopy = realm.createObject(ShowcaseItem.class, newObject.getId(), false, Collections.<String>emptyList());
        // Registered before any link is followed, so a cycle leading back to newObject resolves to
        // this copy instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        ShowcaseItem realmObjectSource = newObject;
        ShowcaseItem realmObjectCopy2 = realmObjectCopy;

        realmObjectCopy2.setActive(realmObjectSource.getActive());
        realmObjectCopy2.setApplicationId(realmObjectSource.getApplicationId());
        realmObjectCopy2.setApplicationVersionId(realmObjectSource.getApplicationVersionId());
        realmObjectCopy2.setCreateDate(realmObjectSource.getCreateDate());

        // A null source list leaves the new row's list as it was created; a non-null one is
        // cleared and then filled in the source's order.
        c3<ShowcaseItemDetail> itemsList = realmObjectSource.getItems();
        if (itemsList != null) {
            c3<ShowcaseItemDetail> itemsRealmList = realmObjectCopy2.getItems();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                ShowcaseItemDetail itemsItem = itemsList.get(i);
                ShowcaseItemDetail cacheitems = (ShowcaseItemDetail) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(ShowcaseItemDetailRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));
                }
            }
        }

        realmObjectCopy2.setMenuId(realmObjectSource.getMenuId());
        realmObjectCopy2.setSequence(realmObjectSource.getSequence());
        realmObjectCopy2.setTitle(realmObjectSource.getTitle());
        realmObjectCopy2.setType(realmObjectSource.getType());
        realmObjectCopy2.setUpdateDate(realmObjectSource.getUpdateDate());
        realmObjectCopy2.setShowItemsTitle(realmObjectSource.getShowItemsTitle());
        realmObjectCopy2.setHasMargin(realmObjectSource.getHasMargin());
        realmObjectCopy2.setHasItemMargin(realmObjectSource.getHasItemMargin());
        realmObjectCopy2.setIsClickableItems(realmObjectSource.getIsClickableItems());
        realmObjectCopy2.setShowPrice(realmObjectSource.getShowPrice());
        realmObjectCopy2.setSeperatorType(realmObjectSource.getSeperatorType());

        // A null seperatorImage is written as null explicitly, which unlinks; otherwise the cached
        // or newly copied Upload is linked.
        Upload seperatorImageObj = realmObjectSource.getSeperatorImage();
        if (seperatorImageObj == null) {
            realmObjectCopy2.setSeperatorImage(null);
        } else {
            Upload cacheseperatorImage = (Upload) cache.get(seperatorImageObj);
            if (cacheseperatorImage != null) {
                realmObjectCopy2.setSeperatorImage(cacheseperatorImage);
            } else {
                realmObjectCopy2.setSeperatorImage(UploadRealmProxy.copyOrUpdate(realm, seperatorImageObj, update, cache));
            }
        }
        realmObjectCopy2.setViewType(realmObjectSource.getViewType());
        realmObjectCopy2.setSearchBarType(realmObjectSource.getSearchBarType());
        realmObjectCopy2.setTitleAlignmentType(realmObjectSource.getTitleAlignmentType());
        realmObjectCopy2.setSize(realmObjectSource.getSize());
        realmObjectCopy2.setTitlePosition(realmObjectSource.getTitlePosition());
        realmObjectCopy2.setCategoryReference(realmObjectSource.getCategoryReference());
        realmObjectCopy2.setShopifyCategoryReferenceUniqueId(realmObjectSource.getShopifyCategoryReferenceUniqueId());
        realmObjectCopy2.setShowTitle(realmObjectSource.getShowTitle());
        realmObjectCopy2.setCategorySortType(realmObjectSource.getCategorySortType());
        realmObjectCopy2.setCategorySortTypeReverse(realmObjectSource.getCategorySortTypeReverse());
        realmObjectCopy2.setProductCount(realmObjectSource.getProductCount());
        // The returned object is the managed proxy from createObject, not the source passed in.
        return realmObjectCopy;
    }

    /**
     * Overwrites every non-key field of the existing row realmObject from newObject; the id is not
     * written because it already matched. Nested objects go through copyOrUpdate with update fixed
     * to true, so they also overwrite rows that share their key.
     */
    public static ShowcaseItem update(v2 realm, ShowcaseItem realmObject, ShowcaseItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ShowcaseItem realmObjectTarget = realmObject;
        ShowcaseItem realmObjectSource = newObject;
        realmObjectTarget.setActive(realmObjectSource.getActive());
        realmObjectTarget.setApplicationId(realmObjectSource.getApplicationId());
        realmObjectTarget.setApplicationVersionId(realmObjectSource.getApplicationVersionId());
        realmObjectTarget.setCreateDate(realmObjectSource.getCreateDate());
        c3<ShowcaseItemDetail> itemsList = realmObjectSource.getItems();
        c3<ShowcaseItemDetail> itemsRealmList = realmObjectTarget.getItems();
        // Equal lengths keep the list and replace each position with set; for example, source 3
        // against target 3 gives set calls at 0, 1 and 2.
        if (itemsList != null && itemsList.size() == itemsRealmList.size()) {
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                ShowcaseItemDetail itemsItem = itemsList.get(i);
                ShowcaseItemDetail cacheitems = (ShowcaseItemDetail) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.set(i, cacheitems);
                } else {
                    itemsRealmList.set(i, ShowcaseItemDetailRealmProxy.copyOrUpdate(realm, itemsItem, true, cache));
                }
            }
        } else {
            // Otherwise the target is cleared; a null source leaves it empty, and a source of 2
            // against a target of 5 ends with 2 entries.
            itemsRealmList.clear();
            if (itemsList != null) {
                for (int i = 0; i < itemsList.size(); i++) {
                    ShowcaseItemDetail itemsItem = itemsList.get(i);
                    ShowcaseItemDetail cacheitems = (ShowcaseItemDetail) cache.get(itemsItem);
                    if (cacheitems != null) {
                        itemsRealmList.add(cacheitems);
                    } else {
                        itemsRealmList.add(ShowcaseItemDetailRealmProxy.copyOrUpdate(realm, itemsItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.setMenuId(realmObjectSource.getMenuId());
        realmObjectTarget.setSequence(realmObjectSource.getSequence());
        realmObjectTarget.setTitle(realmObjectSource.getTitle());
        realmObjectTarget.setType(realmObjectSource.getType());
        realmObjectTarget.setUpdateDate(realmObjectSource.getUpdateDate());
        realmObjectTarget.setShowItemsTitle(realmObjectSource.getShowItemsTitle());
        realmObjectTarget.setHasMargin(realmObjectSource.getHasMargin());
        realmObjectTarget.setHasItemMargin(realmObjectSource.getHasItemMargin());
        realmObjectTarget.setIsClickableItems(realmObjectSource.getIsClickableItems());
        realmObjectTarget.setShowPrice(realmObjectSource.getShowPrice());
        realmObjectTarget.setSeperatorType(realmObjectSource.getSeperatorType());
        // A null source image unlinks the target; a non-null one is resolved through the cache or
        // copyOrUpdate with update true.
        Upload seperatorImageObj = realmObjectSource.getSeperatorImage();
        if (seperatorImageObj == null) {
            realmObjectTarget.setSeperatorImage(null);
        } else {
            Upload cacheseperatorImage = (Upload) cache.get(seperatorImageObj);
            if (cacheseperatorImage != null) {
                realmObjectTarget.setSeperatorImage(cacheseperatorImage);
            } else {
                realmObjectTarget.setSeperatorImage(UploadRealmProxy.copyOrUpdate(realm, seperatorImageObj, true, cache));
            }
        }
        realmObjectTarget.setViewType(realmObjectSource.getViewType());
        realmObjectTarget.setSearchBarType(realmObjectSource.getSearchBarType());
        realmObjectTarget.setTitleAlignmentType(realmObjectSource.getTitleAlignmentType());
        realmObjectTarget.setSize(realmObjectSource.getSize());
        realmObjectTarget.setTitlePosition(realmObjectSource.getTitlePosition());
        realmObjectTarget.setCategoryReference(realmObjectSource.getCategoryReference());
        realmObjectTarget.setShopifyCategoryReferenceUniqueId(realmObjectSource.getShopifyCategoryReferenceUniqueId());
        realmObjectTarget.setShowTitle(realmObjectSource.getShowTitle());
        realmObjectTarget.setCategorySortType(realmObjectSource.getCategorySortType());
        realmObjectTarget.setCategorySortTypeReverse(realmObjectSource.getCategorySortTypeReverse());
        realmObjectTarget.setProductCount(realmObjectSource.getProductCount());
        // Returns the same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds an unmanaged ShowcaseItem from a managed one, following links down to maxDepth, and
     * returns null when realmObject is null or the depth exceeds maxDepth. Example with maxDepth
     * 1: the item at depth 0 gets its fields, its items detached at depth 1 and its Upload at
     * depth 1; those children's own links, at depth 2, come back null.
     */
    public static ShowcaseItem createDetachedCopy(ShowcaseItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each source, the copy already made and the shallowest depth at
        // which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShowcaseItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShowcaseItem();
            // A new copy is cached before its fields are filled, so a cycle leading back to this
            // object finds it instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShowcaseItem) cachedObject.object;
            } else {
                unmanagedObject = (ShowcaseItem) cachedObject.object;
                // Lowering minDepth and refilling the same object lets links be followed that the
                // earlier, deeper visit stopped short of.
                cachedObject.minDepth = currentDepth;
            }
        }
        ShowcaseItem unmanagedCopy = unmanagedObject;
        ShowcaseItem realmSource = realmObject;
        ShowcaseItem realmObjectCopy = unmanagedCopy;

        // Unlike copy, the id goes through a setter here because the target was made with new, not
        // as a proxy of this class.
        realmObjectCopy.setId(realmSource.getId());
        realmObjectCopy.setActive(realmSource.getActive());
        realmObjectCopy.setApplicationId(realmSource.getApplicationId());
        realmObjectCopy.setApplicationVersionId(realmSource.getApplicationVersionId());
        realmObjectCopy.setCreateDate(realmSource.getCreateDate());

        // At maxDepth the items list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            realmObjectCopy.setItems(null);
        } else {
            c3<ShowcaseItemDetail> managedListItems = realmSource.getItems();
            c3<ShowcaseItemDetail> unmanagedListItems = new c3<ShowcaseItemDetail>();
            // The new list is attached before it is filled; each element is detached at
            // currentDepth + 1 and shares the same cache.
            realmObjectCopy.setItems(unmanagedListItems);
            int nextDepth = currentDepth + 1;
            int size = managedListItems.size();
            for (int i = 0; i < size; i++) {
                ShowcaseItemDetail item = ShowcaseItemDetailRealmProxy.createDetachedCopy(managedListItems.get(i), nextDepth, maxDepth, cache);
                unmanagedListItems.add(item);
            }
        }
        realmObjectCopy.setMenuId(realmSource.getMenuId());
        realmObjectCopy.setSequence(realmSource.getSequence());
        realmObjectCopy.setTitle(realmSource.getTitle());
        realmObjectCopy.setType(realmSource.getType());
        realmObjectCopy.setUpdateDate(realmSource.getUpdateDate());
        realmObjectCopy.setShowItemsTitle(realmSource.getShowItemsTitle());
        realmObjectCopy.setHasMargin(realmSource.getHasMargin());
        realmObjectCopy.setHasItemMargin(realmSource.getHasItemMargin());
        realmObjectCopy.setIsClickableItems(realmSource.getIsClickableItems());
        realmObjectCopy.setShowPrice(realmSource.getShowPrice());
        realmObjectCopy.setSeperatorType(realmSource.getSeperatorType());
        // The Upload is detached one level deeper; when currentDepth equals maxDepth that depth is
        // past maxDepth, so the link comes back null.
        realmObjectCopy.setSeperatorImage(UploadRealmProxy.createDetachedCopy(realmSource.getSeperatorImage(), currentDepth + 1, maxDepth, cache));
        realmObjectCopy.setViewType(realmSource.getViewType());
        realmObjectCopy.setSearchBarType(realmSource.getSearchBarType());
        realmObjectCopy.setTitleAlignmentType(realmSource.getTitleAlignmentType());
        realmObjectCopy.setSize(realmSource.getSize());
        realmObjectCopy.setTitlePosition(realmSource.getTitlePosition());
        realmObjectCopy.setCategoryReference(realmSource.getCategoryReference());
        realmObjectCopy.setShopifyCategoryReferenceUniqueId(realmSource.getShopifyCategoryReferenceUniqueId());
        realmObjectCopy.setShowTitle(realmSource.getShowTitle());
        realmObjectCopy.setCategorySortType(realmSource.getCategorySortType());
        realmObjectCopy.setCategorySortTypeReverse(realmSource.getCategorySortTypeReverse());
        realmObjectCopy.setProductCount(realmSource.getProductCount());
        return unmanagedCopy;
    }

    /**
     * Holds the native column index for each of the 29 properties, resolved by name against the
     * schema; every accessor above reads one of these fields.
     */
    public static final class ShowcaseItemColumnInfo extends ColumnInfo {
        public long idIndex;
        public long activeIndex;
        public long applicationIdIndex;
        public long applicationVersionIdIndex;
        public long createDateIndex;
        public long itemsIndex;
        public long menuIdIndex;
        public long sequenceIndex;
        public long titleIndex;
        public long typeIndex;
        public long updateDateIndex;
        public long showItemsTitleIndex;
        public long hasMarginIndex;
        public long hasItemMarginIndex;
        public long isClickableItemsIndex;
        public long showPriceIndex;
        public long seperatorTypeIndex;
        public long seperatorImageIndex;
        public long viewTypeIndex;
        public long searchBarTypeIndex;
        public long titleAlignmentTypeIndex;
        public long sizeIndex;
        public long titlePositionIndex;
        public long categoryReferenceIndex;
        public long shopifyCategoryReferenceUniqueIdIndex;
        public long showTitleIndex;
        public long categorySortTypeIndex;
        public long categorySortTypeReverseIndex;
        public long productCountIndex;

        public ShowcaseItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 29 matches the number of addColumnDetails calls below and the property count given
            // to the schema builder.
            super(29);
            // Looks up the table schema by the same name getTableName returns; each
            // addColumnDetails call then turns one property name into its column index.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShowcaseItem");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", objectSchemaInfo);
            this.applicationIdIndex = addColumnDetails("applicationId", objectSchemaInfo);
            this.applicationVersionIdIndex = addColumnDetails("applicationVersionId", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", objectSchemaInfo);
            this.menuIdIndex = addColumnDetails("menuId", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", objectSchemaInfo);
            this.showItemsTitleIndex = addColumnDetails("showItemsTitle", objectSchemaInfo);
            this.hasMarginIndex = addColumnDetails("hasMargin", objectSchemaInfo);
            this.hasItemMarginIndex = addColumnDetails("hasItemMargin", objectSchemaInfo);
            this.isClickableItemsIndex = addColumnDetails("isClickableItems", objectSchemaInfo);
            this.showPriceIndex = addColumnDetails("showPrice", objectSchemaInfo);
            this.seperatorTypeIndex = addColumnDetails("seperatorType", objectSchemaInfo);
            this.seperatorImageIndex = addColumnDetails("seperatorImage", objectSchemaInfo);
            this.viewTypeIndex = addColumnDetails("viewType", objectSchemaInfo);
            this.searchBarTypeIndex = addColumnDetails("searchBarType", objectSchemaInfo);
            this.titleAlignmentTypeIndex = addColumnDetails("titleAlignmentType", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", objectSchemaInfo);
            this.titlePositionIndex = addColumnDetails("titlePosition", objectSchemaInfo);
            this.categoryReferenceIndex = addColumnDetails("categoryReference", objectSchemaInfo);
            this.shopifyCategoryReferenceUniqueIdIndex = addColumnDetails("shopifyCategoryReferenceUniqueId", objectSchemaInfo);
            this.showTitleIndex = addColumnDetails("showTitle", objectSchemaInfo);
            this.categorySortTypeIndex = addColumnDetails("categorySortType", objectSchemaInfo);
            this.categorySortTypeReverseIndex = addColumnDetails("categorySortTypeReverse", objectSchemaInfo);
            this.productCountIndex = addColumnDetails("productCount", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the value from src, so anything holding a reference
         * to dst reads the new indexes. Both arguments must be ShowcaseItemColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShowcaseItemColumnInfo src = (ShowcaseItemColumnInfo) rawSrc;
            final ShowcaseItemColumnInfo dst = (ShowcaseItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.activeIndex = src.activeIndex;
            dst.applicationIdIndex = src.applicationIdIndex;
            dst.applicationVersionIdIndex = src.applicationVersionIdIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.menuIdIndex = src.menuIdIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.titleIndex = src.titleIndex;
            dst.typeIndex = src.typeIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.showItemsTitleIndex = src.showItemsTitleIndex;
            dst.hasMarginIndex = src.hasMarginIndex;
            dst.hasItemMarginIndex = src.hasItemMarginIndex;
            dst.isClickableItemsIndex = src.isClickableItemsIndex;
            dst.showPriceIndex = src.showPriceIndex;
            dst.seperatorTypeIndex = src.seperatorTypeIndex;
            dst.seperatorImageIndex = src.seperatorImageIndex;
            dst.viewTypeIndex = src.viewTypeIndex;
            dst.searchBarTypeIndex = src.searchBarTypeIndex;
            dst.titleAlignmentTypeIndex = src.titleAlignmentTypeIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.titlePositionIndex = src.titlePositionIndex;
            dst.categoryReferenceIndex = src.categoryReferenceIndex;
            dst.shopifyCategoryReferenceUniqueIdIndex = src.shopifyCategoryReferenceUniqueIdIndex;
            dst.showTitleIndex = src.showTitleIndex;
            dst.categorySortTypeIndex = src.categorySortTypeIndex;
            dst.categorySortTypeReverseIndex = src.categorySortTypeReverseIndex;
            dst.productCountIndex = src.productCountIndex;
        }
    }
}
