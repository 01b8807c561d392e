/*
 * Maps CategoryShort objects onto rows of a two-column table named CategoryShort, with id as the
 * primary key and name as a string. ColumnInfo resolves the column indices, and schemaInfo
 * describes the expected table. The accessors read and write the bound row through proxyState once
 * realm$injectObjectContext has filled it from the shared BaseRealm context. copyOrUpdate turns
 * any CategoryShort into one bound to a given realm, reusing an existing row with the same key
 * when asked to. createDetachedCopy goes the other way, filling a plain CategoryShort from a bound
 * one. getText and setText map to the id column, and getTitle and setTitle map to name.
 */
package app.model2;

import com.support.text.util.TextStyler;
import app.contact.model.CategoryShort;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import io.realm.internal.Row;

public class CategoryShortRealmProxy extends CategoryShort implements RealmObjectProxy {

    /**
     * Holds one column index per persisted field, each looked up by name in the CategoryShort
     * schema; super(2) sizes it for the two lookups below.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long nameIndex;

        public ColumnInfo(OsSchemaInfo info) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = info.a("CategoryShort");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
        }

        @Override
        public final void a(io.realm.internal.ColumnInfo from, io.realm.internal.ColumnInfo to) {
            ColumnInfo src = (ColumnInfo) from;
            ColumnInfo snk = (ColumnInfo) to;
            snk.idIndex = src.idIndex;
            snk.nameIndex = src.nameIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        // The field name list is built but not kept.
        ArrayList<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("id");
        fieldNames.add("name");
        Collections.unmodifiableList(fieldNames);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo info) {
        return new ColumnInfo(info);
    }

    public static String getTableName() {
        return "CategoryShort";
    }

    /**
     * Creates the two persisted properties natively and adds them, with no link properties, to a
     * new schema named CategoryShort. The id property gets both trailing flags set and name gets
     * neither, matching id being the primary key that setText refuses to change.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] persistedLinkProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty(
                "id",
                Property.a(RealmFieldType.STRING, false),
                true,
                true
        );
        persistedProperties[1] = Property.nativeCreatePersistedProperty(
                "name",
                Property.a(RealmFieldType.STRING, false),
                false,
                false
        );
        OsObjectSchemaInfo builder = new OsObjectSchemaInfo("CategoryShort", null);
        OsObjectSchemaInfo.nativeAddProperties(builder.a, persistedProperties, persistedLinkProperties);
        return builder;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public ColumnInfo columnInfo;
    public ProxyState<CategoryShort> proxyState;

    public CategoryShortRealmProxy() {
        this.proxyState.a();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a later call never replaces the context taken
        // the first time.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context fields that copyOrUpdate fills just before it constructs a proxy; c
        // must hold this class's ColumnInfo or the cast throws.
        BaseRealm.Context realmThreadContext = (BaseRealm.Context) BaseRealm.h_3.get();
        this.columnInfo = (ColumnInfo) realmThreadContext.c;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.c = realmThreadContext.a;
        this.proxyState.b = realmThreadContext.b;
        this.proxyState.d = realmThreadContext.d;
        this.proxyState.e = realmThreadContext.e;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String getText() {
        this.proxyState.c.l();
        // getText reads the id column, so it returns the primary key rather than a separate text
        // field.
        return this.proxyState.b.getString(this.columnInfo.idIndex);
    }

    @Override
    public void setText(String value) {
        // When proxyState.a is true the call returns without writing; otherwise any call, even
        // with the current id, throws. The key can therefore only be given at creation, as
        // copyOrUpdate does through createObject.
        if (this.proxyState.a) {
            return;
        }
        throw TextStyler.createException(this.proxyState.c, "Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String getTitle() {
        this.proxyState.c.l();
        return this.proxyState.b.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void setTitle(String value) {
        // With the a flag set, the write is skipped when d is false and otherwise goes straight to
        // the table at this row's index, with null taking the overload that has no value argument.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (value == null) {
                this.proxyState.b.getTable().a(this.columnInfo.nameIndex, this.proxyState.b.getIndex(), true);
                return;
            } else {
                this.proxyState.b.getTable().a(this.columnInfo.nameIndex, this.proxyState.b.getIndex(), value, true);
                return;
            }
        }
        // Without the a flag, the realm's l() runs before the row is written, as in the getters; a
        // null title clears the cell instead of storing a string.
        this.proxyState.c.l();
        if (value == null) {
            this.proxyState.b.setNull(this.columnInfo.nameIndex);
            return;
        }
        this.proxyState.b.setString(this.columnInfo.nameIndex, value);
    }

    public static CategoryShort copyOrUpdate(v2 realm, CategoryShort object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy bound to a realm with the same a_4 and an equal b_4.c is returned unchanged. A
        // different a_4 is rejected, and an equal a_4 with a different b_4.c falls through to a
        // copy.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).getProxyState().c != null) {
                BaseRealm proxyRealm = ((RealmObjectProxy) object).getProxyState().c;
                if (proxyRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (proxyRealm.b_4.c.equals(realm.b_4.c)) {
                    return object;
                }
            }
        }
        BaseRealm.Context realmThreadContext = (BaseRealm.Context) BaseRealm.h_3.get();
        // A cache hit means this source was already copied with this cache, so the earlier result
        // is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CategoryShort) cachedRealmObject;
        }
        CategoryShort realmObject = null;
        // Update mode looks the key up first: a null key uses b on the key column, any other key
        // uses a, and -1 means no row, which switches to creating one. Example: if getText()
        // returns c1 and a row keyed c1 exists, a new proxy is bound to that row and only the
        // title is copied over it; with no such row, a new row keyed c1 is created.
        if (update) {
            Table primaryKeyTable = realm.i.b(CategoryShort.class);
            RealmSchema schema = realm.i;
            schema.a();
            long primaryKeyColumnIndex = ((ColumnInfo) schema.f.a(CategoryShort.class)).idIndex;
            String value = object.getText();
            long realmObjectIndex = value == null ? primaryKeyTable.b(primaryKeyColumnIndex) : primaryKeyTable.a(primaryKeyColumnIndex, value);
            if (realmObjectIndex == -1) {
                update = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed because
                    // realm$injectObjectContext reads it from there; d false and an empty list
                    // become proxyState.d and e.
                    realmThreadContext.a = realm;
                    realmThreadContext.b = primaryKeyTable.f(realmObjectIndex);
                    RealmSchema schema1 = realm.i;
                    schema1.a();
                    realmThreadContext.c = schema1.f.a(CategoryShort.class);
                    realmThreadContext.d = false;
                    realmThreadContext.e = Collections.emptyList();
                    realmObject = new CategoryShortRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
                finally {
                    // Sits in finally so it runs even when construction or caching throws.
                    realmThreadContext.a();
                }
            }
        }
        if (update) {
            realmObject.setTitle(object.getTitle());
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (CategoryShort) cachedCopy;
            } else {
                // The key is passed to createObject rather than set afterward, since setText
                // throws for a bound object outside the a-flag case; the result is cached before
                // its title is copied.
                realmObject = realm.createObject(CategoryShort.class, object.getText(), false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.setTitle(object.getTitle());
            }
        }
        return realmObject;
    }

    /**
     * Fills a plain CategoryShort from a bound one, returning null beyond maxDepth or for null
     * input; cache records the shallowest depth at which each source was reached.
     */
    public static CategoryShort createDetachedCopy(CategoryShort realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        CategoryShort standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        cachedObject = cache.get(realmObject);
        // A first visit creates and records the copy. A later visit at a smaller depth refills the
        // same copy and lowers the stored depth, and any other visit returns the copy as is.
        // Example: reached at depth 3 then at 1, the second call refills and stores 1; reached
        // again at 2, 2 is not below 1, so the copy is returned untouched.
        if (cachedObject == null) {
            standaloneObject = new CategoryShort();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else if (currentDepth < cachedObject.a) {
            standaloneObject = (CategoryShort) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            return (CategoryShort) cachedObject.b;
        }
        standaloneObject.setText(realmObject.getText());
        standaloneObject.setTitle(realmObject.getTitle());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all. Otherwise the result looks like CategoryShort =
        // proxy[{id:c1},{name:null}], with a null field printed as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sbob = new StringBuilder("CategoryShort = proxy[");
        sbob.append("{id:");
        sbob.append(getText() != null ? getText() : "null");
        sbob.append("}");
        sbob.append(",");
        sbob.append("{name:");
        sbob.append(getTitle() != null ? getTitle() : "null");
        sbob.append("}");
        sbob.append("]");
        return sbob.toString();
    }
}
