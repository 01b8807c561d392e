/*
 * Builds storefront GraphQL query text through the field classes and compares it character for
 * character with the expected string, then parses hand-written JSON answers and reads values back
 * through the typed objects. Each built query goes through assertBalanced before the exact
 * comparison, so a missing or extra closing brace is reported as a brace error. Answers need no
 * server: each JSON string goes through Gson straight into ca. The last test reads an answer only,
 * with no query.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import b.w.a.Storefront;
import b.w.a.aa;
import b.w.a.ca;
import b.w.a.d3;
import b.w.a.da;
import b.w.a.e8;
import b.w.a.l3;
import b.w.a.m2;
import b.w.a.t8;
import b.w.a.x1;
import b.w.a.x2;
import b.w.a.x8;
import b.w.a.y8;
import b.w.b.a.d;
import b.w.b.a.f_2;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The storefront documents that the field classes write, and their answers read back. */
public class StorefrontQueryTest {

    /**
     * getAsJsonObject throws when the parsed top level is not a JSON object, so every answer
     * string here starts with '{'.
     */
    private static ca answer(String json) {
        return new ca(JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Counts '{' as +1 and '}' as -1 across the text. Depth may never drop below zero, which would
     * mean a close before its open, and must end at zero. Example: "{a{b}}" runs 1, 2, 1, 0 and
     * passes, while "}{" fails on its first character. A brace inside a quoted argument counts as
     * well. The whole text is the failure message.
     */
    private static void assertBalanced(String text) {
        int depth = 0;
        for (char ch : text.toCharArray()) {
            depth += ch == '{' ? 1 : ch == '}' ? -1 : 0;
            assertTrue(text, depth >= 0);
        }
        assertEquals(text, 0, depth);
    }

    @Test
    public void checkoutStatusAndShippingRates() {
        // As the web checkout polls it: the checkout by id, its status fields and its shipping rates.
        da query = Storefront.query(root -> root.a(new d("Z2lkOi8vc2hvcGlmeS9DaGVja291dC8x"), node -> {
            node.b("Checkout");
            // m2 writes into node.a, the same buffer as the fragment header, so its fields follow
            // "...on Checkout{" directly.
            m2 checkout = new m2(node.a);
            // The two calls run in the order their fields appear in the expected text, so swapping
            // them changes the string.
            new OrderStatusSchema().a(checkout);
            checkout.a(ReadyStatusFields.INSTANCE);
            // The expected text needs one more '}' than the field calls write, to close the
            // Checkout fragment, so the test appends it after the last field. Without it the depth
            // ends at one.
            node.a.append('}');
        }));
        String text = query.a.toString();
        assertBalanced(text);
        assertEquals("{node(id:\"Z2lkOi8vc2hvcGlmeS9DaGVja291dC8x\"){__typename ...on Checkout{id orderStatusUrl ready"
                + " availableShippingRates{ready shippingRates{handle priceV2{amount currencyCode} title}}}}}", text);

        ca root = answer("{\"node\":{\"__typename\":\"Checkout\",\"id\":\"Z2lkOi8vc2hvcGlmeS9DaGVja291dC8x\","
                + "\"orderStatusUrl\":null,\"ready\":true,\"availableShippingRates\":{\"ready\":true,\"shippingRates\":["
                + "{\"handle\":\"standard-4.90\",\"priceV2\":{\"amount\":\"4.9\",\"currencyCode\":\"EUR\"},\"title\":\"Standard\"}]}}}");
        // With __typename Checkout, d() hands back the node as a Storefront.Obj.
        Storefront.Obj checkout = (Storefront.Obj) root.d();
        // id and currencyCode come back as objects compared through toString, while amount below
        // equals a plain String.
        assertEquals("Z2lkOi8vc2hvcGlmeS9DaGVja291dC8x", checkout.a("id").toString());
        // A JSON null reads back as Java null, not as a missing-key error.
        assertNull(checkout.a("orderStatusUrl"));
        assertEquals(true, checkout.a("ready"));
        List<?> rates = (List<?>) ((Storefront.Obj) checkout.a("availableShippingRates")).a("shippingRates");
        Storefront.Obj price = (Storefront.Obj) ((Storefront.Obj) rates.get(0)).a("priceV2");
        assertEquals("4.9", price.a("amount"));
        assertEquals("EUR", price.a("currencyCode").toString());
    }

    @Test
    public void lineItemVariantWithPresentmentPricesAndImage() {
        ArrayList<l3> currencies = new ArrayList<>();
        currencies.add(l3.fromGraphQl("EUR"));
        StringBuilder text = new StringBuilder("{");
        // OrderSchema writes only the field list, so the test opens and closes the braces around
        // it to get balanced text. With the single EUR currency, the expected arguments are
        // first:1 and presentmentCurrencies:[EUR], with the enum unquoted. compareAtPrice and
        // price list amount and currencyCode in opposite orders, and the exact comparison holds
        // each order.
        new OrderSchema(currencies).a(new aa(text));
        text.append('}');
        assertBalanced(text.toString());
        assertEquals("{id requiresShipping title presentmentPrices(first:1,presentmentCurrencies:[EUR])"
                + "{edges{node{compareAtPrice{amount currencyCode} price{currencyCode amount}}}}"
                + " product{id title} priceV2{amount currencyCode} compareAtPriceV2{amount currencyCode}"
                + " image{transformedSrc originalSrc}}", text.toString());

        // A checkout's line items come back as x1, whose e() is the variant.
        ca root = answer("{\"node\":{\"__typename\":\"Checkout\",\"lineItems\":{\"edges\":[{\"node\":{\"id\":\"li1\","
                + "\"title\":\"Mug\",\"quantity\":2,\"variant\":{\"id\":\"v1\",\"title\":\"Blue\",\"presentmentPrices\":{\"edges\":["
                + "{\"node\":{\"compareAtPrice\":null,\"price\":{\"currencyCode\":\"EUR\",\"amount\":\"12.5\"}}}]}}}}]}}}");
        List<?> edges = (List<?>) ((Storefront.Obj) ((Storefront.Obj) root.d()).a("lineItems")).a("edges");
        x1 item = (x1) ((Storefront.Obj) edges.get(0)).a("node");
        // The JSON number 2 reads back equal to the Integer 2.
        assertEquals(2, item.a("quantity"));
        assertEquals("Blue", item.e().a("title"));
        List<?> prices = (List<?>) ((Storefront.Obj) item.e().a("presentmentPrices")).a("edges");
        Storefront.Obj pair = (Storefront.Obj) ((Storefront.Obj) prices.get(0)).a("node");
        // A null compareAtPrice stays null inside the edge node.
        assertNull(pair.a("compareAtPrice"));
        assertEquals("12.5", ((Storefront.Obj) pair.a("price")).a("amount"));
    }

    @Test
    public void collectionProductPageWithCursorAndPageInfo() {
        // As the category grid pages a collection: first, after (a quoted cursor), reverse, sortKey.
        da query = Storefront.query(root -> root.a(new d("Z2lkOi8vc2hvcGlmeS9Db2xsZWN0aW9uLzE="), node -> node.a((d3) collection -> collection.a(args -> {
            // The expected text shows that a(name) writes the name and its colon, with a leading
            // comma from the second argument on. The value is appended raw to a_4 straight after
            // it, so 20 and false appear unquoted.
            args.a("first");
            args.a_4.append(20);
            args.a("after");
            // f_2.a writes the value quoted and escapes the embedded quote, which appears as \"
            // inside the expected string.
            f_2.a(args.a_4, "eyJsYXN0X2lkIjoxfQ\"==");
            args.a("reverse");
            args.a_4.append(false);
            args.a("sortKey");
            // The enum value goes in bare, giving sortKey:COLLECTION_DEFAULT.
            args.a_4.append(b.w.a.u8.fromGraphQl("COLLECTION_DEFAULT"));
        }, (x8) products -> products.a(PageInfoFieldsC.INSTANCE)))));
        String text = query.a.toString();
        assertBalanced(text);
        assertEquals("{node(id:\"Z2lkOi8vc2hvcGlmeS9Db2xsZWN0aW9uLzE=\"){__typename ...on Collection{id"
                + " products(first:20,after:\"eyJsYXN0X2lkIjoxfQ\\\"==\",reverse:false,sortKey:COLLECTION_DEFAULT)"
                + "{pageInfo{hasNextPage hasPreviousPage}}}}}", text);

        // The answer carries edges and product fields that the query never asked for, and the
        // second product has no priceRange. Reading back does not check the answer against the
        // query.
        ca root = answer("{\"node\":{\"__typename\":\"Collection\",\"id\":\"c1\",\"products\":{\"edges\":["
                + "{\"cursor\":\"cur1\",\"node\":{\"id\":\"p1\",\"title\":\"Mug\",\"priceRange\":{\"minVariantPrice\":"
                + "{\"currencyCode\":\"EUR\",\"amount\":\"9.0\"}}}},{\"cursor\":\"cur2\",\"node\":{\"id\":\"p2\",\"title\":\"Cap\"}}],"
                + "\"pageInfo\":{\"hasPreviousPage\":false,\"hasNextPage\":true}}}}");
        x2 collection = (x2) root.d();
        List<y8> edges = collection.c().c();
        // Reads the cursor of the last edge, the value a next page would pass as after.
        assertEquals("cur2", edges.get(edges.size() - 1).c());
        t8 product = (t8) edges.get(0).a("node");
        assertEquals("p1", product.a("id").toString());
        Storefront.Obj min = (Storefront.Obj) ((Storefront.Obj) product.a("priceRange")).a("minVariantPrice");
        assertEquals("EUR", min.a("currencyCode").toString());
        e8 page = collection.c().d();
        // Only hasNextPage is true in the answer, so the two reads differ and a mix-up between the
        // fields would fail.
        assertTrue(page.c());
        assertFalse(page.d());
    }

    @Test
    public void nodesKeepUnknownIdsAsNullAndShopReadsCurrencies() {
        ca root = answer("{\"nodes\":[{\"__typename\":\"Product\",\"id\":\"p1\"},null],"
                + "\"shop\":{\"paymentSettings\":{\"enabledPresentmentCurrencies\":[\"EUR\",\"USD\"],\"currencyCode\":\"EUR\"}}}");
        // A node with __typename Product comes back as t8, and a null entry in nodes keeps its
        // index as null.
        assertTrue(root.e().get(0) instanceof t8);
        assertNull(root.e().get(1));
        // The list of enabled currencies prints in answer order.
        assertEquals("[EUR, USD]", root.f().c().c().toString());
        assertEquals("EUR", root.f().c().a("currencyCode").toString());
    }
}
