/*
 * Plain holder for one label string, set at construction and public afterwards.
 */
package app.model;

public class AddressLabel {
    public String label;

    public AddressLabel(String label) {
        this.label = label;
    }
}
