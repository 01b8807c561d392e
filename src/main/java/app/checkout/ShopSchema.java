/*
 * Stateless singleton that passes OrderSchema.registerOrderSchema as the callback to its w9
 * builder.
 */
package app.checkout;

import b.w.a.w9;
import b.w.a.x9;

public final class ShopSchema implements x9 {
    @Override
    public final void a(w9 fields) {
        fields.a(OrderSchema::registerOrderSchema);
    }

    public static final ShopSchema INSTANCE = new ShopSchema();

    private ShopSchema() {
    }

}
