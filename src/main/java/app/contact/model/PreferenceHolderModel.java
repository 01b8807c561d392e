/*
 * A preference row keyed by an int PreferenceID, holding four feedback and support strings behind
 * getters and setters whose names (color, size, shape, weight, count) differ from the fields they
 * reach.
 */
package app.contact.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "PreferenceHolder" table (PreferenceHolderRealmProxy).
 */
public class PreferenceHolderModel extends RealmObject {
    public String CompanyFeedback;
    public String ProductSupport;
    public String ProductComplaint;
    public String ProductFeedback;
    /**
     * Primary key, reached through getCount and setCount; CompanyResponseModel links to a row of
     * this type through its preferences field.
     */
    @PrimaryKey
    public int PreferenceID;

    public String getColor() {
        return CompanyFeedback;
    }

    public void setColor(String value) {
        this.CompanyFeedback = value;
    }

    public String getSize() {
        return ProductSupport;
    }

    public void setSize(String value) {
        this.ProductSupport = value;
    }

    public String getShape() {
        return ProductComplaint;
    }

    public void setShape(String value) {
        this.ProductComplaint = value;
    }

    public String getWeight() {
        return ProductFeedback;
    }

    public void setWeight(String value) {
        this.ProductFeedback = value;
    }

    public int getCount() {
        return PreferenceID;
    }

    public void setCount(int value) {
        this.PreferenceID = value;
    }
}
