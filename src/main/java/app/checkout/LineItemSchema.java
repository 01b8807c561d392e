package app.checkout;

import b.w.a.t9;
import b.w.a.u9;

/**
 * Stateless singleton; it only hands ProductCursorBinder.INSTANCE to the argument.
 */
public final class LineItemSchema implements u9 {
    @Override
    public final void a(t9 fields) {
        fields.a(ProductCursorBinder.INSTANCE);
    }

    public static final LineItemSchema INSTANCE = new LineItemSchema();

    private LineItemSchema() {
    }

}
