/*
 * Maps a CompanyResponseModel onto one table row with four columns: the integer primary key
 * companyResponseID, the string theme, a cultures list of Culture rows and a preferences link to a
 * PreferenceHolder row. These columns are read and written through getCount, getName, getItems and
 * getOwner and their setters. The static schema and CompanyResponseColumnInfo supply the column
 * indices. realm$injectObjectContext must fill columnInfo and proxyState from the shared context
 * before any accessor runs. copyOrUpdate turns an unmanaged model into a managed row, recursing
 * into the Culture and PreferenceHolder proxies. createDetachedCopy builds an unmanaged copy down
 * to a depth limit, and both reuse earlier copies through a cache.
 */
package app.model2;

import app.contact.model.CompanyResponseModel;
import app.contact.model.Culture;
import app.contact.model.PreferenceHolderModel;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CompanyResponse extends CompanyResponseModel
        implements RealmObjectProxy, DeviceSettingsAccessor {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Registers the schema under the name "CompanyResponse", the same name getClassName
        // returns and CompanyResponseColumnInfo looks up. The column names here are resolved again
        // by name in that class, so a rename has to be made in both places.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CompanyResponse", 4, 0);
        builder.a("companyResponseID", RealmFieldType.INTEGER, true, true, true);
        builder.a("theme", RealmFieldType.STRING, false, false, false);
        // cultures is a list column tied to the "Culture" class, and preferences on the next line
        // is a single link tied to "PreferenceHolder"; these are the columns getItems and getOwner
        // use.
        builder.a("cultures", RealmFieldType.LIST, "Culture");
        builder.a("preferences", RealmFieldType.OBJECT, "PreferenceHolder");
        schemaInfo = builder.a();
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("companyResponseID");
        fieldNames.add("theme");
        fieldNames.add("cultures");
        fieldNames.add("preferences");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the column index of each of the four columns, resolved once from the schema, so the
     * accessors can address cells by index rather than by name.
     */
    public static final class CompanyResponseColumnInfo extends ColumnInfo {
        public long companyResponseIDIndex;
        public long themeIndex;
        public long culturesIndex;
        public long preferencesIndex;

        /**
         * Resolves each index by name from the "CompanyResponse" entry of the given schema, so
         * that entry has to be present in it.
         */
        public CompanyResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CompanyResponse");
            this.companyResponseIDIndex = this.a("companyResponseID", objectSchemaInfo);
            this.themeIndex = this.a("theme", objectSchemaInfo);
            this.culturesIndex = this.a("cultures", objectSchemaInfo);
            this.preferencesIndex = this.a("preferences", objectSchemaInfo);
        }

        @Override
        public final void a(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final CompanyResponseColumnInfo src = (CompanyResponseColumnInfo) rawSrc;
            final CompanyResponseColumnInfo dst = (CompanyResponseColumnInfo) rawDst;
            dst.companyResponseIDIndex = src.companyResponseIDIndex;
            dst.themeIndex = src.themeIndex;
            dst.culturesIndex = src.culturesIndex;
            dst.preferencesIndex = src.preferencesIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * below dereferences them.
     */
    public CompanyResponseColumnInfo columnInfo;
    public ProxyState<CompanyResponseModel> proxyState;

    /**
     * Cache for the list wrapper built by getItems; it is null until the first getItems call, and
     * after that the same object is returned for the life of this proxy.
     */
    public c3<Culture> cultures;

    public CompanyResponse() {
        proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
        columnInfo = (CompanyResponseColumnInfo) context.c;
        proxyState = new ProxyState<CompanyResponseModel>(this);
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }


    @Override
    public int getCount() {
        proxyState.c.l();
        return (int) proxyState.b.getLong(columnInfo.companyResponseIDIndex);
    }

    @Override
    public void setCount(int value) {
        if (proxyState.a) {
            return;
        }
        // Primary key fields are not allowed to be changed.
        proxyState.c.l();
        throw new RealmException("Primary key field 'companyResponseID' cannot be changed after object was created.");
    }

    @Override
    public String getName() {
        proxyState.c.l();
        return proxyState.b.getString(columnInfo.themeIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.themeIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.themeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.setNull(columnInfo.themeIndex);
        } else {
            proxyState.b.setString(columnInfo.themeIndex, value);
        }
    }

    @Override
    public c3<Culture> getItems() {
        proxyState.c.l();
        // use the cached value if available
        if (cultures != null) {
            return cultures;
        } else {
            OsList osList = proxyState.b.getModelList(columnInfo.culturesIndex);
            cultures = new c3<Culture>(Culture.class, osList, proxyState.c);
            return cultures;
        }
    }

    @Override
    public void setItems(c3<Culture> value) {
        // With proxyState.a set, the update is dropped when proxyState.d is false or "cultures" is
        // in proxyState.e. Elements that are neither null nor proxies are copied in with
        // copyToRealm, and the results are collected in a fresh c3 before writing.
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            if (proxyState.e.contains("cultures")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final v2 realm = (v2) proxyState.c;
                final c3<Culture> original = value;
                value = new c3<Culture>();
                for (Culture element : original) {
                    if (element == null || element instanceof RealmObjectProxy) {
                        value.add(element);
                    } else {
                        value.add(realm.copyToRealm(element));
                    }
                }
            }
        }
        proxyState.c.l();
        OsList osList = proxyState.b.getModelList(columnInfo.culturesIndex);
        // A stored list of 3 and a value of 3 rewrite the three positions in place with
        // nativeSetRow. A value of 2 or 4 takes the else branch, which removes all entries and
        // then appends each row index in order.
        if (value != null && value.size() == osList.a()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Culture linkedObject = value.get(i);
                // Each element passes through proxyState.a before its row index is read, and the
                // cast to RealmObjectProxy needs every element to be a proxy at this point.
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.a, i, ((RealmObjectProxy) linkedObject).getProxyState().b.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.a);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Culture linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long index = ((RealmObjectProxy) linkedObject).getProxyState().b.getIndex();
                OsList.nativeAddRow(osList.a, index);
            }
        }
    }

    @Override
    public PreferenceHolderModel getOwner() {
        proxyState.c.l();
        if (proxyState.b.isNullLink(columnInfo.preferencesIndex)) {
            return null;
        }
        return proxyState.c.getObject(
                    PreferenceHolderModel.class, proxyState.b.getLink(columnInfo.preferencesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setOwner(PreferenceHolderModel value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            if (proxyState.e.contains("preferences")) {
                return;
            }
            // An unmanaged object is copied into the Realm first.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((v2) proxyState.c).copyToRealm(value);
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.nullifyLink(columnInfo.preferencesIndex);
                return;
            }
            proxyState.a(value);
            row.getTable().a(columnInfo.preferencesIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().b.getIndex(), true);
            return;
        }
        proxyState.c.l();
        if (value == null) {
            proxyState.b.nullifyLink(columnInfo.preferencesIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b.setLink(columnInfo.preferencesIndex, ((RealmObjectProxy) value).getProxyState().b.getIndex());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    public static CompanyResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name the schema is registered under in the static block.
     */
    public static String getClassName() {
        return "CompanyResponse";
    }

    @SuppressWarnings("cast")
    public static CompanyResponseModel copyOrUpdate(v2 realm, CompanyResponseModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().c != null) {
                BaseRealm otherRealm = proxy.getProxyState().c;
                // An object whose realm has a different a_4 is refused outright; one whose realm
                // has the same b_4.c as this realm is returned unchanged, without touching the
                // cache.
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c.equals(realm.b_4.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
        // A hit means this source object was already copied earlier in the same recursion, for
        // example when it is reached again through a link. The existing managed copy is returned
        // instead of a second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompanyResponseModel) cachedRealmObject;
        }
        CompanyResponseModel realmObject;
        boolean canUpdate;
        if (update) {
            Table table = realm.i.b(CompanyResponseModel.class);
            RealmSchema schema = realm.i;
            schema.a();
            long pkColumnIndex = ((CompanyResponseColumnInfo) schema.f.a(CompanyResponseModel.class)).companyResponseIDIndex;
            // Finds the row whose companyResponseID equals object.getCount(). A result of -1 means
            // there is no such row; canUpdate is then false, and the create branch runs even
            // though update is true.
            long rowIndex = table.a(pkColumnIndex, object.getCount());
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.f(rowIndex);
                    RealmSchema schema2 = realm.i;
                    schema2.a();
                    ColumnInfo columnInfo2 = schema2.f.a(CompanyResponseModel.class);
                    List<String> excludeFields = Collections.emptyList();
                    // These are the values realm$injectObjectContext copies into columnInfo and
                    // proxyState. The finally block calls context.a() even when construction
                    // throws.
                    context.a = realm;
                    context.b = row;
                    context.c = columnInfo2;
                    context.d = false;
                    context.e = excludeFields;
                    realmObject = new CompanyResponse();
                    // The new proxy is cached before any linked object is copied, so a link that
                    // leads back to object resolves to this copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        if (canUpdate) {
            realmObject.setName(object.getName());

            c3<Culture> itemsList = object.getItems();
            c3<Culture> items = realmObject.getItems();
            // When the two lists have equal sizes, each position is overwritten; otherwise the
            // managed list is cleared and rebuilt. Each element becomes its cached copy if there
            // is one, or is copied or updated with update set to true.
            if (itemsList != null && itemsList.size() == items.size()) {
                int size = itemsList.size();
                for (int i = 0; i < size; i++) {
                    Culture itemsItem = itemsList.get(i);
                    Culture cacheItem = (Culture) cache.get(itemsItem);
                    if (cacheItem != null) {
                        items.set(i, cacheItem);
                    } else {
                        items.set(i, CultureRealmProxy.copyOrUpdate(realm, itemsItem, true, cache));
                    }
                }
            } else {
                items.clear();
                if (itemsList != null) {
                    for (int i = 0; i < itemsList.size(); i++) {
                        Culture itemsItem = itemsList.get(i);
                        Culture cacheItem = (Culture) cache.get(itemsItem);
                        if (cacheItem != null) {
                            items.add(cacheItem);
                        } else {
                            items.add(CultureRealmProxy.copyOrUpdate(realm, itemsItem, true, cache));
                        }
                    }
                }
            }

            PreferenceHolderModel owner = object.getOwner();
            // A null owner explicitly clears any preferences link the existing row had, rather
            // than keeping the old one.
            if (owner == null) {
                realmObject.setOwner(null);
            } else {
                PreferenceHolderModel cacheownerPreferenceHolder = (PreferenceHolderModel) cache.get(owner);
                if (cacheownerPreferenceHolder != null) {
                    realmObject.setOwner(cacheownerPreferenceHolder);
                } else {
                    realmObject.setOwner(PreferenceHolderRealmProxy.copyOrUpdate(realm, owner, true, cache));
                }
            }
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (CompanyResponseModel) cachedCopy;
            } else {
                // Creates the row with object.getCount() as its primary key, since setCount cannot
                // set the key afterwards.
                realmObject = realm.createObject(CompanyResponseModel.class, Integer.valueOf(object.getCount()), false, Collections.<String>emptyList());
                // Cached before the cultures and owner are copied, for the same reason as in the
                // update branch.
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.setName(object.getName());

                c3<Culture> itemsList = object.getItems();
                // A null source list leaves the new row's cultures as created. Linked objects in
                // this branch receive the caller's update flag.
                if (itemsList != null) {
                    c3<Culture> items = realmObject.getItems();
                    items.clear();
                    for (int i = 0; i < itemsList.size(); i++) {
                        Culture itemsItem = itemsList.get(i);
                        Culture cacheItem = (Culture) cache.get(itemsItem);
                        if (cacheItem != null) {
                            items.add(cacheItem);
                        } else {
                            items.add(CultureRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));
                        }
                    }
                }

                PreferenceHolderModel owner = object.getOwner();
                if (owner == null) {
                    realmObject.setOwner(null);
                } else {
                    PreferenceHolderModel cacheownerPreferenceHolder = (PreferenceHolderModel) cache.get(owner);
                    if (cacheownerPreferenceHolder != null) {
                        realmObject.setOwner(cacheownerPreferenceHolder);
                    } else {
                        realmObject.setOwner(PreferenceHolderRealmProxy.copyOrUpdate(realm, owner, update, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    @SuppressWarnings("NullableProblems")
    public static CompanyResponseModel createDetachedCopy(CompanyResponseModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CompanyResponseModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CompanyResponseModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CompanyResponseModel) cachedObject.b;
            }
            unmanagedObject = (CompanyResponseModel) cachedObject.b;
            // Recording the lower depth and falling through refills the same instance, so links
            // cut off at the deeper visit are now copied further. For example, an object first met
            // at depth 2 with maxDepth 2 got null items; met again at depth 0, its items are
            // copied.
            cachedObject.a = currentDepth;
        }

        // Deep copy of count
        unmanagedObject.setCount(realmObject.getCount());


        // Deep copy of name
        unmanagedObject.setName(realmObject.getName());
        // Deep copy of items
        if (currentDepth == maxDepth) {
            // At the depth limit the cultures are not followed, so the copy gets null rather than
            // an empty list.
            unmanagedObject.setItems(null);
        } else {
            c3<Culture> managedItemsList = realmObject.getItems();
            c3<Culture> unmanagedItemsList = new c3<Culture>();
            unmanagedObject.setItems(unmanagedItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedItemsList.size();
            for (int i = 0; i < size; i++) {
                Culture item = CultureRealmProxy.createDetachedCopy(managedItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedItemsList.add(item);
            }
        }

        // Deep copy of owner
        unmanagedObject.setOwner(PreferenceHolderRealmProxy.createDetachedCopy(realmObject.getOwner(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CompanyResponse = proxy[");
        stringBuilder.append("{companyResponseID:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cultures:");
        stringBuilder.append("RealmList<Culture>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferences:");
        stringBuilder.append(getOwner() != null ? "PreferenceHolder" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c.b_4.c;
        String tableName = proxyState.b.getTable().d();
        long rowIndex = proxyState.b.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CompanyResponse.class != o.getClass()) return false;
        CompanyResponse aCompanyResponse = (CompanyResponse)o;

        String path = proxyState.c.b_4.c;
        String otherPath = aCompanyResponse.proxyState.c.b_4.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.getTable().d();
        String otherTableName = aCompanyResponse.proxyState.b.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b.getIndex() == aCompanyResponse.proxyState.b.getIndex();
    }
}
