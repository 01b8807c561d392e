// Stand-in for Realm's ManagedListOperator (also called app.model2.z1): reads and writes the values
// of a list column of plain values through its OsList.
package app.model2;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

public abstract class ManagedListBase {
    protected final OsList osList;

    public ManagedListBase(BaseRealm realm, OsList osList, Class<?> clazz) {
        this.osList = osList;
    }

    public abstract Object getValue(int index);

    public abstract void checkValidValue(Object value);

    public abstract void appendValue(Object value);

    public abstract void insertValue(int index, Object value);

    public abstract void setValue(int index, Object value);
}
