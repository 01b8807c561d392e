/*
 * Declares a record with an int id and two contact entries, a main one and a secondary one.
 */
package app.model2;

import app.contact.model.ContactInfo;

public interface FastActionInterface {
    ContactInfo getSecondaryContactInfo();
    ContactInfo getContactInfo();
    int getId();
    void setId(int id);
    void setContactInfo(ContactInfo ContactInfo);
    void setSecondaryContactInfo(ContactInfo ContactInfo);
}
