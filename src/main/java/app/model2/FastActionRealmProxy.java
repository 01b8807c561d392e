/*
 * Maps ContactAction onto a Realm table named "FastAction" that has an integer key id and two
 * object links, so each getter and setter reads or writes the bound row. A proxy gets its realm,
 * row and column indexes from the per-thread BaseRealm.Context in realm$injectObjectContext, and
 * copyOrUpdate fills that context just around building a proxy. copyOrUpdate returns a proxy
 * unchanged when its realm already matches; otherwise it looks up the id and either rewrites the
 * existing row through update or makes a new row through copy. Both send the two ContactInfo links
 * to RealmCopyHelper and share one identity cache. createDetachedCopy goes the other way, building
 * plain ContactAction objects down to a depth limit.
 */
package app.model2;

import app.contact.model.ContactAction;
import app.contact.model.ContactInfo;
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

public class FastActionRealmProxy extends ContactAction
    implements RealmObjectProxy, FastActionInterface {

    // FastAction의 스키마. id, primarySocialAccount, secondarySocialAccount 3개의 필드를 가진다.
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        // 필드 이름 목록. 만들기만 하고 결과는 사용하지 않는다.
        final List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("id");
        fieldNames.add("primarySocialAccount");
        fieldNames.add("secondarySocialAccount");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for the FastAction table, taken from context.c at injection; every accessor
     * looks its column up here.
     */
    public FastActionColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that method uses the null as its signal
     * to bind; the accessors read the row from proxyState.b.
     */
    public ProxyState<ContactAction> proxyState;

    public FastActionRealmProxy() {
        proxyState.a();
    }

    // 현재 스레드의 객체 컨텍스트로 proxyState와 columnInfo를 채운다.
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the first binding is kept.
        if (proxyState != null) {
            return;
        }
        // The caller must fill this context first, as copyOrUpdate does; the values are copied out
        // here because copyOrUpdate calls threadContext.a() in its finally block right after
        // building the proxy.
        final BaseRealm.Context context = (BaseRealm.Context) BaseRealm.h_3.get();
        columnInfo = (FastActionColumnInfo)context.c;
        //noinspection unchecked
        proxyState = new ProxyState<>(this);
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }

    /**
     * The count 3 given to the builder equals the three properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "FastAction",
                3,
                0);
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        // Both links target the SocialMediaAccount table, while the Java accessors use the type
        // ContactInfo.
        builder.a("primarySocialAccount",
                RealmFieldType.OBJECT, "SocialMediaAccount");
        builder.a("secondarySocialAccount",
                RealmFieldType.OBJECT, "SocialMediaAccount");
        return builder.a();
    }

    public static FastActionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FastActionColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name given to the schema builder and looked up in FastActionColumnInfo, all
     * "FastAction".
     */
    public static String getTableName() {
        return "FastAction";
    }

    /**
     * Returns a managed ContactAction for object, with cache mapping each source object to the
     * managed object already made for it during this call tree.
     */
    public static ContactAction copyOrUpdate(v2 realm,
                                      ContactAction object,
                                      boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm has a different a_4 throws; one whose realm's b_4.c string equals
        // this realm's is returned as is; any other proxy falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = (
                ((RealmObjectProxy)object).getProxyState().c);
            if (otherRealm != null) {
                if (otherRealm.a_4 != realm.a_4) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.b_4.c.equals(realm.b_4.c)) {
                    return (ContactAction)object;
                }
            }
        }

        final BaseRealm.Context threadContext = (BaseRealm.Context) BaseRealm.h_3.get();
        // Checked before any lookup, so a source object reached twice in one copy yields the same
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContactAction)cachedRealmObject;
        }

        ContactAction realmObject = null;
        // canUpdate starts as update and is switched off when the id is absent, so update=true
        // with a new id still creates the row through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.i.b(ContactAction.class);
            final RealmSchema schema = realm.i;
            schema.a();
            final long primaryKeyColumnIndex = ((FastActionColumnInfo)schema.f.a(ContactAction.class)).idColumnIndex;
            // table.a gives -1 when no row holds this key; for example, if id 7 is not stored,
            // rowIndex is -1, canUpdate turns false and copy runs.
            final long rowIndex = table.a(primaryKeyColumnIndex, (int)object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    final UncheckedRow row = table.f(rowIndex);
                    final RealmSchema rowSchema = realm.i;
                    rowSchema.a();
                    final ColumnInfo rowColumnInfo = rowSchema.f.a(ContactAction.class);
                    // These five fields are exactly what realm$injectObjectContext reads, so the
                    // proxy built next binds to this row; the finally block runs threadContext.a()
                    // even if construction throws.
                    threadContext.a = realm;
                    threadContext.b = row;
                    threadContext.c = rowColumnInfo;
                    threadContext.d = false;
                    threadContext.e = Collections.<String> emptyList();
                    realmObject = new FastActionRealmProxy();
                    // Cached before update runs, so a link that leads back to object resolves to
                    // this proxy instead of going around again.
                    cache.put(object, (RealmObjectProxy)realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }

        return canUpdate ?
                update(realm, realmObject, object, cache) :
                copy(realm, object, update, cache);
    }

    /**
     * Makes a new managed row keyed by newObject's id, then copies both links into it.
     */
    private static ContactAction copy(v2 realm,
                                     ContactAction newObject,
                                     boolean update,
                                     Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy proxy = cache.get(newObject);
        if (proxy != null) {
            return (ContactAction)proxy;
        }
        ContactAction realmObject = (ContactAction)realm.createObject(
                ContactAction.class,
                Integer.valueOf(newObject.getId()),
                false,
                Collections.<String>emptyList()
        );
        // Cached right after creation and before the links are copied, so a cycle back to
        // newObject finds this row.
        cache.put(newObject, (RealmObjectProxy)realmObject);

        // ContactAction 특화 부분.
        final ContactInfo primarySocialAccount = newObject.getContactInfo();
        // A null link clears the link on the new row, a cached target is reused, and any other
        // target is copied with the same update flag.
        if (primarySocialAccount != null) {
            ContactInfo cachedPrimary = (ContactInfo)cache.get(primarySocialAccount);
            if (cachedPrimary != null) {
                realmObject.setContactInfo(cachedPrimary);
            } else {
                realmObject.setContactInfo(
                        RealmCopyHelper.copyOrUpdate(realm, primarySocialAccount, update, cache));
            }
        } else {
            realmObject.setContactInfo(null);
        }

        // Same three cases as the primary link, for the secondary one.
        final ContactInfo secondarySocialAccount = newObject.getSecondaryContactInfo();
        if (secondarySocialAccount != null) {
            ContactInfo cachedSecondary = (ContactInfo)cache.get(secondarySocialAccount);
            if (cachedSecondary != null) {
                realmObject.setSecondaryContactInfo(cachedSecondary);
            } else {
                realmObject.setSecondaryContactInfo(
                        RealmCopyHelper.copyOrUpdate(realm, secondarySocialAccount, update, cache));
            }
        } else {
            realmObject.setSecondaryContactInfo(null);
        }

        return realmObject;
    }

    /**
     * Only the two links are rewritten, since the id already matched this row; nested copies
     * always get update=true here, whatever the caller passed to copyOrUpdate.
     */
    private static ContactAction update(
            v2 realm,
            ContactAction realmObject,
            ContactAction newObject,
            Map<RealmModel, RealmObjectProxy> cache) {

        // ContactAction 특화 부분.
        final ContactInfo primarySocialAccount = newObject.getContactInfo();
        if (primarySocialAccount != null) {
            ContactInfo cachedPrimary = (ContactInfo)cache.get(primarySocialAccount);
            if (cachedPrimary != null) {
                realmObject.setContactInfo(cachedPrimary);
            } else {
                realmObject.setContactInfo(
                        RealmCopyHelper.copyOrUpdate(realm, primarySocialAccount, true, cache));
            }
        } else {
            realmObject.setContactInfo(null);
        }

        final ContactInfo secondarySocialAccount = newObject.getSecondaryContactInfo();
        if (secondarySocialAccount != null) {
            ContactInfo cachedSecondary = (ContactInfo)cache.get(secondarySocialAccount);
            if (cachedSecondary != null) {
                realmObject.setSecondaryContactInfo(cachedSecondary);
            } else {
                realmObject.setSecondaryContactInfo(
                        RealmCopyHelper.copyOrUpdate(realm, secondarySocialAccount, true, cache));
            }
        } else {
            realmObject.setSecondaryContactInfo(null);
        }

        return realmObject;

    }

    /**
     * Builds a plain ContactAction graph; cache maps each managed object to its copy and the
     * shallowest depth at which that copy was filled.
     */
    public static ContactAction createDetachedCopy(ContactAction realmObject,
                                                    int currentDepth,
                                                    int maxDepth,
                                                    Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, this object is filled at depth 0 and its links at depth 1, while their
        // own links at depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject =
                cache.get(realmObject);
        final ContactAction standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ContactAction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(
                    currentDepth, standaloneObject));
        } else {
            // A copy filled at this depth or shallower is reused as is; one filled deeper is
            // refilled at the smaller depth so more of its links get copied.
            if (currentDepth >= cachedObject.a) {
                return (ContactAction)cachedObject.b;
            }
            standaloneObject = (ContactAction)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // ContactAction 특화 부분.
        standaloneObject.setId(realmObject.getId());
        // Links go one level deeper and share the same cache through RealmCopyHelper.
        standaloneObject.setContactInfo(RealmCopyHelper.createDetachedCopy(
                realmObject.getContactInfo(), currentDepth + 1, maxDepth, cache));
        standaloneObject.setSecondaryContactInfo(RealmCopyHelper.createDetachedCopy(
                realmObject.getSecondaryContactInfo(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    /**
     * Resolves the FastAction column indexes from the OS schema by property name.
     */
    public static final class FastActionColumnInfo extends ColumnInfo {

        public long idColumnIndex;
        public long primarySocialAccountColumnIndex;
        public long secondarySocialAccountColumnIndex;

        public FastActionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 equals the three indexes looked up below.
            super(3);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FastAction");
            this.idColumnIndex = a("id", objectSchemaInfo);
            this.primarySocialAccountColumnIndex = a("primarySocialAccount", objectSchemaInfo);
            this.secondarySocialAccountColumnIndex = a("secondarySocialAccount", objectSchemaInfo);
        }

        /**
         * Copies all three indexes from src to dst; both must be FastActionColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FastActionColumnInfo src = (FastActionColumnInfo) rawSrc;
            final FastActionColumnInfo dst = (FastActionColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.primarySocialAccountColumnIndex = src.primarySocialAccountColumnIndex;
            dst.secondarySocialAccountColumnIndex = src.secondarySocialAccountColumnIndex;
        }
    }

    /**
     * The key column is read as long and narrowed to int.
     */
    @Override
    public int getId() {
        proxyState.c.l();
        return (int) proxyState.b.getLong(columnInfo.idColumnIndex);
    }

    @Override
    public void setId(int value) {
        // When proxyState.a is set the call does nothing; otherwise it always throws, so the key
        // can't change once the row exists.
        if (proxyState.a) {
            // ignore setting a new primary key
        } else {
            proxyState.c.l();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for an empty link; otherwise turns the stored row index into a ContactInfo
     * through proxyState.c.getObject.
     */
    @Override
    public ContactInfo getContactInfo() {
        proxyState.c.l();
        if (proxyState.b.isNullLink(columnInfo.primarySocialAccountColumnIndex)) {
            return null;
        }
        return proxyState.c
                .getObject(ContactInfo.class,
                        proxyState.b
                                .getLink(columnInfo. primarySocialAccountColumnIndex),
                        false,
                        Collections.<String>emptyList());
    }

    /**
     * proxyState.a picks the path: the first writes through the row's table, the second sets the
     * link on the row itself.
     */
    @Override
    public void setContactInfo(ContactInfo value) {
        if (proxyState.a) {
            // Skips the write when proxyState.d is false or the field is listed in proxyState.e;
            // copyOrUpdate sets these to false and an empty list.
            if (!proxyState.d) return;
            if (proxyState.e.contains("primarySocialAccount")) {
                return;
            }
            // 관리되지 않는 객체이면 먼저 Realm에 복사한다.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (ContactInfo)((v2)proxyState.c)
                        .copyToRealm((ContactInfo)value);
            }

            final Row row = proxyState.b;
            if (value == null) {
                row.nullifyLink(columnInfo.primarySocialAccountColumnIndex);
            } else {
                proxyState.a(value);
                // The link is stored as the target's row index, which is why value must be a
                // managed proxy by now.
                row.getTable()
                        .a(columnInfo.primarySocialAccountColumnIndex,
                                row.getIndex(),
                                ((RealmObjectProxy)value).getProxyState().b.getIndex(),
                                true);
            }
        } else {
            proxyState.c.l();
            if (value == null) {
                proxyState.b.nullifyLink(columnInfo.primarySocialAccountColumnIndex);
                return;
            }
            // This path does not copy value into the realm, so value must already be a managed
            // proxy for the cast below.
            proxyState.a(value);
            proxyState.b.setLink(columnInfo.primarySocialAccountColumnIndex,
                    ((RealmObjectProxy)value).getProxyState().b.getIndex());
        }
    }

    @Override
    public ContactInfo getSecondaryContactInfo() {
        proxyState.c.l();
        if (proxyState.b.isNullLink(columnInfo.secondarySocialAccountColumnIndex)) {
            return null;
        }
        return proxyState.c
                .getObject(ContactInfo.class,
                        proxyState.b
                                .getLink(columnInfo. secondarySocialAccountColumnIndex),
                        false,
                        Collections.<String>emptyList());
    }

    /**
     * Same two paths as setContactInfo, for the secondary column and skipped when
     * "secondarySocialAccount" is in proxyState.e.
     */
    @Override
    public void setSecondaryContactInfo(ContactInfo value) {
        if (proxyState.a) {
            if (!proxyState.d) return;
            if (proxyState.e.contains("secondarySocialAccount")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (ContactInfo)((v2)proxyState.c)
                        .copyToRealm((ContactInfo)value);
            }
            final Row row = proxyState.b;
            if (value == null) {
                row.nullifyLink(columnInfo.secondarySocialAccountColumnIndex);
            } else {
                proxyState.a(value);
                row.getTable()
                        .a(columnInfo.secondarySocialAccountColumnIndex,
                                row.getIndex(),
                                ((RealmObjectProxy)value).getProxyState().b.getIndex(),
                                true);
            }
        } else {
            proxyState.c.l();
            if (value == null) {
                proxyState.b.nullifyLink(columnInfo.secondarySocialAccountColumnIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b.setLink(columnInfo.secondarySocialAccountColumnIndex,
                    ((RealmObjectProxy)value).getProxyState().b.getIndex());
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * For each link only the target type or null is printed, so it never walks into linked
     * objects; for example FastAction =
     * proxy[{id:5},{primarySocialAccount:SocialMediaAccount},{secondarySocialAccount:null}].
     */
    @Override
    public String toString() {
        // Checked first, so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FastAction")
                .append(" = proxy").append("[");
        {
            stringBuilder.append("{id:").append(getId()).append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{primarySocialAccount:");
            stringBuilder.append(getContactInfo() != null ? "SocialMediaAccount" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{secondarySocialAccount:");
            stringBuilder.append(getSecondaryContactInfo() != null ? "SocialMediaAccount" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
