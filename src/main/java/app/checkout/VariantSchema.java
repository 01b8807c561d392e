/*
 * Stateless singleton that hands ShopSchema.INSTANCE to the t9 builder as its only entry.
 */
package app.checkout;

import b.w.a.t9;
import b.w.a.u9;

public final class VariantSchema implements u9 {
    @Override
    public final void a(t9 fields) {
        fields.a(ShopSchema.INSTANCE);
    }

    public static final VariantSchema INSTANCE = new VariantSchema();

    private VariantSchema() {
    }

}
