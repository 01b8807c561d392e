/*
 * Stateless singleton edge callback; StartupLoader.buildProductQuery() runs again on every call to
 * a rather than being stored.
 */
package app.checkout;

import b.w.a.a9;
import b.w.a.z8;

/**
 * Identical to CursorPageSchema: cursor, then StartupLoader.buildProductQuery().
 */
public final class CursorSchema implements a9 {
    @Override
    public final void a(z8 edge) {
        edge.a("cursor");
        edge.a(StartupLoader.buildProductQuery());
    }

    public static final CursorSchema INSTANCE = new CursorSchema();

    private CursorSchema() {
    }

}
