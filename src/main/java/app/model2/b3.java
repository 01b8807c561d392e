package app.model2;

/**
 * The accessors of OrderedItem.
 */
public interface b3 {
    int K();

    void e(int index);
}
