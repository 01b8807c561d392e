/*
 * A company response record keyed by an int id, holding a theme string, a c3 of Culture rows and
 * one linked PreferenceHolderModel, each field read and written through an accessor pair of a
 * different name.
 */
package app.contact.model;

import app.model2.c3;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "CompanyResponse" table (CompanyResponse).
 */
public class CompanyResponseModel extends RealmObject {
    @PrimaryKey
    public int companyResponseID;
    public String theme;
    public c3<Culture> cultures;
    public PreferenceHolderModel preferences;

    /**
     * Count is the primary key companyResponseID.
     */
    public int getCount() {
        return companyResponseID;
    }

    public void setCount(int value) {
        this.companyResponseID = value;
    }

    public String getName() {
        return theme;
    }

    public void setName(String value) {
        this.theme = value;
    }

    public c3<Culture> getItems() {
        return cultures;
    }

    public void setItems(c3<Culture> value) {
        this.cultures = value;
    }

    /**
     * Owner is the linked preferences record, which stays null until one is set.
     */
    public PreferenceHolderModel getOwner() {
        return preferences;
    }

    public void setOwner(PreferenceHolderModel value) {
        this.preferences = value;
    }
}
