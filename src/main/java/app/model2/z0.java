/*
 * Getters and setters over strings, a Date and two c3 lists; the c and e overloads differ only by
 * parameter type.
 */
package app.model2;

import java.util.Date;

/**
 * The accessors of ContentGroup.
 */
public interface z0 {
    String E();

    Date L();

    c3 M();

    c3 P();

    void c(c3 realmList);

    void c(String title);

    void c(Date updatedAt);

    String e();

    void e(c3 realmList);

    void e(String summary);

    String i();

    void x(String key);
}
