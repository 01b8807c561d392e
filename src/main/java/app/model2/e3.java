package app.model2;

/**
 * The accessors of LinkEntry.
 */
public interface e3 {
    void h(String label);

    void j(String uri);

    String l();

    String n();
}
