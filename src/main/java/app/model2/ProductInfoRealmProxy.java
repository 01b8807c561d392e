/*
 * Maps ProductInfo onto a Realm table named "ProductInfo" with an integer key productInfoID, an
 * integer position, string title and content, and one link to ProductInfoGroup. It follows the
 * same flow as the FastAction proxy: realm$injectObjectContext binds a proxy to the row placed in
 * the per-thread BaseRealm.Context, and copyOrUpdate either rewrites the row found by key or
 * creates one through copy. Unlike that proxy, copy and update also move the scalar fields, and
 * the link is copied through ProductInfoGroupRealmProxy. equals and hashCode identify a proxy by
 * its realm's b_4.c string, its table name and its row index, not by its field values.
 */
package app.model2;

import app.contact.model.ProductInfo;
import app.contact.model.ProductInfoGroup;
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ProductInfoRealmProxy extends ProductInfo
        implements RealmObjectProxy, ProductInfoInterface {

    /**
     * Built once at class load; its five properties match the five indexes in
     * ProductInfoColumnInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        // 필드 이름 목록. 만들기만 하고 결과는 사용하지 않는다.
        final List<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("productInfoID");
        fieldNames.add("position");
        fieldNames.add("title");
        fieldNames.add("content");
        fieldNames.add("productInfoGroup");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Indexes of the five ProductInfo columns, set from context.c at injection.
     */
    public ProductInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext binds it; accessors read and write the row in
     * proxyState.b.
     */
    public ProxyState<ProductInfo> proxyState;

    public ProductInfoRealmProxy() {
        proxyState.a();
    }

    // 현재 스레드의 객체 컨텍스트로 proxyState와 columnInfo를 채운다.
    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so repeated calls keep the first binding.
        if (proxyState != null) {
            return;
        }
        // Reads the context filled by copyOrUpdate, before its finally block calls
        // threadContext.a().
        final BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
        columnInfo = (ProductInfoColumnInfo)context.c;
        //noinspection unchecked
        proxyState = new ProxyState<>(this);
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }

    /**
     * Property order here matches the order of the indexes in ProductInfoColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "ProductInfo",
                5,
                0);
        builder.a("productInfoID", RealmFieldType.INTEGER, true, true, true);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        // The link names "ProductInfoGroup" as its target.
        builder.a("productInfoGroup",
                RealmFieldType.OBJECT, "ProductInfoGroup");
        return builder.a();
    }

    public static ProductInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductInfoColumnInfo(schemaInfo);
    }

    /**
     * Same "ProductInfo" string used by the schema builder and by ProductInfoColumnInfo.
     */
    public static String getTableName() {
        return "ProductInfo";
    }

    public static ProductInfo copyOrUpdate(v2 realm,
                                    ProductInfo object,
                                    boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache) {
        // Realm 내의 객체이고 그 위치가 같다면 이것을 사용하면 된다.
        if (object instanceof RealmObjectProxy) {
            // A proxy whose realm's a_4 differs throws; one whose realm's b_4.c matches is
            // returned unchanged; otherwise it is copied below.
            final BaseRealm otherRealm = (
                    ((RealmObjectProxy)object).getProxyState().c);
            if (otherRealm != null) {
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c.equals(realm.b_4.c)) {
                    return (ProductInfo)object;
                }
            }
        }

        final BaseRealm.Context threadContext = (BaseRealm.Context) BaseRealm.h_3.get();
        // Keyed by the source object, so one object met twice in a copy tree maps to one managed
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductInfo)cachedRealmObject;
        }

        ProductInfo realmObject = null;
        // For example, update=true and productInfoID 12 with no stored row gives rowIndex -1, so
        // canUpdate turns false and copy creates row 12.
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.i.b(ProductInfo.class);
            final RealmSchema schema = realm.i;
            schema.a();
            final long primaryKeyColumnIndex = ((ProductInfoColumnInfo)schema.f.a(ProductInfo.class)).productInfoIDColumnIndex;
            final long rowIndex = table.a(primaryKeyColumnIndex, object.getProductInfoID());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    final UncheckedRow row = table.f(rowIndex);
                    final RealmSchema rowSchema = realm.i;
                    rowSchema.a();
                    final ColumnInfo rowColumnInfo = rowSchema.f.a(ProductInfo.class);
                    // Filled just around the proxy's construction with exactly the fields
                    // realm$injectObjectContext reads; the finally block always calls
                    // threadContext.a(), even on failure.
                    threadContext.a = realm;
                    threadContext.b = row;
                    threadContext.c = rowColumnInfo;
                    threadContext.d = false;
                    threadContext.e = Collections.<String> emptyList();
                    realmObject = new ProductInfoRealmProxy();
                    // Cached before update, so links back to object reach this proxy.
                    cache.put(object, (RealmObjectProxy)realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }

        // update keeps the existing row, while copy makes a new one carrying the same key.
        return canUpdate ?
                update(realm, realmObject, object, cache) :
                copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's key, then copies position, title, content and the group
     * link.
     */
    private static ProductInfo copy(v2 realm,
                                   ProductInfo newObject,
                                   boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy proxy = cache.get(newObject);
        if (proxy != null) {
            return (ProductInfo)proxy;
        }
        ProductInfo realmObject = (ProductInfo)realm.createObject(
                ProductInfo.class,
                Integer.valueOf(newObject.getProductInfoID()),
                false,
                Collections.<String>emptyList()
        );
        // Cached before the link is copied, so a cycle back to newObject reuses this row.
        cache.put(newObject, (RealmObjectProxy)realmObject);


        // These setters run on the new managed proxy, so each one writes into the row just
        // created.
        realmObject.setPosition(newObject.getPosition());
        realmObject.setTitle(newObject.getTitle());
        realmObject.setContent(newObject.getContent());

        // A null group clears the link, a cached group is reused, and otherwise it is copied with
        // the caller's update flag.
        final ProductInfoGroup productInfoGroup = newObject.getProductInfoGroup();
        if (productInfoGroup != null) {
            ProductInfoGroup cachedProductInfoGroup = (ProductInfoGroup)cache.get(productInfoGroup);
            if (cachedProductInfoGroup != null) {
                realmObject.setProductInfoGroup(cachedProductInfoGroup);
            } else {
                realmObject.setProductInfoGroup(
                        ProductInfoGroupRealmProxy.copyOrUpdate(realm, productInfoGroup, update, cache));
            }
        } else {
            realmObject.setProductInfoGroup(null);
        }

        return realmObject;
    }

    /**
     * Overwrites every non-key field of the found row from newObject; a null title or content in
     * the source clears that column.
     */
    private static ProductInfo update(
            v2 realm,
            ProductInfo realmObject,
            ProductInfo newObject,
            Map<RealmModel, RealmObjectProxy> cache) {

        realmObject.setPosition(newObject.getPosition());
        realmObject.setTitle(newObject.getTitle());
        realmObject.setContent(newObject.getContent());

        // Nested groups are always copied with update=true, so an existing group row is rewritten
        // too.
        final ProductInfoGroup productInfoGroup = newObject.getProductInfoGroup();
        if (productInfoGroup != null) {
            ProductInfoGroup cachedProductInfoGroup = (ProductInfoGroup)cache.get(productInfoGroup);
            if (cachedProductInfoGroup != null) {
                realmObject.setProductInfoGroup(cachedProductInfoGroup);
            } else {
                realmObject.setProductInfoGroup(
                        ProductInfoGroupRealmProxy.copyOrUpdate(realm, productInfoGroup, true, cache));
            }
        } else {
            realmObject.setProductInfoGroup(null);
        }

        return realmObject;

    }

    /**
     * Builds a plain ProductInfo; cache records each copy with the shallowest depth at which it
     * was filled.
     */
    public static ProductInfo createDetachedCopy(ProductInfo realmObject,
                                                 int currentDepth,
                                                 int maxDepth,
                                                 Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // 깊이가 maxDepth를 넘었거나 객체가 null인 경우
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For example, with maxDepth 3 an object first reached at depth 3 gets a null group, since
        // the group sits at depth 4; reached again at depth 1, it is refilled and its group is
        // copied at depth 2.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject =
                cache.get(realmObject);
        final ProductInfo standaloneObject;
        if (cachedObject == null) {
            // 새 임시 객체를 만들어 맵에 넣는다.
            standaloneObject = new ProductInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(
                    currentDepth, standaloneObject));
        } else {
            // Reused when already filled at this depth or shallower; otherwise refilled below with
            // the smaller depth stored.
            if (currentDepth >= cachedObject.a) {
                return (ProductInfo)cachedObject.b;
            }
            standaloneObject = (ProductInfo)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // Runs on a plain ProductInfo, so this proxy's throwing key setter is not involved.
        standaloneObject.setProductInfoId(realmObject.getProductInfoID());
        standaloneObject.setPosition(realmObject.getPosition());
        standaloneObject.setTitle(realmObject.getTitle());
        standaloneObject.setContent(realmObject.getContent());

        // 하부 객체에 대해 처리한다.
        standaloneObject.setProductInfoGroup(
                ProductInfoGroupRealmProxy.createDetachedCopy(realmObject.getProductInfoGroup(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Resolves the five ProductInfo column indexes from the OS schema by property name.
     */
    public static final class ProductInfoColumnInfo extends ColumnInfo {

        public long productInfoIDColumnIndex;
        public long positionColumnIndex;
        public long titleColumnIndex;
        public long contentColumnIndex;
        public long productInfoGroupColumnIndex;

        public ProductInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 equals the number of indexes looked up below.
            super(5);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductInfo");
            this.productInfoIDColumnIndex = a("productInfoID", objectSchemaInfo);
            this.positionColumnIndex = a("position", objectSchemaInfo);
            this.titleColumnIndex = a("title", objectSchemaInfo);
            this.contentColumnIndex = a("content", objectSchemaInfo);
            this.productInfoGroupColumnIndex = a("productInfoGroup", objectSchemaInfo);
        }

        /**
         * Copies all five indexes from src to dst; either argument of another ColumnInfo type
         * makes the cast throw.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductInfoColumnInfo src = (ProductInfoColumnInfo) rawSrc;
            final ProductInfoColumnInfo dst = (ProductInfoColumnInfo) rawDst;
            dst.productInfoIDColumnIndex = src.productInfoIDColumnIndex;
            dst.positionColumnIndex = src.positionColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.contentColumnIndex = src.contentColumnIndex;
            dst.productInfoGroupColumnIndex = src.productInfoGroupColumnIndex;
        }
    }

    /**
     * Reads the key column as long and narrows it to int.
     */
    @Override
    public int getProductInfoID() {
        proxyState.c.l();
        return (int) proxyState.b.getLong(columnInfo.productInfoIDColumnIndex);
    }

    /**
     * Ignored when proxyState.a is set; otherwise it always throws, so the key is fixed after
     * creation.
     */
    @Override
    public void setProductInfoId(int value) {
        if (proxyState.a) {
            // ignore setting a new primary key
        } else {
            proxyState.c.l();
            throw new RealmException("Primary key field 'productInfoID' cannot be changed after object was created.");
        }
    }

    /**
     * Stored as long and narrowed to int on read.
     */
    @Override
    public int getPosition() {
        proxyState.c.l();
        return (int) proxyState.b.getLong(columnInfo.positionColumnIndex);
    }

    /**
     * Being an int, position has no null case: the first path writes through table.b with the row
     * index, the second through row.setLong.
     */
    @Override
    public void setPosition(int value) {
        if (proxyState.a) {
            // No write happens when proxyState.d is false, which copyOrUpdate sets.
            if (!proxyState.d) return;
            final Row row = proxyState.b;
            row.getTable()
                    .b(columnInfo.positionColumnIndex,
                            row.getIndex(),
                            value,
                            true);
        } else {
            proxyState.c.l();
            proxyState.b.setLong(columnInfo.positionColumnIndex, (long) value);
        }
    }

    /**
     * Can return null, since setTitle stores null through setNull.
     */
    @Override
    public String getTitle() {
        proxyState.c.l();
        return proxyState.b.getString(columnInfo.titleColumnIndex);
    }

    /**
     * A null value goes to the table overload without a value or to setNull; any other value goes
     * to the overload taking it or to setString.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.a) {
            if (!proxyState.d) return;
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.titleColumnIndex,
                        row.getIndex(),
                        true);
            } else {
                row.getTable().a(columnInfo.titleColumnIndex,
                        row.getIndex(),
                        value,
                        true);
            }
        } else {
            proxyState.c.l();
            if (value == null) {
                proxyState.b.setNull(columnInfo.titleColumnIndex);
                return;
            }
            proxyState.b.setString(columnInfo.titleColumnIndex, value);
        }
    }

    @Override
    public String getContent() {
        proxyState.c.l();
        return proxyState.b.getString(columnInfo.contentColumnIndex);
    }

    /**
     * Same null and non-null handling as setTitle, on the content column.
     */
    @Override
    public void setContent(String value) {
        if (proxyState.a) {
            if (!proxyState.d) return;
            final Row row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.contentColumnIndex,
                        row.getIndex(),
                        true);
            } else {
                row.getTable().a(columnInfo.contentColumnIndex,
                        row.getIndex(),
                        value,
                        true);
            }
        } else {
            proxyState.c.l();
            if (value == null) {
                proxyState.b.setNull(columnInfo.contentColumnIndex);
                return;
            }
            proxyState.b.setString(columnInfo.contentColumnIndex, value);
        }
    }

    /**
     * Returns null for an empty link, otherwise the ProductInfoGroup at the linked row index.
     */
    @Override
    public ProductInfoGroup getProductInfoGroup() {
        proxyState.c.l();
        if (proxyState.b.isNullLink(columnInfo.productInfoGroupColumnIndex)) {
            return null;
        }
        return proxyState.c
                .getObject(ProductInfoGroup.class,
                        proxyState.b
                                .getLink(columnInfo. productInfoGroupColumnIndex),
                        false,
                        Collections.<String>emptyList());
    }

    /**
     * proxyState.a picks the table write path or the direct row write, as in the scalar setters.
     */
    @Override
    @SuppressWarnings("cast")
    public void setProductInfoGroup(ProductInfoGroup value) {
        if (proxyState.a) {
            if (!proxyState.d) return;
            // Skipped when proxyState.d is false or "productInfoGroup" is listed in proxyState.e.
            if (proxyState.e.contains("productInfoGroup")) {
                return;
            }
            // 관리되지 않는 객체이면 먼저 Realm에 복사한다.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (ProductInfoGroup)((v2)proxyState.c)
                        .copyToRealm((ProductInfoGroup) value);
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.nullifyLink(columnInfo.productInfoGroupColumnIndex);
            } else {
                // The link is stored as the group's row index, so value has to be managed here.
                proxyState.a(value);
                row.getTable()
                        .a(columnInfo.productInfoGroupColumnIndex,
                                row.getIndex(),
                                ((RealmObjectProxy)value).getProxyState().b.getIndex(),
                                true);
            }
        } else {
            proxyState.c.l();
            if (value == null) {
                proxyState.b.nullifyLink(columnInfo.productInfoGroupColumnIndex);
                return;
            }
            // Unlike the first path, value is not copied into the realm here, so it must already
            // be a managed proxy.
            proxyState.a(value);
            proxyState.b.setLink(columnInfo.productInfoGroupColumnIndex,
                    ((RealmObjectProxy)value).getProxyState().b.getIndex());
        }
    }

    /**
     * Compares identity, not data: two proxies on the same row are equal, while two rows holding
     * the same values are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ProductInfoRealmProxy.class != o.getClass()) return false;

        ProductInfoRealmProxy aProductInfo = (ProductInfoRealmProxy)o;

        String path = proxyState.c.b_4.c;
        String otherPath = aProductInfo.proxyState.c.b_4.c;
        // Null-safe: two null b_4.c strings count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        Table myTable = proxyState.b.getTable();
        Table otherTable = aProductInfo.proxyState.b.getTable();
        String tableName = myTable.d();
        String otherTableName = otherTable.d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index 4 in both, with matching realm string and table name, gives true.
        return (proxyState.b.getIndex() == aProductInfo.proxyState.b.getIndex());
    }

    /**
     * Combines the same three parts as equals, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c.b_4.c;
        String tableName = proxyState.b.getTable().d();
        long rowIndex = proxyState.b.getIndex();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xoring its high and low halves; row 5 gives
        // 5 ^ 0 = 5.
        result = 31 * result + (int)(rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints title and content text, unlike the links, which show only ProductInfoGroup or null;
     * for example ProductInfo =
     * proxy[{productInfoID:3},{position:0},{title:null},{content:null},{productInfoGroup:null}].
     */
    @Override
    public String toString() {
        // Checked first, so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductInfo")
                .append(" = proxy").append("[");
        {
            stringBuilder.append("{productInfoID:").append(getProductInfoID()).append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{position:").append(getPosition()).append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{title:");
            stringBuilder.append(getTitle() != null ? getTitle() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{content:");
            stringBuilder.append(getContent() != null ? getContent() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{productInfoGroup:");
            stringBuilder.append(getProductInfoGroup() != null ? "ProductInfoGroup" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
