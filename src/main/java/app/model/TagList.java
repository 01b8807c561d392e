/*
 * Tag, count and item array set together; the array is stored as given, not copied.
 */
package app.model;

public class TagList {
    public String tag;
    public int count;
    public String[] items;

    public TagList(String tag, int count, String[] items) {
        this.tag = tag;
        this.count = count;
        this.items = items;
    }
}
