package app.model2;

/**
 * The accessors of TextEntry.
 */
public interface o3 {
    String K();

    void r1(String text);
}
