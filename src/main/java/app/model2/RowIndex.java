/*
 * Declares an int index that implementers expose for reading and replacing.
 */
package app.model2;

public interface RowIndex {

    int getIndex();

    void setIndex(int value);
}
