/*
 * Contract for an object that stores and returns a single text value.
 */
package app.model2;

public interface TextHolder {
    public void setText(String s);

    public String getText();
}
