// Stand-in for the storefront SDK's Storefront class: query() makes a query document (where the code called it
// through ShopifyHelper.a, RequestUtils.buildQuery, GraphQueryHelper.buildQuery), and each JSON object of a
// response becomes an Obj, or the named type that the code casts it to.
package b.w.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class Storefront {
    private Storefront() {
    }

    /** A query document: {...}, the fields that definition writes on the query root. */
    public static da query(ea definition) {
        StringBuilder builder = new StringBuilder("{");
        da root = new da(builder);
        definition.a(root);
        builder.append('}');
        return root;
    }

    /** A response object; of names the connection whose edges and nodes it reads, if any. */
    public static class Obj extends b.w.b.a.a {
        final String of;

        public Obj(JsonObject json, String of) {
            this.of = of;
            read(json);
        }

        @Override
        protected b.w.b.a.a child(String field, JsonObject json) {
            JsonElement type = json.get("__typename");
            String name = type != null ? type.getAsString() : "";
            if (name.equals("Product")) {
                return new t8(json);
            } else if (name.equals("Collection")) {
                return new x2(json);
            } else if (name.equals("MailingAddress")) {
                return new f6(json);
            } else if (name.equals("Checkout")) {
                return new Checkout(json);
            } else if (!name.isEmpty()) {
                return new Node(json);
            }
            switch (field) {
                case "pageInfo":
                    return new e8(json);
                case "products":
                    return new v8(json);
                case "collections":
                    return new y2(json);
                case "product":
                case "productRecommendations":
                    return new t8(json);
                case "shippingAddress":
                    return new f6(json);
                case "shop":
                    return new Shop(json);
                case "checkout":
                    return new Checkout(json);
                case "shippingLine":
                    return new ShippingRate(json);
                case "paymentSettings":
                    return new PaymentSettings(json);
                case "lineItems":
                case "addresses":
                case "orders":
                    return new Obj(json, field);
                case "edges":
                    return "orders".equals(of) ? new q7(json) : new Obj(json, of);
                case "node":
                    if ("lineItems".equals(of)) {
                        return new x1(json);
                    } else if ("addresses".equals(of)) {
                        return new f6(json);
                    }
                    return new Obj(json, null);
                default:
                    return new Obj(json, null);
            }
        }

        /** Currency codes become l3. */
        @Override
        protected Object scalar(String field, String value) {
            if (field.equals("currencyCode") || field.equals("enabledPresentmentCurrencies")) {
                return l3.fromGraphQl(value);
            }
            return super.scalar(field, value);
        }
    }

    /** An object read by its __typename, of a type that no caller names (a checkout, a page...). */
    public static final class Node extends Obj implements j7 {
        public Node(JsonObject json) {
            super(json, null);
        }
    }

    /** A checkout (the app keeps the one being built as BelritoApplication.checkout). */
    public static final class Checkout extends Obj implements j7 {
        public Checkout(JsonObject json) {
            super(json, null);
        }

        public b.w.b.a.d getId() {
            return (b.w.b.a.d) a("id");
        }

        public String getWebUrl() {
            return (String) a("webUrl");
        }

        /** completedAt: set once the order is placed. */
        public String getCompletedAt() {
            return (String) a("completedAt");
        }

        /** shippingLine */
        public ShippingRate m() {
            return (ShippingRate) a("shippingLine");
        }
    }

    public static final class ShippingRate extends Obj {
        public ShippingRate(JsonObject json) {
            super(json, null);
        }

        /** title */
        public String e() {
            return (String) a("title");
        }
    }

    public static final class Shop extends Obj {
        public Shop(JsonObject json) {
            super(json, null);
        }

        public PaymentSettings c() {
            return (PaymentSettings) a("paymentSettings");
        }
    }

    public static final class PaymentSettings extends Obj {
        public PaymentSettings(JsonObject json) {
            super(json, null);
        }

        /** enabledPresentmentCurrencies */
        public List<l3> c() {
            return (List<l3>) a("enabledPresentmentCurrencies");
        }
    }
}
