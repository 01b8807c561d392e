// Stand-in for Realm's RealmResults (io.realm.RealmResults): the objects a query found, in order.
package app.model2;

import io.realm.RealmModel;

import java.util.AbstractList;
import java.util.List;

public class l3<E extends RealmModel> extends AbstractList<E> {
    private final List<E> objects;

    l3(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** first: throws when there are no results. */
    public E a() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    /** load: the results are read at once, so they are always loaded. */
    public boolean b() {
        return true;
    }
}
