package app.contact.model;

import app.model2.c3;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in the "Integration" table (IntegrationRealmProxy).
 */
public class FeatureFlags extends RealmObject {
    @PrimaryKey
    public String id;
    public c3<app.contact.model.LinkEntry> config;
    public String categoryKey;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public c3<app.contact.model.LinkEntry> getItems() {
        return config;
    }

    public void setItems(c3<app.contact.model.LinkEntry> value) {
        this.config = value;
    }

    public String getLabel() {
        return categoryKey;
    }

    public void setLabel(String value) {
        this.categoryKey = value;
    }
}
