/*
 * A culture row keyed by an int cultureID, with a code, a display name and two nullable Boolean
 * flags, each read and written through an accessor pair of a different name.
 */
package app.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "Culture" table (CultureRealmProxy).
 */
public class Culture extends RealmObject {
    @PrimaryKey
    public int cultureID;
    public String cultureCode;
    public String cultureName;
    public Boolean isDefault;
    public Boolean isPublished;

    public int getCount() {
        return cultureID;
    }

    public void setCount(int value) {
        this.cultureID = value;
    }

    /**
     * Name returns cultureCode; cultureName is reached through getTitle instead.
     */
    public String getName() {
        return cultureCode;
    }

    public void setName(String value) {
        this.cultureCode = value;
    }

    public String getTitle() {
        return cultureName;
    }

    public void setTitle(String value) {
        this.cultureName = value;
    }

    /**
     * Visible maps isDefault and enabled maps isPublished; both are Boolean objects and may be
     * null, so unboxing them into a boolean needs a null check first.
     */
    public Boolean getVisible() {
        return isDefault;
    }

    public void setVisible(Boolean value) {
        this.isDefault = value;
    }

    public Boolean getEnabled() {
        return isPublished;
    }

    public void setEnabled(Boolean value) {
        this.isPublished = value;
    }
}
