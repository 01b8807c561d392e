/*
 * Backs the Category model with a stored row: each getter and setter of CategoryRealmProxy reads
 * or writes one column of the Row held in proxyState, at the column index that CategoryColumnInfo
 * holds for that field. The static block describes the expected schema of fifteen fields, and the
 * same field names are used again by CategoryColumnInfo, getTableName and toString. copyOrUpdate
 * is the way in for storing a plain Category: it either finds an existing row by categoryID and
 * passes it to update, or calls copy to create one, and both walk into children and image while
 * sharing one cache map. createDetachedCopy goes the other way and builds plain Category objects
 * down to a depth limit. The accessors dereference proxyState and columnInfo, so
 * realm$injectObjectContext must have filled them before any getter or setter runs.
 */
package app.model2;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.RealmFieldType;
import io.realm.RealmSchema;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import app.contact.model.Category;
import app.contact.model.Upload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Subclass of Category whose accessors are overridden so that values live in the row held in
 * proxyState, not in Category's own fields. The static helpers below copy data between plain
 * Category objects and stored ones.
 */
public class CategoryRealmProxy extends Category implements RealmObjectProxy, CategoryRealmAccessor {

    /**
     * Built once in the static block from fifteen builder.a calls, one per persisted field, in the
     * same order as the CategoryColumnInfo fields.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes used by every accessor. realm$injectObjectContext copies them from the
     * context's c field, and they must match the table the row belongs to.
     */
    public CategoryColumnInfo columnInfo;
    /**
     * Holds the shared state every accessor reads: the row in b, the BaseRealm in c, the flags a
     * and d, and the field-name collection e. All of these are copied in by
     * realm$injectObjectContext.
     */
    public ProxyState<Category> proxyState;
    /**
     * Lazily built wrapper over the children column. Within this class it is only assigned by
     * getChildren, so once built it is returned on every later call.
     */
    public c3<Category> childrenCache;
    static {
        // The count 15 passed here equals the number of builder.a calls that follow. If a field is
        // added or removed, this count, the ArrayList capacity, the super(15) call in
        // CategoryColumnInfo and the builder calls must all change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Category", 15, 0);
        builder.a("categoryID", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyCategoryId", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyCategoryUniqueId", RealmFieldType.STRING, false, false, false);
        builder.a("createDate", RealmFieldType.DATE, false, false, false);
        builder.a("updateDate", RealmFieldType.DATE, false, false, false);
        builder.a("children", RealmFieldType.LIST, "Category");
        builder.a("parentCatId", RealmFieldType.STRING, false, false, false);
        builder.a("image", RealmFieldType.OBJECT, "Upload");
        builder.a("showCase", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("menuId", RealmFieldType.STRING, false, false, false);
        builder.a("dominantColor", RealmFieldType.STRING, false, false, false);
        builder.a("active", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("online", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("hideFromSearch", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.a();
        // Same fifteen names in the same order as the builder calls above. Because the view is
        // dropped, this list cannot be reached once the block ends.
        List<String> fieldNames = new ArrayList<>(15);
        fieldNames.add("categoryID");
        fieldNames.add("name");
        fieldNames.add("shopifyCategoryId");
        fieldNames.add("shopifyCategoryUniqueId");
        fieldNames.add("createDate");
        fieldNames.add("updateDate");
        fieldNames.add("children");
        fieldNames.add("parentCatId");
        fieldNames.add("image");
        fieldNames.add("showCase");
        fieldNames.add("menuId");
        fieldNames.add("dominantColor");
        fieldNames.add("active");
        fieldNames.add("online");
        fieldNames.add("hideFromSearch");
        // the read-only view is built but not kept
        Collections.unmodifiableList(fieldNames);
    }

    public CategoryRealmProxy() {
        proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the state from the first
        // call and does not replace it with whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Takes the context that copyOrUpdate fills just before it constructs a proxy. The fields
        // are read in a fixed mapping: c to columnInfo, a to the realm, b to the row, then d and e
        // as they are.
        final BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
        this.columnInfo = (CategoryColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        // Order is not important among these four assignments, but all of them must finish before
        // any accessor runs, because the getters read proxyState.c and proxyState.b directly.
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }

    /**
     * Strings are returned straight from the row without an isNull check, unlike the Date and
     * Boolean getters further down.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCategoryID() {
        proxyState.c.l();
        return (java.lang.String) proxyState.b.getString(columnInfo.categoryIDIndex);
    }

    /**
     * The primary key can never be written through this setter. If proxyState.a is clear the call
     * always throws, and if it is set the value is ignored. copy therefore passes categoryID to
     * createObject rather than setting it afterwards.
     */
    @Override
    public void setCategoryID(String value) {
        if (!proxyState.a) {
            // Primary Key
            proxyState.c.l();
            throw new RealmException("Primary key field 'categoryID' cannot be changed after object was created.");
        }
        // No Op
    }

    /**
     * Same pattern as getCategoryID: proxyState.c.l() is called first, then the string at
     * nameIndex is read from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.c.l();
        return (java.lang.String) proxyState.b.getString(columnInfo.nameIndex);
    }

    /**
     * Two write paths. When proxyState.a is set, the write goes through the row's Table with the
     * row index and a trailing true, and it is skipped entirely if proxyState.d is false.
     * Otherwise proxyState.c.l() is called first and the row is written directly. The
     * shopifyCategoryId, shopifyCategoryUniqueId, parentCatId, menuId and dominantColor setters
     * follow exactly this shape.
     */
    @Override
    public void setName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            // Null takes the three-argument Table call with no value, in place of the
            // four-argument one used for a real string.
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        // Reached only when proxyState.a is clear. A null value clears the column with setNull
        // rather than storing an empty string.
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.b.setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getShopifyCategoryId() {
        proxyState.c.l();
        return (java.lang.String) proxyState.b.getString(columnInfo.shopifyCategoryIdIndex);
    }

    @Override
    public void setShopifyCategoryId(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.shopifyCategoryIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.shopifyCategoryIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.shopifyCategoryIdIndex);
            return;
        }
        proxyState.b.setString(columnInfo.shopifyCategoryIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getShopifyCategoryUniqueId() {
        proxyState.c.l();
        return (java.lang.String) proxyState.b.getString(columnInfo.shopifyCategoryUniqueIdIndex);
    }

    @Override
    public void setShopifyCategoryUniqueId(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.shopifyCategoryUniqueIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.shopifyCategoryUniqueIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.shopifyCategoryUniqueIdIndex);
            return;
        }
        proxyState.b.setString(columnInfo.shopifyCategoryUniqueIdIndex, value);
    }

    /**
     * Checks isNull before getDate so that an empty column comes back as Java null. getUpdateDate,
     * getShowCase, getActive and getHideFromSearch use the same guard.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getCreateDate() {
        proxyState.c.l();
        if (proxyState.b.isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b.getDate(columnInfo.createDateIndex);
    }

    /**
     * Same two-path write as setName, except that the non-null value is a Date and the direct path
     * uses setDate.
     */
    @Override
    public void setCreateDate(Date value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.createDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.createDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.createDateIndex);
            return;
        }
        proxyState.b.setDate(columnInfo.createDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date getUpdateDate() {
        proxyState.c.l();
        if (proxyState.b.isNull(columnInfo.updateDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b.getDate(columnInfo.updateDateIndex);
    }

    @Override
    public void setUpdateDate(Date value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.updateDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.updateDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.updateDateIndex);
            return;
        }
        proxyState.b.setDate(columnInfo.updateDateIndex, value);
    }

    /**
     * The first call builds a c3 from the row's model list at childrenIndex together with the
     * realm in proxyState.c. Later calls return that same object, so callers share one list
     * instance for this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public c3<Category> getChildren() {
        proxyState.c.l();
        // use the cached value if available
        if (childrenCache != null) {
            return childrenCache;
        } else {
            OsList osList = proxyState.b.getModelList(columnInfo.childrenIndex);
            childrenCache = new c3<Category>(Category.class, osList, proxyState.c);
            return childrenCache;
        }
    }

    /**
     * When proxyState.a is set, the setter does nothing if proxyState.d is false or "children" is
     * in the exclusion list proxyState.e. Otherwise elements that are not RealmObjectProxy are
     * replaced by realm.copyToRealm(item) in a new list, so the caller's list is not changed. Null elements
     * and proxies are kept as they are.
     */
    @Override
    public void setChildren(c3<Category> value) {
        // This block only rewrites value; the writing itself happens below for both states of
        // proxyState.a. When the flag is clear, value is used exactly as passed.
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            if (proxyState.e.contains("children")) {
                return;
            }
            // A managed value is left untouched. For an unmanaged one, a new c3 is filled so that
            // the loop below only meets proxies. For example, [plainA, proxyB] becomes
            // [copyToRealm(plainA), proxyB].
            if (value != null && !value.isManaged()) {
                v2 realm = (v2) proxyState.c;
                c3<Category> original = value;
                value = new c3<Category>();
                for (Category item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // From here on, every non-null element is passed to proxyState.a and then cast to
        // RealmObjectProxy, so its own proxy state must be set for getProxyState().b to give a row
        // index.
        proxyState.c.l();
        OsList osList = proxyState.b.getModelList(columnInfo.childrenIndex);
        // Sizes are compared against the stored list's length from osList.a(). Stored length 3 and
        // new length 3 means positions 0 to 2 are overwritten with nativeSetRow. Stored 3 and new
        // 2 means everything is removed and two rows are appended.
        if (value != null && value.size() == osList.a()) {
            // Same length: overwrite each position instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.a, i, ((RealmObjectProxy) linkedObject).getProxyState().b.getIndex());
            }
        } else {
            // A null value also lands here: the stored list is emptied and the method returns.
            // Assigning null therefore clears children rather than leaving them as they were.
            OsList.nativeRemoveAll(osList.a);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(osList.a, ((RealmObjectProxy) linkedObject).getProxyState().b.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getParentCatId() {
        proxyState.c.l();
        return (java.lang.String) proxyState.b.getString(columnInfo.parentCatIdIndex);
    }

    @Override
    public void setParentCatId(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.parentCatIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.parentCatIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.parentCatIdIndex);
            return;
        }
        proxyState.b.setString(columnInfo.parentCatIdIndex, value);
    }

    /**
     * An empty link gives null. Otherwise the linked row index is turned into an Upload through
     * proxyState.c.getObject with an empty field-name list.
     */
    @Override
    @SuppressWarnings("cast")
    public Upload getImage() {
        proxyState.c.l();
        if (proxyState.b.isNullLink(columnInfo.imageIndex)) {
            return null;
        }
        return (Upload) proxyState.c.getObject(Upload.class, proxyState.b.getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
    }

    /**
     * When proxyState.a is set, the write is skipped if proxyState.d is false or if "image"
     * appears in proxyState.e. A plain Upload is first replaced by the result of copyToRealm, so
     * only proxies reach the link write.
     */
    @Override
    public void setImage(Upload value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            if (proxyState.e.contains("image")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Upload) ((v2) proxyState.c).copyToRealm(value);
            }
            final Row row = proxyState.b;
            if (value == null) {
                // Null clears the link instead of pointing it at any row.
                row.nullifyLink(columnInfo.imageIndex);
                return;
            }
            // The link stores the target's row index, taken from the Upload proxy's own state. The
            // value must therefore be a RealmObjectProxy by this point, which the copyToRealm step
            // above guarantees in this path.
            proxyState.a(value);
            row.getTable().a(columnInfo.imageIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().b.getIndex(), true);
            return;
        }

        // Path taken when proxyState.a is clear. No copyToRealm happens here, so a plain Upload
        // will fail the RealmObjectProxy cast below.
        proxyState.c.l();
        if (value == null) {
            proxyState.b.nullifyLink(columnInfo.imageIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b.setLink(columnInfo.imageIndex, ((RealmObjectProxy) value).getProxyState().b.getIndex());
    }

    /**
     * Nullable Boolean column. The isNull guard keeps a stored null from being read through
     * getBoolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean getShowCase() {
        proxyState.c.l();
        if (proxyState.b.isNull(columnInfo.showCaseIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.b.getBoolean(columnInfo.showCaseIndex);
    }

    /**
     * Same two-path write as setName, with a Boolean that may be null and setBoolean on the direct
     * path. setActive and setHideFromSearch are identical apart from the column index.
     */
    @Override
    public void setShowCase(Boolean value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.showCaseIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.showCaseIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.showCaseIndex);
            return;
        }
        proxyState.b.setBoolean(columnInfo.showCaseIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMenuId() {
        proxyState.c.l();
        return (java.lang.String) proxyState.b.getString(columnInfo.menuIdIndex);
    }

    @Override
    public void setMenuId(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.menuIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.menuIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.menuIdIndex);
            return;
        }
        proxyState.b.setString(columnInfo.menuIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDominantColor() {
        proxyState.c.l();
        return (java.lang.String) proxyState.b.getString(columnInfo.dominantColorIndex);
    }

    @Override
    public void setDominantColor(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.dominantColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.dominantColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.dominantColorIndex);
            return;
        }
        proxyState.b.setString(columnInfo.dominantColorIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getActive() {
        proxyState.c.l();
        if (proxyState.b.isNull(columnInfo.activeIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.b.getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void setActive(Boolean value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.activeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.activeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.activeIndex);
            return;
        }
        proxyState.b.setBoolean(columnInfo.activeIndex, value);
    }

    /**
     * The only primitive field. There is no isNull check, and the value read by getBoolean is
     * returned directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean isOnline() {
        proxyState.c.l();
        return (boolean) proxyState.b.getBoolean(columnInfo.onlineIndex);
    }

    /**
     * There is no null branch because a primitive boolean cannot be null. Otherwise this has the
     * same two write paths as the other setters.
     */
    @Override
    public void setOnline(boolean value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            row.getTable().a(columnInfo.onlineIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        proxyState.b.setBoolean(columnInfo.onlineIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getHideFromSearch() {
        proxyState.c.l();
        if (proxyState.b.isNull(columnInfo.hideFromSearchIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.b.getBoolean(columnInfo.hideFromSearchIndex);
    }

    @Override
    public void setHideFromSearch(Boolean value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.hideFromSearchIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.hideFromSearchIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.hideFromSearchIndex);
            return;
        }
        proxyState.b.setBoolean(columnInfo.hideFromSearchIndex, value);
    }

    /**
     * Returned to copyOrUpdate, setChildren and setImage, which read its b and c fields to get the
     * row index and to compare realms.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * This name must match the "Category" string given to the schema builder and looked up in
     * CategoryColumnInfo's constructor.
     */
    public static String getTableName() {
        return "Category";
    }

    /**
     * Resolves the fifteen column indexes from the given schema info. The schema must contain a
     * "Category" object with every field named in the builder calls.
     */
    public static CategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored counterpart of newObject. It may be newObject itself, an object already
     * stored during this operation, an existing row updated from newObject, or a new row created
     * by copy. The cache maps source objects to their stored proxies and is shared across all the
     * recursive calls for children and image.
     */
    public static Category copyOrUpdate(v2 realm, Category newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy that already has a realm is checked first. If its a_4 differs from this realm's,
        // an IllegalArgumentException is thrown. If the c of both realms' b_4 are equal, the
        // object is returned as it is and nothing is copied.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.getProxyState().c != null) {
                io.realm.BaseRealm otherRealm = proxy.getProxyState().c;
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c.equals(realm.b_4.c)) {
                    return newObject;
                }
            }
        }
        BaseRealm.Context objectContext = (BaseRealm.Context) BaseRealm.h_3.get();
        // A source already handled earlier in the same operation returns its stored proxy here.
        // This is what stops cycles between categories from recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }

        Category realmObject = null;
        boolean canUpdate = update;
        // Row lookup by primary key. A null categoryID is looked up with table.b, and any other
        // value with table.a. If no row matches, canUpdate becomes false and the method falls
        // through to copy even though update was requested.
        if (canUpdate) {
            Table table = realm.i.b(Category.class);
            RealmSchema realmSchema = realm.i;
            realmSchema.a();
        long pkColumnIndex = ((CategoryColumnInfo) realmSchema.f.a(Category.class)).categoryIDIndex;
            long rowIndex = Table.NO_MATCH;
            String value = newObject.getCategoryID();
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.f(rowIndex);
                    RealmSchema realmSchema2 = realm.i;
                    realmSchema2.a();

                    ColumnInfo columnInfo = realmSchema2.f.a(Category.class);
                    List<String> excludeFields = Collections.emptyList();

                    // These five context fields are the ones realm$injectObjectContext reads, so
                    // they must be set before the proxy is constructed. Here d is false and the
                    // field-name list is empty.
                    objectContext.a = realm;
                    objectContext.b = uncheckedRow;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new CategoryRealmProxy();
                    // The object is cached before update runs, so a child that refers back to this
                    // category gets this proxy instead of another lookup.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if construction throws, so the context is always handed to its a()
                    // call once this branch has used it.
                    objectContext.a();
                }
            }
        }
        // An update writes into the proxy found above. A copy creates a new row, and it receives
        // the original update flag so that nested children and images follow the same policy.
        return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }

    /**
     * Creates the row with newObject's categoryID and then copies every other field through the
     * accessor interface. The new object is cached before any link is followed. For example, with
     * A having children [B] and B having children [A]: copy(A) caches A', copying B caches B', and
     * B's child A is then found in the cache as A', so the recursion stops.
     */
    private static Category copy(v2 realm, Category newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }

        Category realmObject = realm.createObject(Category.class, newObject.getCategoryID(), false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        CategoryRealmAccessor realmObjectSource = (CategoryRealmAccessor) newObject;
        CategoryRealmAccessor realmObjectCopy = (CategoryRealmAccessor) realmObject;

        realmObjectCopy.setName(realmObjectSource.getName());
        realmObjectCopy.setShopifyCategoryId(realmObjectSource.getShopifyCategoryId());
        realmObjectCopy.setShopifyCategoryUniqueId(realmObjectSource.getShopifyCategoryUniqueId());
        realmObjectCopy.setCreateDate(realmObjectSource.getCreateDate());
        realmObjectCopy.setUpdateDate(realmObjectSource.getUpdateDate());

        // A null source list leaves the new row's children untouched. Otherwise the stored list is
        // cleared first and then filled in source order, using cached proxies where they exist and
        // copyOrUpdate for the rest.
        c3<Category> childrenList = realmObjectSource.getChildren();
        if (childrenList != null) {
            c3<Category> childrenRealmList = realmObjectCopy.getChildren();
            childrenRealmList.clear();
            for (int i = 0; i < childrenList.size(); i++) {
                Category childrenItem = childrenList.get(i);
                Category cacheitem = (Category) cache.get(childrenItem);
                if (cacheitem != null) {
                    childrenRealmList.add(cacheitem);
                } else {
                    childrenRealmList.add(CategoryRealmProxy.copyOrUpdate(realm, childrenItem, update, cache));
                }
            }
        }
        realmObjectCopy.setParentCatId(realmObjectSource.getParentCatId());

        // A null image stores an empty link. A cached Upload is reused, and anything else is
        // stored through UploadRealmProxy.copyOrUpdate with the same update flag.
        Upload imageObj = realmObjectSource.getImage();
        if (imageObj == null) {
            realmObjectCopy.setImage(null);
        } else {
            Upload cacheimage = (Upload) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.setImage(cacheimage);
            } else {
                realmObjectCopy.setImage(UploadRealmProxy.copyOrUpdate(realm, imageObj, update, cache));
            }
        }
        realmObjectCopy.setShowCase(realmObjectSource.getShowCase());
        realmObjectCopy.setMenuId(realmObjectSource.getMenuId());
        realmObjectCopy.setDominantColor(realmObjectSource.getDominantColor());
        realmObjectCopy.setActive(realmObjectSource.getActive());
        realmObjectCopy.setOnline(realmObjectSource.isOnline());
        realmObjectCopy.setHideFromSearch(realmObjectSource.getHideFromSearch());
        return realmObject;
    }

    /**
     * Overwrites every field of the stored realmObject with newObject's values except categoryID,
     * which already matched during the lookup. Nested children and images are passed to
     * copyOrUpdate with update set to true, so they are matched by key as well.
     */
    private static Category update(v2 realm, Category realmObject, Category newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CategoryRealmAccessor realmObjectTarget = (CategoryRealmAccessor) realmObject;
        CategoryRealmAccessor realmObjectSource = (CategoryRealmAccessor) newObject;
        realmObjectTarget.setName(realmObjectSource.getName());
        realmObjectTarget.setShopifyCategoryId(realmObjectSource.getShopifyCategoryId());
        realmObjectTarget.setShopifyCategoryUniqueId(realmObjectSource.getShopifyCategoryUniqueId());
        realmObjectTarget.setCreateDate(realmObjectSource.getCreateDate());
        realmObjectTarget.setUpdateDate(realmObjectSource.getUpdateDate());
        c3<Category> childrenList = realmObjectSource.getChildren();
        c3<Category> childrenRealmList = realmObjectTarget.getChildren();
        // Equal sizes mean each position is replaced in place with set. For example, 3 source
        // items against 3 stored items gives three set calls and no clear.
        if (childrenList != null && childrenList.size() == childrenRealmList.size()) {
            // Same length: replace each element in place
            int objects = childrenList.size();
            for (int i = 0; i < objects; i++) {
                Category childrenItem = childrenList.get(i);
                Category cacheitem = (Category) cache.get(childrenItem);
                if (cacheitem != null) {
                    childrenRealmList.set(i, cacheitem);
                } else {
                    childrenRealmList.set(i, CategoryRealmProxy.copyOrUpdate(realm, childrenItem, true, cache));
                }
            }
        } else {
            // Different sizes, or a null source list, empty the stored list first. A null source
            // therefore leaves the category with no children.
            childrenRealmList.clear();
            if (childrenList != null) {
                for (int i = 0; i < childrenList.size(); i++) {
                    Category childrenItem = childrenList.get(i);
                    Category cacheitem = (Category) cache.get(childrenItem);
                    if (cacheitem != null) {
                        childrenRealmList.add(cacheitem);
                    } else {
                        childrenRealmList.add(CategoryRealmProxy.copyOrUpdate(realm, childrenItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.setParentCatId(realmObjectSource.getParentCatId());

        // Same image handling as in copy, except that the nested copyOrUpdate always receives
        // true.
        Upload imageObj = realmObjectSource.getImage();
        if (imageObj == null) {
            realmObjectTarget.setImage(null);
        } else {
            Upload cacheimage = (Upload) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectTarget.setImage(cacheimage);
            } else {
                realmObjectTarget.setImage(UploadRealmProxy.copyOrUpdate(realm, imageObj, true, cache));
            }
        }
        realmObjectTarget.setShowCase(realmObjectSource.getShowCase());
        realmObjectTarget.setMenuId(realmObjectSource.getMenuId());
        realmObjectTarget.setDominantColor(realmObjectSource.getDominantColor());
        realmObjectTarget.setActive(realmObjectSource.getActive());
        realmObjectTarget.setOnline(realmObjectSource.isOnline());
        realmObjectTarget.setHideFromSearch(realmObjectSource.getHideFromSearch());
        return realmObject;
    }

    /**
     * Builds a plain Category from a stored one. currentDepth counts link hops from the root, and
     * nothing deeper than maxDepth is followed. The cache maps each stored object to its plain
     * copy and the depth at which it was filled, so shared objects are copied once. The image is
     * copied through UploadRealmProxy.createDetachedCopy at currentDepth + 1, the same next depth
     * the children use.
     */
    public static Category createDetachedCopy(Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit, or a null source such as an empty link, yields null. A child
        // list position beyond the limit therefore holds null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry's a holds the depth at which the copy was last filled, as shown by the
        // assignment in the else branch, and b holds the copy itself.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Category unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Category();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at the same depth or shallower is returned as it is. One
            // first met deeper is filled again from this shallower depth, so it gets more of its
            // subtree. With maxDepth 2, X met first at depth 2 gets null children, and when X is
            // met again at depth 1 it is refilled with its children.
            if (currentDepth >= cachedObject.a) {
                return (Category) cachedObject.b;
            }
            unmanagedObject = (Category) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        CategoryRealmAccessor unmanagedCopy = (CategoryRealmAccessor) unmanagedObject;
        CategoryRealmAccessor realmSource = (CategoryRealmAccessor) realmObject;
        unmanagedCopy.setCategoryID(realmSource.getCategoryID());
        unmanagedCopy.setName(realmSource.getName());
        unmanagedCopy.setShopifyCategoryId(realmSource.getShopifyCategoryId());
        unmanagedCopy.setShopifyCategoryUniqueId(realmSource.getShopifyCategoryUniqueId());
        unmanagedCopy.setCreateDate(realmSource.getCreateDate());
        unmanagedCopy.setUpdateDate(realmSource.getUpdateDate());

        // Deep copy of children
        if (currentDepth == maxDepth) {
            // At the depth limit the children field is set to null rather than to an empty list.
            unmanagedCopy.setChildren(null);
        } else {
            c3<Category> managedchildrenList = realmSource.getChildren();
            c3<Category> unmanagedchildrenList = new c3<Category>();
            unmanagedCopy.setChildren(unmanagedchildrenList);
            // Every child is copied at currentDepth + 1. Children that come back null because of
            // the depth limit are still added to the list.
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                Category item = CategoryRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }
        unmanagedCopy.setParentCatId(realmSource.getParentCatId());

        // Deep copy of image
        unmanagedCopy.setImage(UploadRealmProxy.createDetachedCopy(realmSource.getImage(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setShowCase(realmSource.getShowCase());
        unmanagedCopy.setMenuId(realmSource.getMenuId());
        unmanagedCopy.setDominantColor(realmSource.getDominantColor());
        unmanagedCopy.setActive(realmSource.getActive());
        unmanagedCopy.setOnline(realmSource.isOnline());
        unmanagedCopy.setHideFromSearch(realmSource.getHideFromSearch());

        return unmanagedObject;
    }

    /**
     * A row that is no longer valid prints a fixed marker instead of reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
            StringBuilder stringBuilder = new StringBuilder("Category = proxy[");
            stringBuilder.append("{categoryID:");
            stringBuilder.append(getCategoryID() != null ? getCategoryID() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(getName() != null ? getName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shopifyCategoryId:");
            stringBuilder.append(getShopifyCategoryId() != null ? getShopifyCategoryId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shopifyCategoryUniqueId:");
            stringBuilder.append(getShopifyCategoryUniqueId() != null ? getShopifyCategoryUniqueId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{createDate:");
            stringBuilder.append(getCreateDate() != null ? getCreateDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{updateDate:");
            stringBuilder.append(getUpdateDate() != null ? getUpdateDate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            // Only the number of children is printed, so printing a category does not walk into
            // other categories.
            stringBuilder.append("{children:");
            stringBuilder.append("RealmList<Category>[").append(getChildren().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{parentCatId:");
            stringBuilder.append(getParentCatId() != null ? getParentCatId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            // The image is reported only as present or null. Its own fields are not printed.
            stringBuilder.append("{image:");
            stringBuilder.append(getImage() != null ? "Upload" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{showCase:");
            stringBuilder.append(getShowCase() != null ? getShowCase() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{menuId:");
            stringBuilder.append(getMenuId() != null ? getMenuId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{dominantColor:");
            stringBuilder.append(getDominantColor() != null ? getDominantColor() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{active:");
            stringBuilder.append(getActive() != null ? getActive() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{online:");
            stringBuilder.append(isOnline());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hideFromSearch:");
            stringBuilder.append(getHideFromSearch() != null ? getHideFromSearch() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
    }

    /**
     * Column indexes for the fifteen persisted fields, one per field, resolved from the schema by
     * field name.
     */
    public static final class CategoryColumnInfo extends ColumnInfo {
        public long categoryIDIndex;
        public long nameIndex;
        public long shopifyCategoryIdIndex;
        public long shopifyCategoryUniqueIdIndex;
        public long createDateIndex;
        public long updateDateIndex;
        public long childrenIndex;
        public long parentCatIdIndex;
        public long imageIndex;
        public long showCaseIndex;
        public long menuIdIndex;
        public long dominantColorIndex;
        public long activeIndex;
        public long onlineIndex;
        public long hideFromSearchIndex;

        /**
         * super(15) must match the fifteen a(name, objectSchemaInfo) calls below. Each field name
         * must exist in the "Category" object schema.
         */
        public CategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Category");
            this.categoryIDIndex = a("categoryID", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.shopifyCategoryIdIndex = a("shopifyCategoryId", objectSchemaInfo);
            this.shopifyCategoryUniqueIdIndex = a("shopifyCategoryUniqueId", objectSchemaInfo);
            this.createDateIndex = a("createDate", objectSchemaInfo);
            this.updateDateIndex = a("updateDate", objectSchemaInfo);
            this.childrenIndex = a("children", objectSchemaInfo);
            this.parentCatIdIndex = a("parentCatId", objectSchemaInfo);
            this.imageIndex = a("image", objectSchemaInfo);
            this.showCaseIndex = a("showCase", objectSchemaInfo);
            this.menuIdIndex = a("menuId", objectSchemaInfo);
            this.dominantColorIndex = a("dominantColor", objectSchemaInfo);
            this.activeIndex = a("active", objectSchemaInfo);
            this.onlineIndex = a("online", objectSchemaInfo);
            this.hideFromSearchIndex = a("hideFromSearch", objectSchemaInfo);
        }

        /**
         * Copies all fifteen indexes from src to dst. Both arguments must be CategoryColumnInfo
         * instances, or the casts throw ClassCastException.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CategoryColumnInfo src = (CategoryColumnInfo) rawSrc;
            final CategoryColumnInfo dst = (CategoryColumnInfo) rawDst;
            dst.categoryIDIndex = src.categoryIDIndex;
            dst.nameIndex = src.nameIndex;
            dst.shopifyCategoryIdIndex = src.shopifyCategoryIdIndex;
            dst.shopifyCategoryUniqueIdIndex = src.shopifyCategoryUniqueIdIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.childrenIndex = src.childrenIndex;
            dst.parentCatIdIndex = src.parentCatIdIndex;
            dst.imageIndex = src.imageIndex;
            dst.showCaseIndex = src.showCaseIndex;
            dst.menuIdIndex = src.menuIdIndex;
            dst.dominantColorIndex = src.dominantColorIndex;
            dst.activeIndex = src.activeIndex;
            dst.onlineIndex = src.onlineIndex;
            dst.hideFromSearchIndex = src.hideFromSearchIndex;
        }
    }
}
