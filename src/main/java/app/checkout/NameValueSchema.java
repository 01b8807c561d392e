/*
 * Stateless singleton attribute callback that writes the name field, then value.
 */
package app.checkout;

import b.w.a.ia;
import b.w.a.ja;

public final class NameValueSchema implements ja {
    private NameValueSchema() {
    }

    public static final NameValueSchema INSTANCE = new NameValueSchema();

    @Override
    public final void a(ia attribute) {

        attribute.a("name");
        attribute.a("value");
    }
}
