// Stand-in for Realm's RealmQuery (io.realm.RealmQuery): conditions on the model fields of one class,
// read from the in-memory store of v2.
package app.model2;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class k3<E extends RealmModel> {
    public final v2 b_4;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<SortOrder> sortOrders = new ArrayList<>();
    private String distinctField;

    public k3(v2 realm, Class<E> type) {
        this.b_4 = realm;
        this.type = type;
    }

    /** equalTo. */
    public k3<E> a(String field, String value) {
        // An unknown field name fails only when findAll reads it, unlike Realm, which rejects it
        // as the condition is added.
        conditions.add(object -> Objects.equals(value(object, field), value));
        return this;
    }

    public k3<E> isNotNull(String field) {
        conditions.add(object -> value(object, field) != null);
        return this;
    }

    /** sort: later calls sort within the earlier ones. */
    public k3<E> a(String field, SortOrder order) {
        sortFields.add(field);
        sortOrders.add(order);
        return this;
    }

    /** distinct: the first object for each value of the field. */
    public k3<E> a(String field) {
        distinctField = field;
        return this;
    }

    /** findAll. */
    public l3<E> a() {
        b_4.l();
        List<E> found = new ArrayList<>();
        for (E object : b_4.rows(type)) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                found.add(object);
            }
        }
        if (distinctField != null) {
            Set<Object> seen = new HashSet<>();
            found.removeIf(object -> !seen.add(value(object, distinctField)));
        }
        Comparator<E> order = null;
        for (int i = 0; i < sortFields.size(); i++) {
            String field = sortFields.get(i);
            Comparator<E> next = Comparator.comparing(object -> (Comparable) value(object, field),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            next = sortOrders.get(i).value ? next : next.reversed();
            order = order == null ? next : order.thenComparing(next);
        }
        if (order != null) {
            found.sort(order);
        }
        // These results are a list fixed at this call, unlike Realm's, which update as the data
        // changes.
        return new l3<>(found);
    }

    /** findFirst: null when nothing matches. */
    public E b() {
        l3<E> found = a();
        return found.isEmpty() ? null : found.get(0);
    }

    private static Object value(Object object, String field) {
        return v2.get(v2.field(object.getClass(), field), object);
    }
}
