/*
 * Image callback writing id, then originalSrc, with the nameless a() entry last.
 */
package app.checkout;

import b.w.a.d6;
import b.w.a.e6;

public final class SourceIdSchema implements e6 {
    @Override
    public final void a(d6 image) {
        image.a("id");
        image.a("originalSrc");
        image.a();
    }

    public static final SourceIdSchema INSTANCE = new SourceIdSchema();

    private SourceIdSchema() {
    }

}
