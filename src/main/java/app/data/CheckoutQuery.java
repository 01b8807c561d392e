package app.data;

import b.w.a.da;
import b.w.a.ea;

/**
 * The storefront query for one checkout by its id: its web address, shipping line and whether
 * the order was placed.
 */
public class CheckoutQuery implements ea {
    public final b.w.b.a.d id;

    public CheckoutQuery(b.w.b.a.d id) {
        this.id = id;
    }

    @Override
    public void a(da root) {
        root.a(id, node -> {
            node.b("Checkout");
            node.a(ApiHelper.CHECKOUT_FIELDS);
            node.a.append('}');
        });
    }
}
