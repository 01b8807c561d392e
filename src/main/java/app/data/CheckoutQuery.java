package app.data;

import app.checkout.OrderStatusSchema;
import b.w.a.da;
import b.w.a.ea;
import b.w.a.m2;

/**
 * The storefront query for one checkout by its id: its order status (OrderStatusSchema), web address,
 * shipping line and whether the order was placed.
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
            new OrderStatusSchema().a(new m2(node.a));
            node.a(ApiHelper.CHECKOUT_FIELDS);
            node.a.append('}');
        });
    }
}
