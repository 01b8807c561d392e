/*
 * Binds the AppliedGiftCard model to a database row. Each getter and setter reads or writes a
 * column located through ColumnInfo, using the realm, row and construction flags held in a
 * ProxyState that realm$injectObjectContext fills from the per-thread context. copyOrUpdate turns
 * a plain object into a managed one: it either reuses the row that already holds the same code or
 * creates a new row keyed by code, then copies id and last4Char into it. createDetachedCopy goes
 * the other way and fills a plain AppliedGiftCard from a managed one. The code column is the
 * primary key and cannot be changed once construction is over.
 */
package app.model2;

import app.contact.model.AppliedGiftCard;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import com.support.text.util.TextStyler;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class AppliedGiftCardRealmProxy extends AppliedGiftCard
  implements RealmObjectProxy
{
  /**
   * Column positions for this object's table. They are set in realm$injectObjectContext and read
   * by every accessor.
   */
  public ColumnInfo columnInfo;
  /**
   * Holds the realm, row and construction flags. It stays null until realm$injectObjectContext
   * runs, and the constructor and every accessor dereference it.
   */
  public ProxyState<AppliedGiftCard> proxyState;
  /**
   * Schema this class expects for its table, built once in the static block.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static
  {
    // Declares three fields under the same name that getTableName returns, in the same order and
    // with the same names that ColumnInfo resolves.
    OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("AppliedGiftCard", 3, 0);
    schemaBuilder.a("code", RealmFieldType.STRING, true, true, false);
    schemaBuilder.a("id", RealmFieldType.STRING, false, false, false);
    schemaBuilder.a("last4Char", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = schemaBuilder.a();
    ArrayList fieldNames = new ArrayList<>(3);
    fieldNames.add("code");
    fieldNames.add("id");
    fieldNames.add("last4Char");
    Collections.unmodifiableList(fieldNames);
  }

  public AppliedGiftCardRealmProxy()
  {
    // Needs proxyState to be non-null here, or this throws NullPointerException.
    // realm$injectObjectContext is what sets it, from the thread context that copyOrUpdate fills
    // just before calling this constructor.
    this.proxyState.finishConstruction();
  }

  @Override
  public String getCode()
  {
    // The realm is checked before the row is read; the same check guards every getter and the
    // post-construction path of each setter.
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.codeIndex);
  }

  @Override
  public void setLast4Char(String value)
  {
    // During construction the value goes through the row's table, with true as the last argument,
    // instead of through the row. When acceptDefaultValue is false, nothing is written.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
      {
        return;
      }
      Row row = this.proxyState.row;
      // A null value takes the overload that has no value argument.
      if (value == null)
      {
        row.getTable().a(this.columnInfo.last4CharIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(this.columnInfo.last4CharIndex, row.getIndex(), value, true);
      return;
    }
    // After construction the realm is checked first, and null clears the column with setNull
    // instead of storing a string.
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.last4CharIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.last4CharIndex, value);
  }

  // Takes the realm, row and column info prepared for this thread
  @Override
  public void realm$injectObjectContext()
  {
    // A second call returns at once, so once the row and column info are injected they cannot be
    // replaced.
    if (this.proxyState != null)
    {
      return;
    }
    // copyOrUpdate sets these per-thread values right before constructing a proxy and clears them
    // right after.
    BaseRealm.Context context = (BaseRealm.Context)BaseRealm.threadContext.get();
    this.columnInfo = ((ColumnInfo)context.columnInfo);
    this.proxyState = new ProxyState(this);
    this.proxyState.realm = context.realm;
    this.proxyState.row = context.row;
    this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
    this.proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String getId()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.idIndex);
  }

  @Override
  public String toString()
  {
    // Tested first so that an invalid object prints fixed text instead of reading its row.
    if (!RealmObject.isValid(this))
    {
      return "Invalid object";
    }
    StringBuilder builder = TextStyler.newBuilder("AppliedGiftCard = proxy[", "{code:");
    // Each getter runs twice, once to test for null and once for the value. A null field prints as
    // the text null.
    TextStyler.appendField(builder, getCode() != null ? getCode() : "null", "}", ",", "{id:");
    TextStyler.appendField(builder, getId() != null ? getId() : "null", "}", ",", "{last4Char:");
    return TextStyler.appendFinalField(builder, getLast4Char() != null ? getLast4Char() : "null", "}", "]");
  }

  @Override
  public void setCode(String value)
  {
    // code is the primary key, so any change after construction throws. During construction
    // nothing is written, because copyOrUpdate passes the key to createObject.
    if (!this.proxyState.underConstruction)
    {
      throw TextStyler.primaryKeyException(this.proxyState.realm, "Primary key field 'code' cannot be changed after object was created.");
    }
  }

  @Override
  public ProxyState<?> getProxyState()
  {
    return this.proxyState;
  }

  @Override
  public String getLast4Char()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.last4CharIndex);
  }

  @Override
  public void setId(String value)
  {
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
      {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null)
      {
        row.getTable().a(this.columnInfo.idIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(this.columnInfo.idIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.idIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.idIndex, value);
  }

  public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new ColumnInfo(schemaInfo);
  }

  // Returns a managed copy, reusing the row with the same primary key when updating
  public static AppliedGiftCard copyOrUpdate(v2 realm, AppliedGiftCard giftCard, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    // A source already managed on this thread and in a realm with the same file path is returned
    // unchanged. A source from another thread is rejected.
    if (giftCard instanceof RealmObjectProxy)
    {
      RealmObjectProxy proxy = (RealmObjectProxy)giftCard;
      if (proxy.getProxyState().realm != null)
      {
        BaseRealm otherRealm = proxy.getProxyState().realm;
        if (otherRealm.threadId != realm.threadId)
        {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.path.equals(realm.configuration.path))
        {
          return giftCard;
        }
      }
    }
    BaseRealm.Context context = (BaseRealm.Context)BaseRealm.threadContext.get();
    // Maps each source object to its managed copy, so a source reached twice through one shared
    // map is copied only once.
    RealmObjectProxy cachedProxy = cache.get(giftCard);
    if (cachedProxy != null)
    {
      return (AppliedGiftCard)cachedProxy;
    }
    AppliedGiftCard realmObject = null;
    // With update, the row whose code equals the source's code is looked up. A null code goes
    // through a separate lookup call.
    if (update)
    {
      Table table = realm.schema.getTable(AppliedGiftCard.class);
      RealmSchema schema = realm.schema;
      schema.ensureLoaded();
      long codeColumn = ((ColumnInfo)schema.columnInfos.getColumnInfo(AppliedGiftCard.class)).codeIndex;
      String code = giftCard.getCode();
      long rowIndex;
      if (code == null)
      {
        rowIndex = table.b(codeColumn);
      }
      else
      {
        rowIndex = table.a(codeColumn, code);
      }
      // -1 means no matching row. update is turned off, so the branch below creates a new row
      // instead.
      if (rowIndex == -1L)
      {
        update = false;
      }
      else
      {
        try
        {
          // The context fields are set only around the constructor call, because
          // realm$injectObjectContext reads them there. The proxy therefore stores
          // acceptDefaultValue as false.
          UncheckedRow row = table.f(rowIndex);
          RealmSchema rowSchema = realm.schema;
          rowSchema.ensureLoaded();
          io.realm.internal.ColumnInfo rowColumnInfo = rowSchema.columnInfos.getColumnInfo(AppliedGiftCard.class);
          List<String> excludeFields = Collections.emptyList();
          context.realm = realm;
          context.row = row;
          context.columnInfo = rowColumnInfo;
          context.acceptDefaultValue = false;
          context.excludeFields = excludeFields;
          realmObject = new AppliedGiftCardRealmProxy();
          ((Map)cache).put(giftCard, realmObject);
        }
        finally
        {
          // Cleared in finally so these values cannot carry over to the next proxy built on this
          // thread, even if construction throws.
          context.clear();
        }
      }
    }
    // Only id and last4Char are copied, because the reused row already holds the matching code.
    if (update)
    {
      realmObject.setId(giftCard.getId());
      realmObject.setLast4Char(giftCard.getLast4Char());
    }
    else
    {
      RealmObjectProxy cachedObject = cache.get(giftCard);
      if (cachedObject != null)
      {
        realmObject = (AppliedGiftCard)cachedObject;
      }
      else
      {
        // Creates the row with the source's code as its key and caches it before the remaining
        // fields are set.
        realmObject = realm.createObject(AppliedGiftCard.class, giftCard.getCode(), false, Collections.emptyList());
        cache.put(giftCard, (RealmObjectProxy)realmObject);
        realmObject.setId(giftCard.getId());
        realmObject.setLast4Char(giftCard.getLast4Char());
      }
    }
    return realmObject;
  }

  // Builds an unmanaged copy down to maxDepth, reusing copies already made at a lower depth
  public static AppliedGiftCard createDetachedCopy(AppliedGiftCard giftCard, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // A null source, or a depth past maxDepth, yields null.
    if (currentDepth <= maxDepth && giftCard != null)
    {
      RealmObjectProxy.CacheData cachedObject = cache.get(giftCard);
      AppliedGiftCard unmanagedObject;
      if (cachedObject == null)
      {
        unmanagedObject = new AppliedGiftCard();
        cache.put(giftCard, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      }
      else
      {
        // Example with maxDepth 2: first reached at depth 2, a copy is cached with minDepth 2.
        // Reached again at depth 1, 1 < 2, so the same copy is refilled and minDepth becomes 1.
        // Reached again at depth 1 or 2, the cached copy is returned as is.
        if (currentDepth >= cachedObject.minDepth)
        {
          return (AppliedGiftCard)cachedObject.object;
        }
        unmanagedObject = (AppliedGiftCard)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      // All three fields are copied, the key included.
      unmanagedObject.setCode(giftCard.getCode());
      unmanagedObject.setId(giftCard.getId());
      unmanagedObject.setLast4Char(giftCard.getLast4Char());
      return unmanagedObject;
    }
    return null;
  }

  public static String getTableName()
  {
    return "AppliedGiftCard";
  }

  /**
   * Resolves each field's column index by name from the realm's schema, so accessors work with
   * numbers instead of names.
   */
  public static final class ColumnInfo extends io.realm.internal.ColumnInfo
  {
    public long codeIndex;
    public long idIndex;
    public long last4CharIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo)
    {
      // 3 matches the three addColumnDetails calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppliedGiftCard");
      this.codeIndex = addColumnDetails("code", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", objectSchemaInfo);
      this.last4CharIndex = addColumnDetails("last4Char", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo destination)
    {
      // Both arguments must be this ColumnInfo type, or the casts throw ClassCastException.
      ColumnInfo sourceInfo = (ColumnInfo)source;
      ColumnInfo destinationInfo = (ColumnInfo)destination;
      destinationInfo.codeIndex = sourceInfo.codeIndex;
      destinationInfo.idIndex = sourceInfo.idIndex;
      destinationInfo.last4CharIndex = sourceInfo.last4CharIndex;
    }
  }
}
