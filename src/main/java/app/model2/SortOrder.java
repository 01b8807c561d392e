/*
 * Two sort directions, each holding a boolean that is true only for ascending.
 */
package app.model2;

public enum SortOrder {

    ASCENDING(true), DESCENDING(false);

    public final boolean value;

    SortOrder(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
