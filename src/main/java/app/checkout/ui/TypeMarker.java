/*
 * Every TypeMarker, subclasses included, equals every other and shares the constant hash 37.
 */
package app.checkout.ui;

public class TypeMarker {

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TypeMarker;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
