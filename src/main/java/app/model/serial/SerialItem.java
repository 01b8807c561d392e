/*
 * Serializable item: key, kind and value strings, plus a position and a selected flag.
 */
package app.model.serial;

import java.io.Serializable;

public class SerialItem implements Serializable {
    public String key;
    public String kind;
    public String value;
    public int position;
    public boolean selected;
}
