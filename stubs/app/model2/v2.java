// Stand-in for the Realm database (io.realm.Realm; the code also calls it h.d.v2, Realm and
// RealmInstance). It keeps the model objects in memory, one list per model class, and copies them
// in and out; a class's @PrimaryKey field decides copy-or-update. The members the app calls keep
// the letters it calls them by (C, d, n, k, A, c, a); the proxies read the schema as i or schema.
package app.model2;

import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class v2 extends BaseRealm {
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    private static final ThreadLocal<v2> INSTANCES = ThreadLocal.withInitial(v2::new);

    public final RealmSchema i = new RealmSchema(this, null);
    public final RealmSchema schema = i;
    private Map<Class<?>, List<Object>> snapshot;

    v2() {
        super(new OsSharedRealm());
    }

    /** getDefaultInstance: one instance a thread, all over the same store. */
    public static v2 C() {
        return INSTANCES.get();
    }

    /** beginTransaction. */
    public void d() {
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        // Writes go straight to the shared lists, so other threads see them before commit, unlike
        // Realm; this copy serves only cancelTransaction.
        snapshot = new HashMap<>();
        synchronized (STORE) {
            STORE.forEach((type, rows) -> snapshot.put(type, new ArrayList<>(rows)));
        }
    }

    /** commitTransaction. */
    public void n() {
        checkInTransaction();
        snapshot = null;
    }

    /** cancelTransaction: the lists go back to what they held at beginTransaction. */
    public void k() {
        // Only list membership goes back: fields changed on stored objects keep their new values,
        // unlike Realm, which rolls those back too.
        checkInTransaction();
        synchronized (STORE) {
            STORE.clear();
            STORE.putAll(snapshot);
        }
        snapshot = null;
    }

    /** isInTransaction. */
    public boolean A() {
        return snapshot != null;
    }

    /** copyToRealmOrUpdate: the stored copy replaces the one with the same primary key. */
    public <E extends RealmModel> E c(E object) {
        // An object whose class has no @PrimaryKey field is simply appended here, whereas Realm
        // throws IllegalArgumentException.
        return store(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false, new IdentityHashMap<>());
    }

    /** copyFromRealm: a copy that later changes to the store do not reach. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E a(E object) {
        return (E) copy(object, null, new IdentityHashMap<>());
    }

    /** delete: removes every object of the class. */
    public void a(Class<? extends RealmModel> type) {
        checkInTransaction();
        synchronized (STORE) {
            STORE.remove(type);
        }
    }

    /** createObject with a primary key value: a new object of the class, stored. */
    public <E extends RealmModel> E createObject(Class<E> type, Object primaryKey, boolean acceptDefaultValue, List<String> excludeFields) {
        // Neither createObject checks for a transaction, and both ignore acceptDefaultValue and
        // excludeFields; Realm refuses writes outside a transaction.
        E object = newInstance(type);
        Field key = primaryKey(type);
        if (key != null) {
            set(key, object, primaryKey);
            if (find(type, primaryKey) != null) {
                throw new RealmException("Primary key value already exists: " + primaryKey);
            }
        }
        rows(type).add(object);
        return object;
    }

    /** createObject without a primary key. */
    public <E extends RealmModel> E createObject(Class<E> type, boolean acceptDefaultValue, List<String> excludeFields) {
        E object = newInstance(type);
        rows(type).add(object);
        return object;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** The stored objects of a class, in insertion order. */
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> type) {
        synchronized (STORE) {
            return (List<E>) STORE.computeIfAbsent(type, t -> new ArrayList<>());
        }
    }

    /** Removes one stored object (deleteFromRealm). */
    public void remove(Object object) {
        checkInTransaction();
        rows(object.getClass()).removeIf(row -> row == object);
    }

    @Override
    public <E extends RealmModel> E getObject(Class<E> type, long row, boolean acceptDefaultValue, List<String> excludeFields) {
        return rows(type).get((int) row);
    }

    private void checkInTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private Object find(Class<?> type, Object key) {
        Field field = primaryKey(type);
        for (Object stored : rows(type)) {
            if (key.equals(get(field, stored))) {
                return stored;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update, Map<Object, Object> done) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Object stored = done.get(object);
        if (stored != null) {
            return (E) stored;
        }
        List<Object> rows = rows((Class<Object>) object.getClass());
        for (Object row : rows) {
            if (row == object) {
                return object;
            }
        }
        Field key = primaryKey(object.getClass());
        Object old = null;
        if (key != null && get(key, object) != null) {
            old = find(object.getClass(), get(key, object));
            if (old != null && !update) {
                throw new RealmException("Primary key value already exists: " + get(key, object));
            }
        }
        stored = copy(object, this, done);
        if (old != null) {
            rows.set(rows.indexOf(old), stored);
        } else {
            rows.add(stored);
        }
        return (E) stored;
    }

    /** A field-by-field copy; linked models are stored too when realm is given. */
    @SuppressWarnings("unchecked")
    private static Object copy(Object object, v2 realm, Map<Object, Object> done) {
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Class<?> c = object.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = get(field, object);
                if (value instanceof RealmModel) {
                    value = link(value, realm, done);
                } else if (value instanceof List) {
                    c3<Object> list = new c3<>();
                    for (Object item : (List<Object>) value) {
                        list.add(item instanceof RealmModel ? link(item, realm, done) : item);
                    }
                    value = list;
                }
                set(field, copy, value);
            }
        }
        return copy;
    }

    private static Object link(Object value, v2 realm, Map<Object, Object> done) {
        Object copy = done.get(value);
        if (copy != null) {
            return copy;
        }
        return realm == null ? copy(value, null, done) : realm.store(value, true, done);
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    private static Field primaryKey(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.setAccessible(true);
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static <E> E newInstance(Class<E> type) {
        try {
            java.lang.reflect.Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create " + type.getName() + ": " + e);
        }
    }
}
