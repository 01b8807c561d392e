package app.model2;

import app.contact.model.Culture;
import app.contact.model.PreferenceHolderModel;

/**
 * One getter and setter pair per field: items, owner, count and name.
 */
public interface DeviceSettingsAccessor {
    void setItems(RealmList<Culture> value);
    PreferenceHolderModel getOwner();
    void setOwner(PreferenceHolderModel value);
    void setCount(int value); String getName();
    void setName(String value); RealmList<Culture> getItems();
    int getCount();
}
