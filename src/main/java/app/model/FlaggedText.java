/*
 * Text set at construction, plus a public dirty flag that starts false.
 */
package app.model;

public class FlaggedText {
    public String text;
    public boolean dirty = false;

    public FlaggedText(String text) {
        this.text = text;
    }
}
