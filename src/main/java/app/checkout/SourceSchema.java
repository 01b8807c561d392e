/*
 * Image callback writing the nameless a() entry first, then originalSrc.
 */
package app.checkout;

import b.w.a.d6;
import b.w.a.e6;

public final class SourceSchema implements e6 {
    @Override
    public final void a(d6 image) {
        image.a();
        image.a("originalSrc");
    }

    public static final SourceSchema INSTANCE = new SourceSchema();

    private SourceSchema() {
    }

}
