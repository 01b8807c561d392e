/*
 * Backs the Menu model with rows of a "Menu" table, keeping the row in the proxy state C and the
 * column keys in the nested class a. The static block builds the 27-property schema F, and
 * a(OsSchemaInfo) builds the matching column info. realm$injectObjectContext binds a proxy to a
 * realm, a row and that column info taken from a shared context; after that, the property
 * accessors read or write single columns of the row. The static a(v2, Menu, boolean, Map) copies
 * or updates a plain Menu into the realm, recursing into children, relations and icons, and
 * a(Menu, int, int, Map) builds a plain copy down to a chosen depth. Both copies thread one cache
 * map through the recursion so an object reached twice is copied once.
 */
package h.d;

import app.contact.model.CategoryRelation;
import app.contact.model.Menu;
import app.contact.model.Upload;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.RealmModel;
import app.model2.v2;
import app.model2.c3;
import app.model2.ModelAccessor;
import app.model2.UploadRealmProxy;

public class a2 extends Menu implements RealmObjectProxy, ModelAccessor {
    /**
     * Schema description of the 27 Menu properties, built once in the static block.
     */
    public static final OsObjectSchemaInfo F;
    /**
     * Column keys for this proxy's table, assigned in realm$injectObjectContext from the context's
     * c field; every accessor indexes the row through it, so it must be set before any getter or
     * setter runs.
     */
    public a2.a B;
    /**
     * Proxy state holding the realm (c), the row (b), the flag d and the excluded field names (e),
     * as filled in realm$injectObjectContext; it stays null until that method runs, which is what
     * its early return tests.
     */
    public ProxyState<Menu> C;
    /**
     * Wrapper over the categoryRelationList column, created on the first getCategoryRelationList
     * call and returned as is on later calls.
     */
    public c3<CategoryRelation> D;
    /**
     * Same lazy wrapper for the children column, filled by getChildren.
     */
    public c3<Menu> E;

    static {
        // Schema of the "Menu" table: 27 persisted properties, no computed ones
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Menu", 27, 0);
        // id is the primary key column: setId refuses changes once the object exists, and the
        // realm copy method looks rows up by it.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("createDate", RealmFieldType.DATE, false, false, false);
        builder.a("updateDate", RealmFieldType.DATE, false, false, false);
        builder.a("active", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("sequence", RealmFieldType.INTEGER, false, false, false);
        // online is the only property whose last flag is true, and it is also the only one this
        // proxy reads and writes as a primitive boolean with no null handling.
        builder.a("online", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("categoryId", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyCategoryId", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyCategoryUniqueId", RealmFieldType.STRING, false, false, false);
        // List and link properties name their target table instead of taking flags:
        // categoryRelationList points at CategoryRelation, children back at Menu itself, and
        // customIcon and selectedCustomIcon at Upload.
        builder.a("categoryRelationList", RealmFieldType.LIST, "CategoryRelation");
        builder.a("menuIconType", RealmFieldType.STRING, false, false, false);
        builder.a("customIcon", RealmFieldType.OBJECT, "Upload");
        builder.a("selectedCustomIcon", RealmFieldType.OBJECT, "Upload");
        builder.a("titleAlignType", RealmFieldType.STRING, false, false, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("allCollectionType", RealmFieldType.STRING, false, false, false);
        builder.a("children", RealmFieldType.LIST, "Menu");
        builder.a("parentId", RealmFieldType.STRING, false, false, false);
        builder.a("menuIconName", RealmFieldType.STRING, false, false, false);
        builder.a("textColor", RealmFieldType.STRING, false, false, false);
        builder.a("selectedTextColor", RealmFieldType.STRING, false, false, false);
        builder.a("enableColoredIcon", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("selectedMenuIconName", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyPageUniqueId", RealmFieldType.STRING, false, false, false);
        builder.a("shopifyBlogUniqueId", RealmFieldType.STRING, false, false, false);
        F = builder.a();
        // Names are listed in the same order as the builder calls above.
        ArrayList<String> fieldNames = new ArrayList<>(27);
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("name");
        fieldNames.add("createDate");
        fieldNames.add("updateDate");
        fieldNames.add("active");
        fieldNames.add("sequence");
        fieldNames.add("online");
        fieldNames.add("categoryId");
        fieldNames.add("shopifyCategoryId");
        fieldNames.add("shopifyCategoryUniqueId");
        fieldNames.add("categoryRelationList");
        fieldNames.add("menuIconType");
        fieldNames.add("customIcon");
        fieldNames.add("selectedCustomIcon");
        fieldNames.add("titleAlignType");
        fieldNames.add("url");
        fieldNames.add("allCollectionType");
        fieldNames.add("children");
        fieldNames.add("parentId");
        fieldNames.add("menuIconName");
        fieldNames.add("textColor");
        fieldNames.add("selectedTextColor");
        fieldNames.add("enableColoredIcon");
        fieldNames.add("selectedMenuIconName");
        fieldNames.add("shopifyPageUniqueId");
        fieldNames.add("shopifyBlogUniqueId");
        Collections.unmodifiableList(fieldNames);
    }

    public a2() {
        C.a();
    }

    /**
     * String getters hand back getString's result without an isNull check, unlike the Boolean,
     * Integer and Date getters.
     */
    @Override
    public String getShopifyCategoryId() {
        C.c.l();
        return C.b.getString(B.l);
    }

    /**
     * Scalar setters here share this shape: when state.a is set, a false state.d makes the call a
     * no-op; otherwise the value goes to the row's table with the column key, the row index and a
     * trailing true. When state.a is clear, C.c.l() runs first and the row is written through
     * setNull or the typed setter. A null Boolean becomes a null cell, not false.
     */
    @Override
    public void setEnableColoredIcon(Boolean value) {
        ProxyState<Menu> state = C;
        // While under construction only default values are written
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.z, row.getIndex(), true);
                return;
            }
            // The Boolean is unboxed with booleanValue() for the table call, while the managed
            // branch below passes the boxed value to setBoolean after its null test.
            row.getTable().a(B.z, row.getIndex(), value.booleanValue(), true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.z);
            return;
        }
        C.b.setBoolean(B.z, value);
    }

    /**
     * Same shape as setEnableColoredIcon for the String column k; a null string takes the
     * value-less table call in the construction branch and setNull otherwise.
     */
    @Override
    public void setCategoryId(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.k, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.k, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.k);
            return;
        }
        C.b.setString(B.k, value);
    }

    @Override
    public void setShopifyPageUniqueId(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.B, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.B, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.B);
            return;
        }
        C.b.setString(B.B, value);
    }

    @Override
    public void setSelectedMenuIconName(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.A, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.A, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.A);
            return;
        }
        C.b.setString(B.A, value);
    }

    @Override
    public void setMenuIconType(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.o, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.o, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.o);
            return;
        }
        C.b.setString(B.o, value);
    }

    /**
     * Builds the children wrapper over the row's model list in column u on first use and caches it
     * in E, so repeated calls return the same object; C.c.l() still runs on every call, cached or
     * not.
     */
    @Override
    public c3<Menu> getChildren() {
        C.c.l();
        c3<Menu> cached = E;
        if (cached != null) {
            return cached;
        }
        Class modelClass = Menu.class;
        OsList modelList = C.b.getModelList(B.u);
        return E = new c3<>(modelClass, modelList, C.c);
    }

    @Override
    public void setSelectedTextColor(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.y, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.y, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.y);
            return;
        }
        C.b.setString(B.y, value);
    }

    @Override
    public String getCategoryId() {
        C.c.l();
        return C.b.getString(B.k);
    }

    @Override
    public void setTextColor(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.x, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.x, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.x);
            return;
        }
        C.b.setString(B.x, value);
    }

    /**
     * A null link yields null; otherwise the linked row index is passed to the realm's getObject
     * for the Upload class, with false and an empty list of excluded fields.
     */
    @Override
    public Upload getSelectedCustomIcon() {
        C.c.l();
        if (C.b.isNullLink(B.q)) {
            return null;
        }
        ProxyState<Menu> state = C;
        return state.c.getObject(Upload.class, state.b.getLink(B.q), false, Collections.emptyList());
    }

    @Override
    public String getShopifyCategoryUniqueId() {
        C.c.l();
        return C.b.getString(B.m);
    }

    @Override
    public String getParentId() {
        C.c.l();
        return C.b.getString(B.v);
    }

    @Override
    public void setTitleAlignType(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.r, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.r, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.r);
            return;
        }
        C.b.setString(B.r, value);
    }

    @Override
    public String getShopifyBlogUniqueId() {
        C.c.l();
        return C.b.getString(B.C);
    }

    /**
     * Binds this proxy to the realm (context.a), row (context.b), column info (context.c), flag d
     * and excluded field names (context.e) of the context taken from BaseRealm.h_3. The early
     * return keeps a second call from replacing an existing binding. The copy method fills these
     * same context fields just before constructing an a2, so the context must be set up before
     * binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (C != null) {
            return;
        }
        BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
        B = (a2.a) context.c;
        ProxyState state = new ProxyState<>(this);
        C = state;
        state.c = context.a;
        state.b = context.b;
        state.d = context.d;
        state.e = context.e;
    }

    /**
     * Same caching rule as getChildren, using column n and the field D.
     */
    @Override
    public c3<CategoryRelation> getCategoryRelationList() {
        C.c.l();
        c3<CategoryRelation> cached = D;
        if (cached != null) {
            return cached;
        }
        Class modelClass = CategoryRelation.class;
        OsList modelList = C.b.getModelList(B.n);
        return D = new c3<>(modelClass, modelList, C.c);
    }

    @Override
    public String getId() {
        C.c.l();
        return C.b.getString(B.c);
    }

    /**
     * Dates follow the String pattern but use setDate; a null date becomes a null cell instead of
     * a default date.
     */
    @Override
    public void setCreateDate(Date value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.f, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.f, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.f);
            return;
        }
        C.b.setDate(B.f, value);
    }

    @Override
    public void setShopifyBlogUniqueId(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.C, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.C, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.C);
            return;
        }
        C.b.setString(B.C, value);
    }

    @Override
    public void setName(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.e, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.e, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.e);
            return;
        }
        C.b.setString(B.e, value);
    }

    @Override
    public void setType(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.d, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.d, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.d);
            return;
        }
        C.b.setString(B.d, value);
    }

    @Override
    public void setAllCollectionType(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.t, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.t, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.t);
            return;
        }
        C.b.setString(B.t, value);
    }

    @Override
    public String getName() {
        C.c.l();
        return C.b.getString(B.e);
    }

    /**
     * Nullable wrapper getters test isNull first, so a null cell comes back as null instead of a
     * primitive read; getActive, getSequence and both date getters do the same.
     */
    @Override
    public Boolean getEnableColoredIcon() {
        C.c.l();
        if (C.b.isNull(B.z)) {
            return null;
        }
        return C.b.getBoolean(B.z);
    }

    @Override
    public Boolean getActive() {
        C.c.l();
        if (C.b.isNull(B.h)) {
            return null;
        }
        return C.b.getBoolean(B.h);
    }

    @Override
    public Upload getCustomIcon() {
        C.c.l();
        if (C.b.isNullLink(B.p)) {
            return null;
        }
        ProxyState<Menu> state = C;
        return state.c.getObject(Upload.class, state.b.getLink(B.p), false, Collections.emptyList());
    }

    @Override
    public String getType() {
        C.c.l();
        return C.b.getString(B.d);
    }

    @Override
    public String getShopifyPageUniqueId() {
        C.c.l();
        return C.b.getString(B.B);
    }

    @Override
    public String getTextColor() {
        C.c.l();
        return C.b.getString(B.x);
    }

    @Override
    public String getUrl() {
        C.c.l();
        return C.b.getString(B.s);
    }

    /**
     * Replaces the stored relation list with value. In the construction branch the call is skipped
     * when state.d is false or "categoryRelationList" is among the excluded names in state.e. An
     * unmanaged list is also rebuilt there, with every non-null non-proxy item passed through
     * copyToRealm. The write reuses slots when counts match: a stored list of 3 and a new list of
     * 3 gives three nativeSetRow calls at positions 0 to 2, while a new list of 2 empties the list
     * with nativeRemoveAll and appends two rows.
     */
    @Override
    public void setCategoryRelationList(c3<CategoryRelation> value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            if (state.e.contains("categoryRelationList")) {
                return;
            }
            // Unmanaged items are copied into the realm first
            if (value != null && !value.isManaged()) {
                v2 realm = (v2) C.c;
                c3 managedList = new c3<>();
                for (CategoryRelation item : value) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        managedList.add(realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        // Unlike the scalar setters, the construction branch does not return here but falls
        // through to the same list write as the managed case.
        C.c.l();
        OsList modelList = C.b.getModelList(B.n);
        int i = 0;
        if (value != null && value.size() == modelList.a()) {
            int size = value.size();
            for (int position = 0; position < size; position++) {
                CategoryRelation item = value.get(position);
                C.a(item);
                // Each item must be a RealmObjectProxy at this point, because its row index is
                // read through that cast.
                OsList.nativeSetRow(modelList.a, position, ((RealmObjectProxy) item).getProxyState().b.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(modelList.a);
            // A null value leaves the stored list empty rather than untouched.
            if (value == null) {
                return;
            }
            int size = value.size();
            for (; i < size; i++) {
                CategoryRelation item = value.get(i);
                C.a(item);
                long index = ((RealmObjectProxy) item).getProxyState().b.getIndex();
                OsList.nativeAddRow(modelList.a, index);
            }
        }
    }

    @Override
    public String getMenuIconType() {
        C.c.l();
        return C.b.getString(B.o);
    }

    @Override
    public String getAllCollectionType() {
        C.c.l();
        return C.b.getString(B.t);
    }

    @Override
    public String getSelectedMenuIconName() {
        C.c.l();
        return C.b.getString(B.A);
    }

    /**
     * The column is read as a long and narrowed to int, matching setSequence, which stores
     * intValue().
     */
    @Override
    public Integer getSequence() {
        C.c.l();
        if (C.b.isNull(B.i)) {
            return null;
        }
        return (int) C.b.getLong(B.i);
    }

    @Override
    public void setParentId(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.v, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.v, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.v);
            return;
        }
        C.b.setString(B.v, value);
    }

    @Override
    public void setShopifyCategoryUniqueId(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.m, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.m, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.m);
            return;
        }
        C.b.setString(B.m, value);
    }

    @Override
    public String getMenuIconName() {
        C.c.l();
        return C.b.getString(B.w);
    }

    /**
     * online has no null check and is read straight as a primitive boolean.
     */
    @Override
    public boolean getOnline() {
        C.c.l();
        return C.b.getBoolean(B.j);
    }

    /**
     * Exposes C; the copy method reads .c and .b from other proxies' states through this same
     * accessor.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return C;
    }

    @Override
    public String getTitleAlignType() {
        C.c.l();
        return C.b.getString(B.r);
    }

    @Override
    public void setShopifyCategoryId(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.l, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.l, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.l);
            return;
        }
        C.b.setString(B.l, value);
    }

    @Override
    public void setMenuIconName(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.w, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.w, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.w);
            return;
        }
        C.b.setString(B.w, value);
    }

    /**
     * When state.a is clear, each call runs C.c.l() and then throws RealmException whatever the
     * value, even the current id; when state.a is set the call returns without writing.
     */
    @Override
    public void setId(String value) {
        ProxyState<Menu> state = C;
        if (!state.a) {
            state.c.l();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same rules as setCategoryRelationList, on column u and the excluded name "children";
     * unmanaged Menu items are copied into the realm before their rows are linked.
     */
    @Override
    public void setChildren(c3<Menu> value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            if (state.e.contains("children")) {
                return;
            }
            // Unmanaged items are copied into the realm first
            if (value != null && !value.isManaged()) {
                v2 realm = (v2) C.c;
                c3 managedList = new c3<>();
                for (Menu item : value) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        managedList.add(realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        C.c.l();
        OsList modelList = C.b.getModelList(B.u);
        int i = 0;
        if (value != null && value.size() == modelList.a()) {
            int size = value.size();
            for (int position = 0; position < size; position++) {
                Menu item = value.get(position);
                C.a(item);
                OsList.nativeSetRow(modelList.a, position, ((RealmObjectProxy) item).getProxyState().b.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(modelList.a);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (; i < size; i++) {
                Menu item = value.get(i);
                C.a(item);
                long index = ((RealmObjectProxy) item).getProxyState().b.getIndex();
                OsList.nativeAddRow(modelList.a, index);
            }
        }
    }

    /**
     * Same String-setter shape as setCategoryId, on column s.
     */
    @Override
    public void setUrl(String value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.s, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.s, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.s);
            return;
        }
        C.b.setString(B.s, value);
    }

    /**
     * Mirrors setCreateDate on column g.
     */
    @Override
    public void setUpdateDate(Date value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.g, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.g, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.g);
            return;
        }
        C.b.setDate(B.g, value);
    }

    @Override
    public Date getCreateDate() {
        C.c.l();
        if (C.b.isNull(B.f)) {
            return null;
        }
        return C.b.getDate(B.f);
    }

    @Override
    public Date getUpdateDate() {
        C.c.l();
        if (C.b.isNull(B.g)) {
            return null;
        }
        return C.b.getDate(B.g);
    }

    @Override
    public String getSelectedTextColor() {
        C.c.l();
        return C.b.getString(B.y);
    }

    /**
     * In the construction branch the call is skipped when state.d is false or "selectedCustomIcon"
     * is excluded. A non-proxy Upload is copied first with copyToRealm so it has a row to link to,
     * and the link is then written through the table. Outside that branch the link is set on the
     * row directly. Null unlinks through nullifyLink in both branches instead of writing an index.
     */
    @Override
    public void setSelectedCustomIcon(Upload value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            if (state.e.contains("selectedCustomIcon")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((v2) C.c).copyToRealm(value);
            }
            ProxyState<Menu> currentState = C;
            Row row = currentState.b;
            if (value == null) {
                row.nullifyLink(B.q);
                return;
            }
            currentState.a(value);
            row.getTable().a(B.q, row.getIndex(), ((RealmObjectProxy) value).getProxyState().b.getIndex(), true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.nullifyLink(B.q);
            return;
        }
        C.a(value);
        C.b.setLink(B.q, ((RealmObjectProxy) value).getProxyState().b.getIndex());
    }

    /**
     * Mirrors setSelectedCustomIcon on column p, with the excluded name "customIcon".
     */
    @Override
    public void setCustomIcon(Upload value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            if (state.e.contains("customIcon")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((v2) C.c).copyToRealm(value);
            }
            ProxyState<Menu> currentState = C;
            Row row = currentState.b;
            if (value == null) {
                row.nullifyLink(B.p);
                return;
            }
            currentState.a(value);
            row.getTable().a(B.p, row.getIndex(), ((RealmObjectProxy) value).getProxyState().b.getIndex(), true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.nullifyLink(B.p);
            return;
        }
        C.a(value);
        C.b.setLink(B.p, ((RealmObjectProxy) value).getProxyState().b.getIndex());
    }

    @Override
    public void setActive(Boolean value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.h, row.getIndex(), true);
                return;
            }
            row.getTable().a(B.h, row.getIndex(), value.booleanValue(), true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.h);
            return;
        }
        C.b.setBoolean(B.h, value);
    }

    /**
     * The construction branch writes through the table's b call instead of a, the call used by the
     * other scalars; the managed branch uses setLong with the int value.
     */
    @Override
    public void setSequence(Integer value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            if (value == null) {
                row.getTable().a(B.i, row.getIndex(), true);
                return;
            }
            row.getTable().b(B.i, row.getIndex(), value.intValue(), true);
            return;
        }
        state.c.l();
        if (value == null) {
            C.b.setNull(B.i);
            return;
        }
        C.b.setLong(B.i, value.intValue());
    }

    /**
     * The input is primitive, so there is no null branch and false is always written as a real
     * value.
     */
    @Override
    public void setOnline(boolean value) {
        ProxyState<Menu> state = C;
        if (state.a) {
            if (!state.d) {
                return;
            }
            Row row = state.b;
            row.getTable().a(B.j, row.getIndex(), value, true);
            return;
        }
        state.c.l();
        C.b.setBoolean(B.j, value);
    }

    /**
     * The copy method casts what the schema returns for Menu.class to this type, so the schema's
     * column info for Menu is expected to be one of these.
     */
    public static a2.a a(OsSchemaInfo schemaInfo) {
        return new a2.a(schemaInfo);
    }

    /**
     * Returns a managed Menu for object. A proxy already bound to a realm is rejected if its a_4
     * differs from this realm's, and it is returned unchanged if its b_4.c equals this realm's.
     * Otherwise the cache is consulted. When update is true, an existing row is looked up by id; a
     * found row is wrapped in a new proxy and every field is overwritten. A missing row, or update
     * false, creates a new row keyed by the id and fills it. Nested relations, icons and children
     * share the cache.
     */
    public static Menu a(v2 realm, Menu object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().c != null) {
                BaseRealm otherRealm = proxy.getProxyState().c;
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c.equals(realm.b_4.c)) {
                    return object;
                }
            }
        }
        BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
        // A hit means this source object was already copied earlier in the same run, for example a
        // child listed twice.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (Menu) cachedObject;
        }
        // i serves the children loops below; only one of them runs per call, so a single zero
        // start is enough.
        int i = 0;
        Menu realmObject;
        boolean canUpdate;
        // With update false no lookup happens, and the create path below always makes a new row.
        if (update) {
            Table table = realm.i.b(Menu.class);
            RealmSchema schema = realm.i;
            schema.a();
            long pkColumnIndex = ((a2.a) schema.f.a(Menu.class)).c;
            String primaryKey = object.getId();
            long rowIndex;
            // A null id is looked up with the table's b call and a non-null one with a; -1 from
            // either is treated as no row, which sends the copy down the create path.
            if (primaryKey == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKey);
            }
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.f(rowIndex);
                    RealmSchema rowSchema = realm.i;
                    rowSchema.a();
                    ColumnInfo columnInfo = rowSchema.f.a(Menu.class);
                    List<String> excludeFields = Collections.emptyList();
                    // These five fields are the ones realm$injectObjectContext copies into the
                    // proxy state; d is false and no fields are excluded for this proxy.
                    context.a = realm;
                    context.b = row;
                    context.c = columnInfo;
                    context.d = false;
                    context.e = excludeFields;
                    // The new proxy is cached against the source before its fields are copied, so
                    // a child that refers back to this object finds it in the cache instead of
                    // recursing.
                    realmObject = new a2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // context.a() runs in finally, whether or not construction throws.
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        // canUpdate is true only when update was requested and a row with the id exists.
        if (canUpdate) {
            realmObject.setType(object.getType());
            realmObject.setName(object.getName());
            realmObject.setCreateDate(object.getCreateDate());
            realmObject.setUpdateDate(object.getUpdateDate());
            realmObject.setActive(object.getActive());
            realmObject.setSequence(object.getSequence());
            realmObject.setOnline(object.getOnline());
            realmObject.setCategoryId(object.getCategoryId());
            realmObject.setShopifyCategoryId(object.getShopifyCategoryId());
            realmObject.setShopifyCategoryUniqueId(object.getShopifyCategoryUniqueId());
            c3 relationList = object.getCategoryRelationList();
            c3 managedRelationList = realmObject.getCategoryRelationList();;
            // Same-size lists are overwritten slot by slot: a 3-item source onto a 3-item stored
            // list makes three set calls. Any other size clears the stored list and appends, and a
            // null source leaves it empty.
            if (relationList != null && relationList.size() == managedRelationList.size()) {
                int size = relationList.size();
                for (int j = 0; j < size; j++) {
                    CategoryRelation item = (CategoryRelation) relationList.get(j);
                    CategoryRelation cachedItem = (CategoryRelation) cache.get(item);
                    if (cachedItem != null) {
                        managedRelationList.set(j, cachedItem);
                    } else {
                        managedRelationList.set(j, u.a(realm, item, true, cache));
                    }
                }
            } else {
                managedRelationList.clear();
                if (relationList != null) {
                    for (int j = 0; j < relationList.size(); j++) {
                        CategoryRelation item = (CategoryRelation) relationList.get(j);
                        CategoryRelation cachedItem = (CategoryRelation) cache.get(item);
                        if (cachedItem != null) {
                            managedRelationList.add(cachedItem);
                        } else {
                            managedRelationList.add(u.a(realm, item, true, cache));
                        }
                    }
                }
            }
            realmObject.setMenuIconType(object.getMenuIconType());
            // Icons reuse a cached managed copy when one exists; otherwise
            // UploadRealmProxy.copyOrUpdate copies or updates them with the same cache.
            Upload customIcon = object.getCustomIcon();
            if (customIcon == null) {
                realmObject.setCustomIcon((Upload) null);
            } else {
                Upload cachedIcon = (Upload) cache.get(customIcon);
                if (cachedIcon != null) {
                    realmObject.setCustomIcon(cachedIcon);
                } else {
                    realmObject.setCustomIcon(UploadRealmProxy.copyOrUpdate(realm, customIcon, true, cache));
                }
            }
            Upload selectedCustomIcon = object.getSelectedCustomIcon();
            if (selectedCustomIcon == null) {
                realmObject.setSelectedCustomIcon((Upload) null);
            } else {
                Upload cachedIcon = (Upload) cache.get(selectedCustomIcon);
                if (cachedIcon != null) {
                    realmObject.setSelectedCustomIcon(cachedIcon);
                } else {
                    realmObject.setSelectedCustomIcon(UploadRealmProxy.copyOrUpdate(realm, selectedCustomIcon, true, cache));
                }
            }
            realmObject.setTitleAlignType(object.getTitleAlignType());
            realmObject.setUrl(object.getUrl());
            realmObject.setAllCollectionType(object.getAllCollectionType());
            c3 children = object.getChildren();
            c3 managedChildren = realmObject.getChildren();;
            if (children != null && children.size() == managedChildren.size()) {
                int size = children.size();
                for (; i < size; i++) {
                    Menu child = (Menu) children.get(i);
                    Menu cachedChild = (Menu) cache.get(child);
                    if (cachedChild != null) {
                        managedChildren.set(i, cachedChild);
                    } else {
                        // Children recurse into this method with the shared cache, so a menu tree
                        // is copied depth first.
                        managedChildren.set(i, a(realm, child, true, cache));
                    }
                }
            } else {
                managedChildren.clear();
                if (children != null) {
                    for (; i < children.size(); i++) {
                        Menu child = (Menu) children.get(i);
                        Menu cachedChild = (Menu) cache.get(child);
                        if (cachedChild != null) {
                            managedChildren.add(cachedChild);
                        } else {
                            managedChildren.add(a(realm, child, true, cache));
                        }
                    }
                }
            }
            // The remaining scalars are copied after the lists and links; each setter writes only
            // its own column, so their order does not matter.
            realmObject.setParentId(object.getParentId());
            realmObject.setMenuIconName(object.getMenuIconName());
            realmObject.setTextColor(object.getTextColor());
            realmObject.setSelectedTextColor(object.getSelectedTextColor());
            realmObject.setEnableColoredIcon(object.getEnableColoredIcon());
            realmObject.setSelectedMenuIconName(object.getSelectedMenuIconName());
            realmObject.setShopifyPageUniqueId(object.getShopifyPageUniqueId());
            realmObject.setShopifyBlogUniqueId(object.getShopifyBlogUniqueId());
        } else {
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                realmObject = (Menu) cachedProxy;
            } else {
                // createObject receives the id, so the new row is keyed by it. The object is
                // cached at once so that references back to this source resolve to it.
                realmObject = realm.createObject(Menu.class, object.getId(), false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.setType(object.getType());
                realmObject.setName(object.getName());
                realmObject.setCreateDate(object.getCreateDate());
                realmObject.setUpdateDate(object.getUpdateDate());
                realmObject.setActive(object.getActive());
                realmObject.setSequence(object.getSequence());
                realmObject.setOnline(object.getOnline());
                realmObject.setCategoryId(object.getCategoryId());
                realmObject.setShopifyCategoryId(object.getShopifyCategoryId());
                realmObject.setShopifyCategoryUniqueId(object.getShopifyCategoryUniqueId());
                c3 relationList = object.getCategoryRelationList();
                // Unlike the update path, a null source list leaves the new row's list untouched,
                // and the update flag passes through to nested copies as given.
                if (relationList != null) {
                    c3 managedRelationList = realmObject.getCategoryRelationList();;
                    managedRelationList.clear();
                    for (int j = 0; j < relationList.size(); j++) {
                        CategoryRelation item = (CategoryRelation) relationList.get(j);
                        CategoryRelation cachedItem = (CategoryRelation) cache.get(item);
                        if (cachedItem != null) {
                            managedRelationList.add(cachedItem);
                        } else {
                            managedRelationList.add(u.a(realm, item, update, cache));
                        }
                    }
                }
                realmObject.setMenuIconType(object.getMenuIconType());
                Upload customIcon = object.getCustomIcon();
                if (customIcon == null) {
                    realmObject.setCustomIcon((Upload) null);
                } else {
                    Upload cachedIcon = (Upload) cache.get(customIcon);
                    if (cachedIcon != null) {
                        realmObject.setCustomIcon(cachedIcon);
                    } else {
                        realmObject.setCustomIcon(UploadRealmProxy.copyOrUpdate(realm, customIcon, update, cache));
                    }
                }
                Upload selectedCustomIcon = object.getSelectedCustomIcon();
                if (selectedCustomIcon == null) {
                    realmObject.setSelectedCustomIcon((Upload) null);
                } else {
                    Upload cachedIcon = (Upload) cache.get(selectedCustomIcon);
                    if (cachedIcon != null) {
                        realmObject.setSelectedCustomIcon(cachedIcon);
                    } else {
                        realmObject.setSelectedCustomIcon(UploadRealmProxy.copyOrUpdate(realm, selectedCustomIcon, update, cache));
                    }
                }
                realmObject.setTitleAlignType(object.getTitleAlignType());
                realmObject.setUrl(object.getUrl());
                realmObject.setAllCollectionType(object.getAllCollectionType());
                c3 children = object.getChildren();
                if (children != null) {
                    c3 managedChildren = realmObject.getChildren();;
                    managedChildren.clear();
                    for (; i < children.size(); i++) {
                        Menu child = (Menu) children.get(i);
                        Menu cachedChild = (Menu) cache.get(child);
                        if (cachedChild != null) {
                            managedChildren.add(cachedChild);
                        } else {
                            managedChildren.add(a(realm, child, update, cache));
                        }
                    }
                }
                realmObject.setParentId(object.getParentId());
                realmObject.setMenuIconName(object.getMenuIconName());
                realmObject.setTextColor(object.getTextColor());
                realmObject.setSelectedTextColor(object.getSelectedTextColor());
                realmObject.setEnableColoredIcon(object.getEnableColoredIcon());
                realmObject.setSelectedMenuIconName(object.getSelectedMenuIconName());
                realmObject.setShopifyPageUniqueId(object.getShopifyPageUniqueId());
                realmObject.setShopifyBlogUniqueId(object.getShopifyBlogUniqueId());
            }
        }
        return realmObject;
    }

    /**
     * Builds a plain Menu copy of object down to maxDepth, returning null when object is null or
     * currentDepth exceeds maxDepth. The cache records the shallowest depth at which each source
     * was copied. A source met again at the same or a greater depth returns the earlier copy; one
     * met shallower refills that copy and records the new depth. With maxDepth 1, the root at
     * depth 0 gets lists whose members are copied at depth 1, and those members get null lists.
     */
    public static Menu a(Menu object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && object != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(object);
            Menu copy;
            if (cachedObject == null) {
                copy = new Menu();
                cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, copy));
            } else {
                // For example, a menu first copied at depth 2 and met again at depth 1 is filled
                // again, so its lists reach one level further.
                if (currentDepth >= cachedObject.a) {
                    return (Menu) cachedObject.b;
                }
                copy = (Menu) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // The id is copied here as well; the realm copy instead passes it to createObject, and
            // setId on a proxy never writes it.
            copy.setId(object.getId());
            copy.setType(object.getType());
            copy.setName(object.getName());
            copy.setCreateDate(object.getCreateDate());
            copy.setUpdateDate(object.getUpdateDate());
            copy.setActive(object.getActive());
            copy.setSequence(object.getSequence());
            copy.setOnline(object.getOnline());
            copy.setCategoryId(object.getCategoryId());
            copy.setShopifyCategoryId(object.getShopifyCategoryId());
            copy.setShopifyCategoryUniqueId(object.getShopifyCategoryUniqueId());
            int childIndex = 0;
            // At the last allowed depth lists are set to null, not to an empty list.
            if (currentDepth == maxDepth) {
                copy.setCategoryRelationList(null);
            } else {
                c3 relationList = object.getCategoryRelationList();
                // The new list is attached before it is filled, and each relation is copied one
                // level deeper through u.a.
                c3<CategoryRelation> copiedRelations = new c3<>();
                copy.setCategoryRelationList(copiedRelations);
                int nextDepth = currentDepth + 1;
                int size = relationList.size();
                for (int j = 0; j < size; j++) {
                    copiedRelations.add(u.a((CategoryRelation) relationList.get(j), nextDepth, maxDepth, cache));
                }
            }
            copy.setMenuIconType(object.getMenuIconType());
            Upload customIcon = object.getCustomIcon();
            // Links are always handed on at the next depth, even at maxDepth; the depth limit is
            // then applied by UploadRealmProxy.createDetachedCopy.
            int nextDepth = currentDepth + 1;
            copy.setCustomIcon(UploadRealmProxy.createDetachedCopy(customIcon, nextDepth, maxDepth, cache));
            copy.setSelectedCustomIcon(UploadRealmProxy.createDetachedCopy(object.getSelectedCustomIcon(), nextDepth, maxDepth, cache));
            copy.setTitleAlignType(object.getTitleAlignType());
            copy.setUrl(object.getUrl());
            copy.setAllCollectionType(object.getAllCollectionType());
            // children follow the same depth rule as categoryRelationList, recursing into this
            // method with nextDepth.
            if (currentDepth == maxDepth) {
                copy.setChildren(null);
            } else {
                c3 children = object.getChildren();
                c3<Menu> copiedChildren = new c3<>();
                copy.setChildren(copiedChildren);
                int size = children.size();
                for (; childIndex < size; childIndex++) {
                    copiedChildren.add(a((Menu) children.get(childIndex), nextDepth, maxDepth, cache));
                }
            }
            copy.setParentId(object.getParentId());
            copy.setMenuIconName(object.getMenuIconName());
            copy.setTextColor(object.getTextColor());
            copy.setSelectedTextColor(object.getSelectedTextColor());
            copy.setEnableColoredIcon(object.getEnableColoredIcon());
            copy.setSelectedMenuIconName(object.getSelectedMenuIconName());
            copy.setShopifyPageUniqueId(object.getShopifyPageUniqueId());
            copy.setShopifyBlogUniqueId(object.getShopifyBlogUniqueId());
            return copy;
        }
        return null;
    }

    /**
     * Returns the name used by the schema builder and by class a's schema lookup.
     */
    public static String x4() {
        return "Menu";
    }

    /**
     * Column keys for every Menu property, one long per field, each resolved by name from the Menu
     * object schema in the constructor. Accessors index rows through these fields, so each field
     * holds the key of the property named in its assignment, for example c for id and u for
     * children.
     */
    public static final class a extends ColumnInfo {
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;
        public long w;
        public long x;
        public long y;
        public long z;
        public long A;
        public long B;
        public long C;

        public a(OsSchemaInfo schemaInfo) {
            // 27 matches the number of properties in the static schema.
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Menu");
            c = a("id", objectSchemaInfo);
            d = a("type", objectSchemaInfo);
            e = a("name", objectSchemaInfo);
            f = a("createDate", objectSchemaInfo);
            g = a("updateDate", objectSchemaInfo);
            h = a("active", objectSchemaInfo);
            i = a("sequence", objectSchemaInfo);
            j = a("online", objectSchemaInfo);
            k = a("categoryId", objectSchemaInfo);
            l = a("shopifyCategoryId", objectSchemaInfo);
            m = a("shopifyCategoryUniqueId", objectSchemaInfo);
            n = a("categoryRelationList", objectSchemaInfo);
            o = a("menuIconType", objectSchemaInfo);
            p = a("customIcon", objectSchemaInfo);
            q = a("selectedCustomIcon", objectSchemaInfo);
            r = a("titleAlignType", objectSchemaInfo);
            s = a("url", objectSchemaInfo);
            t = a("allCollectionType", objectSchemaInfo);
            u = a("children", objectSchemaInfo);
            v = a("parentId", objectSchemaInfo);
            w = a("menuIconName", objectSchemaInfo);
            x = a("textColor", objectSchemaInfo);
            y = a("selectedTextColor", objectSchemaInfo);
            z = a("enableColoredIcon", objectSchemaInfo);
            A = a("selectedMenuIconName", objectSchemaInfo);
            B = a("shopifyPageUniqueId", objectSchemaInfo);
            C = a("shopifyBlogUniqueId", objectSchemaInfo);
        }

        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a2.a src = (a2.a) rawSrc;
            a2.a dst = (a2.a) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
        }
    }
}
