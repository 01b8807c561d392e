package app.contact.model;

/**
 * A review sort option by its name, as the backend lists them.
 */
public class ProductName {
    public String name;

    public ProductName(String name) {
        this.name = name;
    }
}
