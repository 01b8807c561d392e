/*
 * Serializable record; its children list can be written with it because SerialItem is itself
 * Serializable.
 */
package app.model.serial;

import java.io.Serializable;
import java.util.ArrayList;

public class SerialRecord implements Serializable {
    public String id, name, email, url;
    public boolean active;
    public String note;
    public ArrayList<SerialItem> children;
}
