// Stand-in for Realm's io.realm.BaseRealm (also called app.model2.k_2 / h.d.k_2): what the
// proxies read from the realm that holds them (thread, path, the context handed to a new proxy).
// The proxies read its fields under two spellings (threadId / a_4, ...); both name one value.
package io.realm;

import app.model2.RealmInstanceCache;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    public static final ThreadLocal<Context> threadContext = ThreadLocal.withInitial(Context::new);
    public static final ThreadLocal<Context> objectContext = threadContext;
    public static final ThreadLocal<Context> h_3 = threadContext;

    public final long threadId = Thread.currentThread().getId();
    public final long a_4 = threadId;
    public final Configuration configuration = new Configuration("default.realm");
    public final Configuration config = configuration;
    public final Configuration b_4 = configuration;
    public final OsSharedRealm sharedRealm;
    public static int openCount;

    protected BaseRealm(OsSharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
        openCount++;
    }

    protected BaseRealm(RealmInstanceCache cache, OsSchemaInfo schemaInfo) {
        this(new OsSharedRealm());
    }

    public static final class Configuration {
        public final String path;
        public final String canonicalPath;
        public final String c;
        public final boolean readOnly = false;

        Configuration(String path) {
            this.path = path;
            this.canonicalPath = path;
            this.c = path;
        }
    }

    /** The values a proxy takes over while it is built (RealmObjectContext). */
    public static final class Context {
        public BaseRealm realm;
        public BaseRealm a;
        public Row row;
        public Row b;
        public ColumnInfo columnInfo;
        public ColumnInfo c;
        public boolean acceptDefaultValue;
        public boolean d;
        public List<String> excludeFields;
        public List<String> e;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = this.a = realm;
            this.row = this.b = row;
            this.columnInfo = this.c = columnInfo;
            this.acceptDefaultValue = this.d = acceptDefaultValue;
            this.excludeFields = this.e = excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public void a() {
            clear();
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }
    }

    /** checkIfValid: the store is in memory and stays open. */
    public void checkIfValid() {
    }

    public void l() {
        checkIfValid();
    }

    public abstract RealmSchema getSchema();

    public String getPath() {
        return configuration.path;
    }

    /** The stored object at a row of its class; a realm without typed objects (a migration's) has none. */
    public <E extends RealmModel> E getObject(Class<E> type, long row, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new IllegalStateException("This realm holds no " + type.getSimpleName() + " objects");
    }
}
