package app.model2;

import app.contact.model.ContactInfo;

/**
 * The accessors of ContactAction.
 */
public interface t0 {
    ContactInfo G1();

    ContactInfo W0();

    int a();

    void a(int index);

    void a(ContactInfo contact);

    void b(ContactInfo button);
}
