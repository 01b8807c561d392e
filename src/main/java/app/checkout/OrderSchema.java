/*
 * Variant field selection holding a list given at construction. a(aa) writes requiresShipping and
 * title, then a connection limited to first 1 that takes the list as a further argument and is
 * filled by VariantSchema. After that come a hand-written product block with title, then money and
 * image blocks from singletons.
 */
package app.checkout;

import b.w.a.aa;
import b.w.a.ba;
import b.w.a.h9;
import b.w.a.y9;

import java.util.ArrayList;

public final class OrderSchema implements ba {
    public final ArrayList items;

    @Override
    public void a(aa variant) {
        variant.a("requiresShipping");
        variant.a("title");
        ArrayList arrayList = items;
        // first: 1, plus the given list as a further argument
        variant.a(arguments -> {
            Integer integer = 1;
            if (arguments == null) {
                throw null;
            }
            if (integer != null) {
                arguments.a("first");
                arguments.this$0.a.append(integer);
            }
            arguments.a(arrayList);
        }, VariantSchema.INSTANCE);
        variant.a("product");
        // product has braces written directly on the shared buffer, with an h9 on that buffer
        // adding title between them.
        variant.a.append('{');
        new h9(variant.a).a("title");
        variant.a.append('}');
        variant.b(ChargeSchema.INSTANCE);
        variant.a(AmountCurrencySchema.INSTANCE);
        variant.a(SourceSchema.INSTANCE);
    }

    /**
     * Passed by method reference from ShopSchema; adds TotalSchema, which writes amount and
     * currencyCode, then CurrencyFirstPriceFields.
     */
    public static void registerOrderSchema(y9 fields) {
        fields.a(TotalSchema.INSTANCE);
        fields.b(CurrencyFirstPriceFields.INSTANCE);
    }

    public OrderSchema(ArrayList arrayList) {
        items = arrayList;
    }
}
