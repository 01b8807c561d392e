package app.contact.model;

import io.realm.RealmObject;

/**
 * A social media account of a contact action (the "SocialMediaAccount" table): its type (FACEBOOK,
 * PHONE, ...), the link or number, the button label and the slot (1 or 2) it fills.
 */
public class ContactInfo extends RealmObject {
    public String type;
    public String value;
    public String label;
    public Integer slot;

    public String g() {
        return type;
    }

    public String l() {
        return value;
    }

    public String e() {
        return label;
    }

    public Integer a() {
        return slot;
    }
}
