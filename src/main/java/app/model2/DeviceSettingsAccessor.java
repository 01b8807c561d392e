/*
 * Declares paired getters and setters for name, count, owner and items; an implementer exposes
 * each of these four properties through both a getter and a setter.
 */
package app.model2;

import app.contact.model.Culture;
import app.contact.model.PreferenceHolderModel;

public interface DeviceSettingsAccessor {
    void setItems(c3<Culture> value);
    PreferenceHolderModel getOwner();
    void setOwner(PreferenceHolderModel value);
    void setCount(int value); String getName();
    void setName(String value); c3<Culture> getItems();
    int getCount();
}
