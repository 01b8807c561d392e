package app.model2;

import app.contact.model.Upload;
import java.util.Date;

/**
 * The accessors of ContentItem.
 */
public interface w0 {
    String E();

    String E3();

    Upload F0();

    Date L();

    void b(Upload target);

    void c(String label);

    void c(Date createdAt);

    void d(String subtitle);

    String e();

    void e(String detail);

    void f(String note);

    String g();

    void g1(String key);

    String h();

    String i();

    void x(String extra);
}
