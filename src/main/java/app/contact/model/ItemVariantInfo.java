/*
 * One option value of a variant: an option type id, a key, a value and enabled and selected flags,
 * each behind a getter and setter.
 */
package app.contact.model;

import io.realm.RealmObject;

/**
 * Stored in the "ItemVariantInfo" table (ItemVariantProxy).
 */
public class ItemVariantInfo extends RealmObject {
    public String variantTypeId;
    public String key;
    public String value;
    public boolean enabled;
    public boolean selected;

    public String getVariantTypeId() {
        return variantTypeId;
    }

    public void setVariantTypeId(String value) {
        this.variantTypeId = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    /**
     * ItemVariant.getOptionValue joins these values with " / " to build the variant's display
     * text.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Both flags are primitive booleans, so they read false until set.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }
}
