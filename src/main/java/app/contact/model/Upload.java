package app.contact.model;

import io.realm.RealmObject;

/**
 * An uploaded image or file that other models link to; read by its url.
 */
public class Upload extends RealmObject {
    public String url;

    public String getUrl() {
        return url;
    }
}
