/*
 * Holds one public title string, set at construction and writable afterwards.
 */
package app.model;

public class TitleHolder {
    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }
}
