/*
 * Maps the Culture table's five columns onto the Culture model's accessors, and copies objects
 * into and out of a Realm. CultureColumnInfo resolves each column index once.
 * realm$injectObjectContext fills proxyState from the per-thread BaseRealm context, and every
 * accessor calls proxyState.c.l() before using proxyState.b at one of those indexes. copyOrUpdate
 * reuses the row whose cultureID equals getCount() or creates one; createDetachedCopy builds a
 * plain Culture. Accessor names differ from columns: getCount reads cultureID, getName
 * cultureCode, getTitle cultureName, getVisible isDefault, getEnabled isPublished.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Realm proxy for the Culture table. */
@SuppressWarnings("all")
public class CultureRealmProxy extends app.contact.model.Culture
    implements RealmObjectProxy, SettingsAccessor {

  /**
   * Holds the column index of each Culture field, resolved by name from the object schema, so the
   * accessors index rows directly instead of looking names up on every call.
   */
  public static final class CultureColumnInfo extends ColumnInfo {
    public long cultureIdIndex;
    public long cultureCodeIndex;
    public long cultureNameIndex;
    public long isDefaultIndex;
    public long isPublishedIndex;

    public CultureColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 passed up matches the five index fields assigned below; adding a column means
      // raising both.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Culture");
      this.cultureIdIndex = a("cultureID", objectSchemaInfo);
      this.cultureCodeIndex = a("cultureCode", objectSchemaInfo);
      this.cultureNameIndex = a("cultureName", objectSchemaInfo);
      this.isDefaultIndex = a("isDefault", objectSchemaInfo);
      this.isPublishedIndex = a("isPublished", objectSchemaInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void a(ColumnInfo src, ColumnInfo dst) {
      final CultureColumnInfo rawSrcColumnInfo = (CultureColumnInfo) src;
      final CultureColumnInfo rawDstColumnInfo = (CultureColumnInfo) dst;
      rawDstColumnInfo.cultureIdIndex = rawSrcColumnInfo.cultureIdIndex;
      rawDstColumnInfo.cultureCodeIndex = rawSrcColumnInfo.cultureCodeIndex;
      rawDstColumnInfo.cultureNameIndex = rawSrcColumnInfo.cultureNameIndex;
      rawDstColumnInfo.isDefaultIndex = rawSrcColumnInfo.isDefaultIndex;
      rawDstColumnInfo.isPublishedIndex = rawSrcColumnInfo.isPublishedIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * proxyState, so calling an accessor before injection throws NullPointerException.
   */
  public CultureColumnInfo columnInfo;
  public ProxyState<app.contact.model.Culture> proxyState;

  public CultureRealmProxy() {
    proxyState.a();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once proxyState exists, so a second call keeps the context captured by the
    // first.
    if (proxyState != null) {
      return;
    }
    // This is the same per-thread context object that copyOrUpdate fills before constructing a
    // proxy, so the realm, row, column info and the d and e values all come from that caller.
    final BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
    this.columnInfo = (CultureColumnInfo) context.c;
    this.proxyState = new ProxyState<>(this);
    proxyState.c = context.a;
    proxyState.b = context.b;
    proxyState.d = context.d;
    proxyState.e = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public int getCount() {
    proxyState.c.l();
    // Reads the cultureID key column as a long and narrows it to int, so a stored value outside
    // the int range wraps.
    return (int) proxyState.b.getLong(columnInfo.cultureIdIndex);
  }

  /**
   * When proxyState.a is set the call is ignored; otherwise it always throws, because cultureID is
   * the key that copyOrUpdate matches rows by.
   */
  @Override
  public void setCount(int value) {
    if (proxyState.a) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary Key
    proxyState.c.l();
    throw new io.realm.exceptions.RealmException("Primary key field 'cultureID' cannot be changed after object was created.");
  }

  @Override
  public String getName() {
    proxyState.c.l();
    return proxyState.b.getString(columnInfo.cultureCodeIndex);
  }

  @Override
  public void setName(String value) {
    // With proxyState.a set, the value is dropped when proxyState.d is false, and otherwise
    // written straight to the table at this row's index, null through the shorter overload;
    // without it, null clears the cultureCode cell and any other string is stored.
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.cultureCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.cultureCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.cultureCodeIndex);
      return;
    }
    proxyState.b.setString(columnInfo.cultureCodeIndex, value);
  }

  @Override
  public String getTitle() {
    proxyState.c.l();
    return proxyState.b.getString(columnInfo.cultureNameIndex);
  }

  @Override
  public void setTitle(String value) {
    // Same write pattern as setName, on the cultureName column.
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.cultureNameIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.cultureNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.cultureNameIndex);
      return;
    }
    proxyState.b.setString(columnInfo.cultureNameIndex, value);
  }

  @Override
  public Boolean getVisible() {
    proxyState.c.l();
    // isDefault is nullable, so an empty cell comes back as null rather than false.
    if (proxyState.b.isNull(columnInfo.isDefaultIndex)) {
      return null;
    }
    return (boolean) proxyState.b.getBoolean(columnInfo.isDefaultIndex);
  }

  @Override
  public void setVisible(Boolean value) {
    // Same write pattern as setName, storing a nullable boolean in isDefault.
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.isDefaultIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.isDefaultIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.isDefaultIndex);
      return;
    }
    proxyState.b.setBoolean(columnInfo.isDefaultIndex, value);
  }

  @Override
  public Boolean getEnabled() {
    proxyState.c.l();
    if (proxyState.b.isNull(columnInfo.isPublishedIndex)) {
      return null;
    }
    return (boolean) proxyState.b.getBoolean(columnInfo.isPublishedIndex);
  }

  @Override
  public void setEnabled(Boolean value) {
    // Same write pattern as setName, storing a nullable boolean in isPublished.
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final Row row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.isPublishedIndex, row.getIndex(), true);
      } else {
        row.getTable().a(columnInfo.isPublishedIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c.l();
    if (value == null) {
      proxyState.b.setNull(columnInfo.isPublishedIndex);
      return;
    }
    proxyState.b.setBoolean(columnInfo.isPublishedIndex, value);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object yields a fixed string before any getter touches its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Culture = proxy[");
    stringBuilder.append("{cultureID:");
    stringBuilder.append(getCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cultureCode:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cultureName:");
    stringBuilder.append(getTitle() != null ? getTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDefault:");
    stringBuilder.append(getVisible() != null ? getVisible() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPublished:");
    stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> getProxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines the string at proxyState.c.b_4.c, the table name and the row index with the 17/31
    // scheme, so proxies on the same row hash alike.
    String realmName = proxyState.c.b_4.c;
    String tableName = proxyState.b.getTable().d();
    long rowIndex = proxyState.b.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits: 4294967299 (2^32 + 3) gives 4294967298 after the
    // xor, and the int cast keeps 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("all")
  public static app.contact.model.Culture copyOrUpdate(v2 realm, app.contact.model.Culture object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy whose a_4 differs from the target realm's a_4 is rejected before anything is read or
    // written.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).getProxyState().c != null
        && ((RealmObjectProxy)object).getProxyState().c.a_4 != realm.a_4) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A proxy already attached to a realm whose b_4.c string equals the target's is returned
    // unchanged, with no copy.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).getProxyState().c != null
        && ((RealmObjectProxy)object).getProxyState().c.b_4.c.equals(realm.b_4.c)) {
      return object;
    }

    final BaseRealm.Context objectContext = (BaseRealm.Context) BaseRealm.h_3.get();
    // A source already copied during this call chain returns its earlier copy, keeping shared
    // references pointed at one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (app.contact.model.Culture) cachedRealmObject;
    }

    app.contact.model.Culture realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.i.b(app.contact.model.Culture.class);
      realm.i.a();
      long pkColumnIndex = ((CultureColumnInfo) realm.i.f.a(app.contact.model.Culture.class)).cultureIdIndex;
      // Finds the row holding object.getCount() in the key column; -1 means none, and the object
      // is then created rather than updated.
      long rowIndex = table.a(pkColumnIndex, object.getCount());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow uncheckedRow = table.f(rowIndex);
          realm.i.a();
          ColumnInfo columnInfo = realm.i.f.a(app.contact.model.Culture.class);
          List<String> excludeFields = Collections.emptyList();
          // These fields are what realm$injectObjectContext copies into the new proxy, so they are
          // set before construction; objectContext.a() in the finally block runs even when
          // construction throws.
          objectContext.a = realm;
          objectContext.b = uncheckedRow;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new CultureRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      app.contact.model.Culture cultureObj = realmObject;
      // Only the four non-key columns are written, since the found row already has the matching
      // key.
      cultureObj.setName(object.getName());
      cultureObj.setTitle(object.getTitle());
      cultureObj.setVisible(object.getVisible());
      cultureObj.setEnabled(object.getEnabled());
    } else {
      RealmObjectProxy existingRealmObject = cache.get(object);
      if (existingRealmObject != null) {
        realmObject = (app.contact.model.Culture) existingRealmObject;
      } else {
        // The key is passed to createObject instead of set afterwards, because setCount on a
        // managed proxy throws.
        realmObject = realm.createObject(app.contact.model.Culture.class, Integer.valueOf(object.getCount()), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        app.contact.model.Culture cultureObj = realmObject;
        cultureObj.setName(object.getName());
        cultureObj.setTitle(object.getTitle());
        cultureObj.setVisible(object.getVisible());
        cultureObj.setEnabled(object.getEnabled());
      }
    }
    return realmObject;
  }

  public static app.contact.model.Culture createDetachedCopy(app.contact.model.Culture realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past maxDepth or for a null source. A source seen at the same or a shallower
    // depth returns its earlier copy; seen before at 3 and now at 1, the copy is refilled and its
    // depth lowered to 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    app.contact.model.Culture unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new app.contact.model.Culture();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (app.contact.model.Culture)cachedObject.b;
      }
      unmanagedObject = (app.contact.model.Culture)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    app.contact.model.Culture cultureObj = unmanagedObject;
    app.contact.model.Culture cultureRealmObj = realmObject;
    // unmanagedObject is a plain Culture, not this proxy, so the key-change exception in this
    // class's setCount does not apply.
    cultureObj.setCount(cultureRealmObj.getCount());
    cultureObj.setName(cultureRealmObj.getName());
    cultureObj.setTitle(cultureRealmObj.getTitle());
    cultureObj.setVisible(cultureRealmObj.getVisible());
    cultureObj.setEnabled(cultureRealmObj.getEnabled());
    return unmanagedObject;
  }

  public static String getTableName() {
    return "Culture";
  }

  public static final OsObjectSchemaInfo cultureSchema = createExpectedObjectSchemaInfo();

  static {
    // Persisted field names; the unmodifiable view is not retained.
    ArrayList<String> fieldNames = new ArrayList<>(5);
    fieldNames.add("cultureID");
    fieldNames.add("cultureCode");
    fieldNames.add("cultureName");
    fieldNames.add("isDefault");
    fieldNames.add("isPublished");
    Collections.unmodifiableList(fieldNames);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 5 matches the five properties added below; cultureID is the only one given all flags
    // true, and it is the column copyOrUpdate looks the key up in.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Culture", 5, 0);

    builder.a("cultureID", RealmFieldType.INTEGER, true, true, true);
    builder.a("cultureCode", RealmFieldType.STRING, false, false, false);
    builder.a("cultureName", RealmFieldType.STRING, false, false, false);
    builder.a("isDefault", RealmFieldType.BOOLEAN, false, false, false);
    builder.a("isPublished", RealmFieldType.BOOLEAN, false, false, false);

    return builder.a();
  }

  /**
   * Resolves fresh indexes from the given schema on each call.
   */
  public static CultureColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CultureColumnInfo(schemaInfo);
  }
}
