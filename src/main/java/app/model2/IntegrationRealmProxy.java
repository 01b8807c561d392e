/*
 * Maps the Integration table onto the FeatureFlags model: a string key id, a categoryKey string
 * and a config list of LinkEntry objects. realm$injectObjectContext fills proxyState and
 * columnInfo from the per-thread BaseRealm context; every accessor calls proxyState.c.l() first
 * and reaches the row through proxyState.b. getLabel and setLabel work on categoryKey, getItems
 * and setItems on config. copyOrUpdate and createDetachedCopy recurse into list elements through
 * RealmMapRealmProxy, sharing one cache so each source object maps to a single copy.
 */
package app.model2;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Realm proxy for the Integration table. */
@SuppressWarnings("all")
public class IntegrationRealmProxy extends app.contact.model.FeatureFlags
    implements RealmObjectProxy, ItemProxy {

  /**
   * Holds the column index of each Integration field, resolved by name from the object schema and
   * used by every accessor.
   */
  public static final class IntegrationColumnInfo extends ColumnInfo {
    public long idIndex;
    public long configIndex;
    public long categoryKeyIndex;

    public IntegrationColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three index fields assigned below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Integration");
      this.idIndex = a("id", objectSchemaInfo);
      this.configIndex = a("config", objectSchemaInfo);
      this.categoryKeyIndex = a("categoryKey", objectSchemaInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void a(ColumnInfo src, ColumnInfo dst) {
      // Copies each index from src into dst; both must be IntegrationColumnInfo or the casts throw
      // ClassCastException.
      final IntegrationColumnInfo rawSrcColumnInfo = (IntegrationColumnInfo) src;
      final IntegrationColumnInfo rawDstColumnInfo = (IntegrationColumnInfo) dst;
      rawDstColumnInfo.idIndex = rawSrcColumnInfo.idIndex;
      rawDstColumnInfo.configIndex = rawSrcColumnInfo.configIndex;
      rawDstColumnInfo.categoryKeyIndex = rawSrcColumnInfo.categoryKeyIndex;
    }
  }

  /**
   * All three fields start null; columnInfo and proxyState are set by realm$injectObjectContext,
   * and configList on the first getItems call.
   */
  public IntegrationColumnInfo columnInfo;
  public ProxyState<app.contact.model.FeatureFlags> proxyState;
  public c3<app.contact.model.LinkEntry> configList;

  public IntegrationRealmProxy() {
    proxyState.a();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once proxyState exists, so later calls cannot swap in another row or realm.
    if (proxyState != null) {
      return;
    }
    // Reads the same per-thread context that copyOrUpdate fills just before constructing a proxy.
    final BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
    this.columnInfo = (IntegrationColumnInfo) context.c;
    this.proxyState = new ProxyState<>(this);
    proxyState.c = context.a;
    proxyState.b = context.b;
    proxyState.d = context.d;
    proxyState.e = context.e;
  }

  @Override
  public String getId() {
    proxyState.c.l();
    return proxyState.b.getString(columnInfo.idIndex);
  }

  /**
   * Ignored when proxyState.a is set; otherwise it always throws, since id is the key copyOrUpdate
   * finds existing rows by.
   */
  @Override
  public void setId(String value) {
    if (proxyState.a) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary Key
    proxyState.c.l();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String getLabel() {
    proxyState.c.l();
    return proxyState.b.getString(columnInfo.categoryKeyIndex);
  }

  @Override
  public void setLabel(String value) {
    // With proxyState.a set, the value is dropped when proxyState.d is false, else written
    // straight to the table at this row's index; otherwise null clears the categoryKey cell and
    // any other string is stored.
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.categoryKeyIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.categoryKeyIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.categoryKeyIndex);
      return;
    }
    proxyState.b.setString(columnInfo.categoryKeyIndex, value);
  }

  @Override
  public c3<app.contact.model.LinkEntry> getItems() {
    proxyState.c.l();
    // use the cached value if available
    if (configList != null) {
      return configList;
    } else {
      OsList osList = proxyState.b.getModelList(columnInfo.configIndex);
      configList = new c3<app.contact.model.LinkEntry>(app.contact.model.LinkEntry.class, osList, proxyState.c);
      return configList;
    }
  }

  @Override
  public void setItems(c3<app.contact.model.LinkEntry> value) {
    // Under proxyState.a the value is dropped when proxyState.d is false or when "config" is in
    // the proxyState.e list.
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      if (proxyState.e.contains("config")) {
        return;
      }
      // An unmanaged input list is rebuilt: null elements and proxies are kept as they are, and
      // every other element is first copied in with realm.copyToRealm.
      if (value != null && !value.isManaged()) {
        final v2 realm = (v2) proxyState.c;
        final c3<app.contact.model.LinkEntry> original = value;
        value = new c3<app.contact.model.LinkEntry>();
        for (app.contact.model.LinkEntry item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.c.l();
    OsList osList = proxyState.b.getModelList(columnInfo.configIndex);
    // Equal sizes, compared against osList.a(), overwrite each position with that element's row
    // index.
    if (value != null && value.size() == osList.a()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are equal.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        app.contact.model.LinkEntry linkedObject = value.get(i);
        // Each element must be an l_2 by this point, because its row index is read through getProxyState().
        proxyState.a(linkedObject);
        OsList.nativeSetRow(osList.a, i, ((RealmObjectProxy) linkedObject).getProxyState().b.getIndex());
      }
    } else {
      // Any other size empties the stored list first, so a null value leaves config empty; a
      // stored list of 3 replaced by 2 items is cleared and then gets both items appended.
      OsList.nativeRemoveAll(osList.a);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        app.contact.model.LinkEntry linkedObject = value.get(i);
        proxyState.a(linkedObject);
        OsList.nativeAddRow(osList.a, ((RealmObjectProxy) linkedObject).getProxyState().b.getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Integration = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{config:");
    // Only the list size is printed, not its elements.
    stringBuilder.append("RealmList<RealmMap>[").append(getItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryKey:");
    stringBuilder.append(getLabel() != null ? getLabel() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @SuppressWarnings("all")
  public static app.contact.model.FeatureFlags copyOrUpdate(v2 realm, app.contact.model.FeatureFlags object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Rejects a proxy whose a_4 differs from the target realm's a_4, before any copying starts.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).getProxyState().c != null
        && ((RealmObjectProxy)object).getProxyState().c.a_4 != realm.a_4) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A proxy already attached to a realm whose b_4.c string matches the target's is returned
    // unchanged.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).getProxyState().c != null
        && ((RealmObjectProxy)object).getProxyState().c.b_4.c.equals(realm.b_4.c)) {
      return object;
    }

    final BaseRealm.Context objectContext = (BaseRealm.Context) BaseRealm.h_3.get();
    // A source already copied in this call chain returns that copy, so repeated references share
    // one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (app.contact.model.FeatureFlags) cachedRealmObject;
    }

    app.contact.model.FeatureFlags realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.i.b(app.contact.model.FeatureFlags.class);
      realm.i.a();
      long pkColumnIndex = ((IntegrationColumnInfo) realm.i.f.a(app.contact.model.FeatureFlags.class)).idIndex;
      long rowIndex;
      String value = object.getId();
      // A null id is looked up with the separate single-argument table.b call; a non-null id with
      // table.a. Either returns -1 when no row matches.
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow uncheckedRow = table.f(rowIndex);
          realm.i.a();
          ColumnInfo columnInfo = realm.i.f.a(app.contact.model.FeatureFlags.class);
          List<String> excludeFields = Collections.emptyList();
          // realm$injectObjectContext copies these fields into the new proxy; objectContext.a() in
          // the finally block runs even if construction throws.
          objectContext.a = realm;
          objectContext.b = uncheckedRow;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new IntegrationRealmProxy();
          // The cache entry is added before the list and label are copied, so later lookups in
          // this call chain for the same source get this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      app.contact.model.FeatureFlags featureFlagsObj = realmObject;
      c3<app.contact.model.LinkEntry> itemsList = object.getItems();
      c3<app.contact.model.LinkEntry> itemsRealmList = realmObject.getItems();
      // A null or differently sized source list clears the stored list and re-adds each element,
      // leaving it empty for null; each element uses its cached copy if one exists, else
      // RealmMapRealmProxy.copyOrUpdate with update true.
      if (itemsList == null || itemsList.size() != itemsRealmList.size()) {
        itemsRealmList.clear();
        if (itemsList != null) {
          for (int i = 0; i < itemsList.size(); i++) {
            app.contact.model.LinkEntry linkEntryItem = itemsList.get(i);
            app.contact.model.LinkEntry cachelinkEntryItem = (app.contact.model.LinkEntry) cache.get(linkEntryItem);
            if (cachelinkEntryItem != null) {
              itemsRealmList.add(cachelinkEntryItem);
            } else {
              itemsRealmList.add(RealmMapRealmProxy.copyOrUpdate(realm, linkEntryItem, true, cache));
            }
          }
        }
      } else {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are equal.
        int objects = itemsList.size();
        for (int i = 0; i < objects; i++) {
          app.contact.model.LinkEntry linkEntryItem = itemsList.get(i);
          app.contact.model.LinkEntry cachelinkEntryItem = (app.contact.model.LinkEntry) cache.get(linkEntryItem);
          if (cachelinkEntryItem != null) {
            itemsRealmList.set(i, cachelinkEntryItem);
          } else {
            itemsRealmList.set(i, RealmMapRealmProxy.copyOrUpdate(realm, linkEntryItem, true, cache));
          }
        }
      }
      // The label is written after the list, and the id is never written because the found row
      // already holds it.
      featureFlagsObj.setLabel(object.getLabel());
    } else {
      RealmObjectProxy existingRealmObject = cache.get(object);
      if (existingRealmObject != null) {
        realmObject = (app.contact.model.FeatureFlags) existingRealmObject;
      } else {
        // The key goes to createObject directly, because setId on a managed proxy throws.
        java.lang.String primaryKeyValue = object.getId();
        realmObject = realm.createObject(app.contact.model.FeatureFlags.class, primaryKeyValue, false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        app.contact.model.FeatureFlags featureFlagsObj = realmObject;
        c3<app.contact.model.LinkEntry> itemsList = object.getItems();
        // A null source list is skipped, so the new row's config stays as createObject made it.
        if (itemsList != null) {
          c3<app.contact.model.LinkEntry> itemsRealmList = realmObject.getItems();
          itemsRealmList.clear();
          for (int i = 0; i < itemsList.size(); i++) {
            app.contact.model.LinkEntry linkEntryItem = itemsList.get(i);
            app.contact.model.LinkEntry cachelinkEntryItem = (app.contact.model.LinkEntry) cache.get(linkEntryItem);
            if (cachelinkEntryItem != null) {
              itemsRealmList.add(cachelinkEntryItem);
            } else {
              // Passes the caller's update flag through, unlike the update branch, which always
              // passes true.
              itemsRealmList.add(RealmMapRealmProxy.copyOrUpdate(realm, linkEntryItem, update, cache));
            }
          }
        }
        featureFlagsObj.setLabel(object.getLabel());
      }
    }
    return realmObject;
  }

  public static app.contact.model.FeatureFlags createDetachedCopy(app.contact.model.FeatureFlags realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past maxDepth or for a null source. A source seen at the same or a shallower
    // depth returns its earlier copy; reached again at a shallower depth, the copy is refilled and
    // its recorded depth lowered.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    app.contact.model.FeatureFlags unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new app.contact.model.FeatureFlags();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (app.contact.model.FeatureFlags)cachedObject.b;
      }
      unmanagedObject = (app.contact.model.FeatureFlags)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    app.contact.model.FeatureFlags featureFlagsObj = unmanagedObject;
    app.contact.model.FeatureFlags featureFlagsRealmObj = realmObject;
    featureFlagsObj.setId(featureFlagsRealmObj.getId());
    // At the depth limit the list is cut to null rather than copied; with maxDepth 0 the top
    // object gets a null list.
    if (currentDepth == maxDepth) {
      featureFlagsObj.setItems(null);
    } else {
      c3<app.contact.model.LinkEntry> managedconfigList = realmObject.getItems();
      c3<app.contact.model.LinkEntry> unmanagedconfigList = new c3<app.contact.model.LinkEntry>();
      // The new list is attached before it is filled, so elements added in the loop end up in the
      // copy's list.
      featureFlagsObj.setItems(unmanagedconfigList);
      int nextDepth = currentDepth + 1;
      int size = managedconfigList.size();
      for (int i = 0; i < size; i++) {
        // Elements are copied one level deeper, sharing the cache so an element reached twice is
        // copied once.
        app.contact.model.LinkEntry item = RealmMapRealmProxy.createDetachedCopy(managedconfigList.get(i), nextDepth, maxDepth, cache);
        unmanagedconfigList.add(item);
      }
    }
    featureFlagsObj.setLabel(featureFlagsRealmObj.getLabel());
    return unmanagedObject;
  }

  public static String getTableName() {
    return "Integration";
  }

  public static final OsObjectSchemaInfo integrationSchema = createExpectedObjectSchemaInfo();

  static {
    // Persisted field names; the unmodifiable view is not retained.
    ArrayList<String> fieldNames = new ArrayList<>(3);
    fieldNames.add("id");
    fieldNames.add("config");
    fieldNames.add("categoryKey");
    Collections.unmodifiableList(fieldNames);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 3 matches the three properties added below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Integration", 3, 0);

    // id is a STRING column; its last flag differs from cultureID's in the Culture schema, and
    // copyOrUpdate handles a null id with its own lookup.
    builder.a("id", RealmFieldType.STRING, true, true, false);
    // Links to the "RealmMap" table. Its elements are LinkEntry objects, copied through
    // RealmMapRealmProxy.
    builder.a("config", RealmFieldType.LIST, "RealmMap");
    builder.a("categoryKey", RealmFieldType.STRING, false, false, false);

    return builder.a();
  }

  /**
   * Resolves fresh indexes from the given schema on each call.
   */
  public static IntegrationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new IntegrationColumnInfo(schemaInfo);
  }
}
