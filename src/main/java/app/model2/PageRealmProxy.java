/*
 * Binds the Page model to a database row with eight columns: the string key ıd, the bodyHtml,
 * menuId, title and link strings, the createDate and updateDate dates, and a long shopifyPageId.
 * Each accessor finds its column through ColumnInfo, and finds its row, realm and construction
 * flags through a ProxyState that realm$injectObjectContext fills from the per-thread context.
 * copyOrUpdate makes a managed Page from a plain one and reuses the row with the same key when
 * asked to update. createDetachedCopy fills a plain Page from a managed one. equals and hashCode
 * identify a proxy by realm path, table name and row index.
 */
package app.model2;

import app.contact.model.Page;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.RealmSchema;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class PageRealmProxy extends Page
  implements RealmObjectProxy, PageProxy
{
  /**
   * Column positions for the Page table, set in realm$injectObjectContext and read by every
   * accessor.
   */
  public ColumnInfo columnInfo;
  /**
   * Realm, row and construction flags. It stays null until realm$injectObjectContext runs, and
   * every accessor and the constructor dereference it.
   */
  public ProxyState<Page> proxyState;
  /**
   * Schema this class expects for its table, built once in the static block.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static
  {
    // Declares eight fields under the name getTableName returns, in the order ColumnInfo resolves
    // them. ıd comes first, and setId treats it as the primary key.
    OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("Page", 8, 0);
    schemaBuilder.a("ıd", RealmFieldType.STRING, true, true, false);
    schemaBuilder.a("bodyHtml", RealmFieldType.STRING, false, false, false);
    schemaBuilder.a("createDate", RealmFieldType.DATE, false, false, false);
    schemaBuilder.a("menuId", RealmFieldType.STRING, false, false, false);
    // shopifyPageId is the only integer field and the only one whose final flag is true.
    schemaBuilder.a("shopifyPageId", RealmFieldType.INTEGER, false, false, true);
    schemaBuilder.a("title", RealmFieldType.STRING, false, false, false);
    schemaBuilder.a("updateDate", RealmFieldType.DATE, false, false, false);
    schemaBuilder.a("link", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = schemaBuilder.a();
    ArrayList fieldNames = TextStyler.listOf(8, "ıd", "bodyHtml", "createDate", "menuId");
    TextStyler.addAll(fieldNames, "shopifyPageId", "title", "updateDate", "link");
    Collections.unmodifiableList(fieldNames);
  }

  public PageRealmProxy()
  {
    // proxyState must already be set here by realm$injectObjectContext, or this throws
    // NullPointerException.
    proxyState.finishConstruction();
  }

  @Override
  public long getShopifyPageId()
  {
    // Returns a primitive long, so there is no null case to handle, unlike the date getters.
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getLong(this.columnInfo.shopifyPageIdIndex);
  }

  // Takes the realm, row and column info prepared for this thread
  @Override
  public void realm$injectObjectContext()
  {
    // A repeat call returns at once, so the injected row and column info cannot be replaced.
    if (this.proxyState != null)
    {
      return;
    }
    // copyOrUpdate fills these per-thread values just before constructing a proxy and clears them
    // afterwards.
    BaseRealm.Context context = (BaseRealm.Context)BaseRealm.threadContext.get();
    this.columnInfo = ((ColumnInfo)context.columnInfo);
    this.proxyState = new ProxyState(this);
    this.proxyState.realm = context.realm;
    this.proxyState.row = context.row;
    this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
    this.proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public void setUpdateDate(Date value)
  {
    // During construction the write goes through the row's table with true as the last argument.
    // When acceptDefaultValue is false, nothing is written.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
      {
        return;
      }
      Row row = this.proxyState.row;
      // A null date takes the overload that has no value argument.
      if (value == null)
      {
        row.getTable().a(this.columnInfo.updateDateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(this.columnInfo.updateDateIndex, row.getIndex(), value, true);
      return;
    }
    // After construction the realm is checked, and null clears the column with setNull instead of
    // storing a date.
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.updateDateIndex);
      return;
    }
    this.proxyState.row.setDate(this.columnInfo.updateDateIndex, value);
  }

  @Override
  public void setCreateDate(Date value)
  {
    // Same construction and null handling as setUpdateDate, applied to the createDate column.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
      {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null)
      {
        row.getTable().a(this.columnInfo.createDateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(this.columnInfo.createDateIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.createDateIndex);
      return;
    }
    this.proxyState.row.setDate(this.columnInfo.createDateIndex, value);
  }

  @Override
  public Date getCreateDate()
  {
    this.proxyState.realm.checkIfValid();
    // Null is tested first, so an empty date column returns null instead of being read as a date.
    if (this.proxyState.row.isNull(this.columnInfo.createDateIndex))
    {
      return null;
    }
    return this.proxyState.row.getDate(this.columnInfo.createDateIndex);
  }

  @Override
  public Date getUpdateDate()
  {
    this.proxyState.realm.checkIfValid();
    // Same null test as getCreateDate, for updateDate.
    if (this.proxyState.row.isNull(this.columnInfo.updateDateIndex))
    {
      return null;
    }
    return this.proxyState.row.getDate(this.columnInfo.updateDateIndex);
  }

  @Override
  public void setShopifyPageId(long value)
  {
    // A long cannot be null, so there is no null branch. During construction the table call that
    // takes the long value is used, again with true as the last argument.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
      {
        return;
      }
      Row row = this.proxyState.row;
      row.getTable().b(this.columnInfo.shopifyPageIdIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    this.proxyState.row.setLong(this.columnInfo.shopifyPageIdIndex, value);
  }

  @Override
  public boolean equals(Object other)
  {
    // A proxy always equals itself, without its realm or row being touched.
    if (this == other)
    {
      return true;
    }
    if (other != null)
    {
      Class otherClass = other.getClass();
      // An exact class match is required, so a plain Page or a subclass instance never equals a
      // proxy, even with equal field values.
      if (PageRealmProxy.class == otherClass)
      {
        PageRealmProxy otherProxy = (PageRealmProxy)other;
        String path = this.proxyState.realm.configuration.path;
        String otherPath = otherProxy.proxyState.realm.configuration.path;
        // The path comparison is null-safe: two null paths count as equal, and one null path
        // counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null)
        {
          return false;
        }
        String tableName = this.proxyState.row.getTable().d();
        String otherTableName = otherProxy.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
        {
          return false;
        }
        // The same realm file, the same table and the same row index mean the same stored record.
        return this.proxyState.row.getIndex() == otherProxy.proxyState.row.getIndex();
      }
    }
    return false;
  }

  @Override
  public void setMenuId(String value)
  {
    // Same construction and null handling as the date setters, storing a string.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
      {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null)
      {
        row.getTable().a(this.columnInfo.menuIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(this.columnInfo.menuIdIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.menuIdIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.menuIdIndex, value);
  }

  @Override
  public int hashCode()
  {
    // Uses the same three values as equals, so equal proxies produce equal hash codes.
    String path = this.proxyState.realm.configuration.path;
    String tableName = this.proxyState.row.getTable().d();
    long index = this.proxyState.row.getIndex();
    // Example: a null path, a null table name and row index 5 give (527 * 31 + 0) * 31 + 5 =
    // 506452. The index term folds the high 32 bits into the low ones with XOR, so for 5 it stays
    // 5.
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int)(index >>> 32 ^ index);
  }

  @Override
  public String getMenuId()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.menuIdIndex);
  }

  @Override
  public void setId(String value)
  {
    // ıd is the primary key: any change after construction throws. During construction nothing is
    // written, because copyOrUpdate passes the key to createObject.
    if (!this.proxyState.underConstruction)
    {
      throw TextStyler.primaryKeyException(this.proxyState.realm, "Primary key field 'ıd' cannot be changed after object was created.");
    }
  }

  @Override
  public void setLink(String value)
  {
    // Same construction and null handling as setMenuId, for the link column.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
      {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null)
      {
        row.getTable().a(this.columnInfo.linkIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(this.columnInfo.linkIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.linkIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.linkIndex, value);
  }

  @Override
  public void setBodyHtml(String value)
  {
    // Same construction and null handling as setMenuId, for the bodyHtml column.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
      {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null)
      {
        row.getTable().a(this.columnInfo.bodyHtmlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(this.columnInfo.bodyHtmlIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.bodyHtmlIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.bodyHtmlIndex, value);
  }

  @Override
  public String getBodyHtml()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.bodyHtmlIndex);
  }

  @Override
  public String getId()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.idIndex);
  }

  @Override
  public String getLink()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.linkIndex);
  }

  @Override
  public String toString()
  {
    // Tested first so that an invalid object prints fixed text instead of reading its row.
    if (!RealmObject.isValid(this))
    {
      return "Invalid object";
    }
    StringBuilder builder = TextStyler.newBuilder("Page = proxy[", "{ıd:");
    // Each nullable getter runs twice, once for the null test and once for the value. Null prints
    // as the text null.
    TextStyler.appendField(builder, getId() != null ? getId() : "null", "}", ",", "{bodyHtml:");
    TextStyler.appendField(builder, getBodyHtml() != null ? getBodyHtml() : "null", "}", ",", "{createDate:");
    TextStyler.appendField(builder, getCreateDate() != null ? (Object)getCreateDate() : "null", "}", ",", "{menuId:");
    TextStyler.appendField(builder, getMenuId() != null ? getMenuId() : "null", "}", ",", "{shopifyPageId:");
    // shopifyPageId is appended directly, because a primitive long has no null case.
    builder.append(getShopifyPageId());
    builder.append("}");
    builder.append(",");
    builder.append("{title:");
    TextStyler.appendField(builder, getTitle() != null ? getTitle() : "null", "}", ",", "{updateDate:");
    TextStyler.appendField(builder, getUpdateDate() != null ? (Object)getUpdateDate() : "null", "}", ",", "{link:");
    return TextStyler.appendFinalField(builder, getLink() != null ? getLink() : "null", "}", "]");
  }

  @Override
  public ProxyState<?> getProxyState()
  {
    return this.proxyState;
  }

  public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new ColumnInfo(schemaInfo);
  }

  @Override
  public String getTitle()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.titleIndex);
  }

  // Returns a managed copy, reusing the row with the same primary key when updating
  public static Page copyOrUpdate(v2 realm, Page page, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    // A source already managed on this thread and in a realm with the same file path is returned
    // unchanged. A source from another thread is rejected.
    if (page instanceof RealmObjectProxy)
    {
      RealmObjectProxy proxy = (RealmObjectProxy)page;
      if (proxy.getProxyState().realm != null)
      {
        BaseRealm otherRealm = proxy.getProxyState().realm;
        if (otherRealm.threadId != realm.threadId)
        {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.path.equals(realm.configuration.path))
        {
          return page;
        }
      }
    }
    BaseRealm.Context context = (BaseRealm.Context)BaseRealm.threadContext.get();
    // A source already copied through this shared map returns its earlier managed copy, so it is
    // not copied twice.
    RealmObjectProxy cachedProxy = cache.get(page);
    if (cachedProxy != null)
    {
      return (Page)cachedProxy;
    }
    Page realmObject = null;
    // With update, the row whose key equals the source's ıd is looked up. A null key goes through
    // a separate lookup call.
    if (update)
    {
      Table table = realm.schema.getTable(Page.class);
      RealmSchema schema = realm.schema;
      schema.ensureLoaded();
      long idColumn = ((ColumnInfo)schema.columnInfos.getColumnInfo(Page.class)).idIndex;
      String id = page.getId();
      long rowIndex;
      if (id == null)
      {
        rowIndex = table.b(idColumn);
      }
      else
      {
        rowIndex = table.a(idColumn, id);
      }
      // -1 means no matching row. update is turned off, so the else branch below creates a new
      // row.
      if (rowIndex == -1L)
      {
        update = false;
      }
      else
      {
        try
        {
          // The context is filled only around the constructor, which reads it through
          // realm$injectObjectContext. acceptDefaultValue is set to false for this proxy.
          UncheckedRow row = table.f(rowIndex);
          RealmSchema rowSchema = realm.schema;
          rowSchema.ensureLoaded();
          io.realm.internal.ColumnInfo rowColumnInfo = rowSchema.columnInfos.getColumnInfo(Page.class);
          List<String> excludeFields = Collections.emptyList();
          context.realm = realm;
          context.row = row;
          context.columnInfo = rowColumnInfo;
          context.acceptDefaultValue = false;
          context.excludeFields = excludeFields;
          realmObject = new PageRealmProxy();
          ((Map)cache).put(page, realmObject);
        }
        finally
        {
          // Cleared in finally so these values cannot carry over to the next proxy built on this
          // thread, even if construction throws.
          context.clear();
        }
      }
    }
    // Copies the seven non-key fields. The reused row already has the matching key.
    if (update)
    {
      realmObject.setBodyHtml(page.getBodyHtml());
      realmObject.setCreateDate(page.getCreateDate());
      realmObject.setMenuId(page.getMenuId());
      realmObject.setShopifyPageId(page.getShopifyPageId());
      realmObject.setTitle(page.getTitle());
      realmObject.setUpdateDate(page.getUpdateDate());
      realmObject.setLink(page.getLink());
    }
    else
    {
      RealmObjectProxy cachedObject = cache.get(page);
      if (cachedObject != null)
      {
        realmObject = (Page)cachedObject;
      }
      else
      {
        // Creates the row keyed by the source's ıd and caches it before the other seven fields are
        // set.
        realmObject = realm.createObject(Page.class, page.getId(), false, Collections.emptyList());
        cache.put(page, (RealmObjectProxy)realmObject);
        realmObject.setBodyHtml(page.getBodyHtml());
        realmObject.setCreateDate(page.getCreateDate());
        realmObject.setMenuId(page.getMenuId());
        realmObject.setShopifyPageId(page.getShopifyPageId());
        realmObject.setTitle(page.getTitle());
        realmObject.setUpdateDate(page.getUpdateDate());
        realmObject.setLink(page.getLink());
      }
    }
    return realmObject;
  }

  @Override
  public void setTitle(String value)
  {
    // Same construction and null handling as setMenuId, for the title column.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue)
      {
        return;
      }
      Row row = this.proxyState.row;
      if (value == null)
      {
        row.getTable().a(this.columnInfo.titleIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(this.columnInfo.titleIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (value == null)
    {
      this.proxyState.row.setNull(this.columnInfo.titleIndex);
      return;
    }
    this.proxyState.row.setString(this.columnInfo.titleIndex, value);
  }

  // Builds an unmanaged copy down to maxDepth, reusing copies already made at a lower depth
  public static Page createDetachedCopy(Page page, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // A null source, or a depth past maxDepth, yields null.
    if (currentDepth <= maxDepth && page != null)
    {
      RealmObjectProxy.CacheData cachedObject = cache.get(page);
      Page unmanagedObject;
      if (cachedObject == null)
      {
        unmanagedObject = new Page();
        cache.put(page, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      }
      else
      {
        // Example with maxDepth 3: first reached at depth 3, the copy is cached with minDepth 3.
        // Reached at depth 2, 2 < 3, so it is refilled and minDepth becomes 2. Any later visit at
        // depth 2 or 3 returns it unchanged.
        if (currentDepth >= cachedObject.minDepth)
        {
          return (Page)cachedObject.object;
        }
        unmanagedObject = (Page)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      // All eight fields are copied, the key included.
      unmanagedObject.setId(page.getId());
      unmanagedObject.setBodyHtml(page.getBodyHtml());
      unmanagedObject.setCreateDate(page.getCreateDate());
      unmanagedObject.setMenuId(page.getMenuId());
      unmanagedObject.setShopifyPageId(page.getShopifyPageId());
      unmanagedObject.setTitle(page.getTitle());
      unmanagedObject.setUpdateDate(page.getUpdateDate());
      unmanagedObject.setLink(page.getLink());
      return unmanagedObject;
    }
    return null;
  }

  public static String getTableName()
  {
    return "Page";
  }

  /**
   * Resolves each field's column index by name from the realm's schema, so accessors work with
   * numbers instead of names.
   */
  public static final class ColumnInfo extends io.realm.internal.ColumnInfo
  {
    public long bodyHtmlIndex;
    public long createDateIndex;
    public long idIndex;
    public long linkIndex;
    public long menuIdIndex;
    public long shopifyPageIdIndex;
    public long titleIndex;
    public long updateDateIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo)
    {
      // 8 matches the eight addColumnDetails calls below.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Page");
      this.idIndex = addColumnDetails("ıd", objectSchemaInfo);
      this.bodyHtmlIndex = addColumnDetails("bodyHtml", objectSchemaInfo);
      this.createDateIndex = addColumnDetails("createDate", objectSchemaInfo);
      this.menuIdIndex = addColumnDetails("menuId", objectSchemaInfo);
      this.shopifyPageIdIndex = addColumnDetails("shopifyPageId", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", objectSchemaInfo);
      this.updateDateIndex = addColumnDetails("updateDate", objectSchemaInfo);
      this.linkIndex = addColumnDetails("link", objectSchemaInfo);
    }

    @Override
    public final void copyColumnInfo(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo destination)
    {
      // Both arguments must be this ColumnInfo type, or the casts throw ClassCastException. Each
      // of the eight indexes is then copied across.
      ColumnInfo sourceInfo = (ColumnInfo)source;
      ColumnInfo destinationInfo = (ColumnInfo)destination;
      destinationInfo.idIndex = sourceInfo.idIndex;
      destinationInfo.bodyHtmlIndex = sourceInfo.bodyHtmlIndex;
      destinationInfo.createDateIndex = sourceInfo.createDateIndex;
      destinationInfo.menuIdIndex = sourceInfo.menuIdIndex;
      destinationInfo.shopifyPageIdIndex = sourceInfo.shopifyPageIdIndex;
      destinationInfo.titleIndex = sourceInfo.titleIndex;
      destinationInfo.updateDateIndex = sourceInfo.updateDateIndex;
      destinationInfo.linkIndex = sourceInfo.linkIndex;
    }
  }
}
