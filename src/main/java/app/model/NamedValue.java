/*
 * Name and value strings; the constructor sets only value, so name starts null.
 */
package app.model;

public class NamedValue {
    public String name, value;

    public NamedValue(String value) {
        this.value = value;
    }
}
