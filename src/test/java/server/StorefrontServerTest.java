/*
 * Each test starts a fresh ReplacementServer, builds a storefront query document, sends it through
 * GraphClient and checks the typed objects read from the answer. send blocks on a
 * CompletableFuture that the client's callback completes, so the asynchronous call reads as a
 * plain return. The first test pages through a collection by cursor. The second reads one product
 * with nested variant fields, then asks for an id the server does not hold.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.checkout.OrderSchema;
import app.checkout.PageInfoFieldsC;
import b.w.a.GraphClient;
import b.w.a.Storefront;
import b.w.a.a9;
import b.w.a.aa;
import b.w.a.ca;
import b.w.a.d3;
import b.w.a.da;
import b.w.a.f_2;
import b.w.a.h9;
import b.w.a.i9;
import b.w.a.k_2;
import b.w.a.l3;
import b.w.a.m9;
import b.w.a.p9;
import b.w.a.t8;
import b.w.a.u8;
import b.w.a.x2;
import b.w.a.x8;
import b.w.a.y8;
import b.w.b.a.d;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The storefront client against the replacement server: answers computed from stubs/server/shop.json. */
public class StorefrontServerTest {
    private static final String CLOTHING = "Z2lkOi8vc2hvcGlmeS9Db2xsZWN0aW9uLzI="; // gid://shopify/Collection/2
    private static final String TOTE = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzE="; // gid://shopify/Product/1

    private ReplacementServer server;
    /**
     * The base URL the server answers on; the tests use it only to check that image links in
     * answers start with it.
     */
    private String url;

    @Before
    public void start() throws Exception {
        server = new ReplacementServer();
        url = server.start();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    private static ca send(da query) throws Exception {
        // Completed from the client's callback on its own thread; get waits ten seconds at most,
        // so a server that never answers fails the test instead of hanging it.
        CompletableFuture<f_2> result = new CompletableFuture<>();
        new GraphClient("shop.example", "token", b.w.a.a.a()).a(query).a(answer -> {
            result.complete(answer);
            return Unit.INSTANCE;
        });
        // A transport or HTTP failure arrives as f_2.a, so this cast throws and fails the test
        // before any field is read.
        k_2 response = ((f_2.b_2) result.get(10, TimeUnit.SECONDS)).a;
        // The flag is set when the answer carried a non-empty errors array, so the test also fails
        // on GraphQL errors.
        assertFalse(response.a);
        // For a query the data object comes back as a ca; only mutations give a Storefront.Obj.
        return (ca) response.b;
    }

    /** The Clothing collection by price, highest first, two a page, after the given cursor. */
    private static da clothingByPrice(String after) {
        return Storefront.query(root -> root.a(new d(CLOTHING), node -> node.a((d3) collection -> collection.a(args -> {
            args.a("first");
            args.a_4.append(2);
            // The first page passes null and leaves after out, so it starts at the top; later
            // pages pass the cursor of the last edge read.
            if (after != null) {
                args.a("after");
                b.w.b.a.f_2.a(args.a_4, after);
            }
            args.a("reverse");
            args.a_4.append(true);
            args.a("sortKey");
            args.a_4.append(u8.PRICE);
        }, (x8) products -> {
            products.a((a9) edge -> {
                edge.a("cursor");
                edge.a((i9) product -> product.a("title"));
            });
            products.a(PageInfoFieldsC.INSTANCE);
        }))));
    }

    @Test
    public void collectionPageContinuesAfterItsCursor() throws Exception {
        x2 collection = (x2) send(clothingByPrice(null)).d();
        List<y8> edges = collection.c().c();
        assertEquals(2, edges.size());
        assertEquals("Denim Jacket", ((t8) edges.get(0).a("node")).a("title"));
        assertEquals("Linen Shirt", ((t8) edges.get(1).a("node")).a("title"));
        assertTrue(collection.c().d().c());

        // The cursor of the second edge asks for what follows it. With two items a page and one
        // item left, this page holds one edge, and the page-info flag that was true on the first
        // page is now false.
        x2 next = (x2) send(clothingByPrice(edges.get(1).c())).d();
        assertEquals(1, next.c().c().size());
        assertEquals("Wool Beanie", ((t8) next.c().c().get(0).a("node")).a("title"));
        assertFalse(next.c().d().c());
        assertTrue(next.c().d().d());
    }

    @Test
    public void productByIdAndUnknownIdAnswersNull() throws Exception {
        ArrayList<l3> usd = new ArrayList<>();
        usd.add(l3.fromGraphQl("USD"));
        // Built by hand on the raw builders, so every brace and parenthesis is appended directly:
        // the arguments of variants close with ')', and each nested selection opens with '{'.
        t8 product = (t8) send(Storefront.query(root -> root.a(new d(TOTE), node -> {
            node.b("Product");
            h9 fields = new h9(node.a);
            fields.a("title");
            fields.a("variants");
            h9.d args = fields.new d(fields.a);
            args.a("first");
            args.a_4.append(250);
            args.a_4.append(')');
            m9 variants = new m9(fields.a);
            variants.a.append('{');
            variants.a("edges");
            p9 edge = new p9(variants.a);
            edge.a.append('{');
            edge.a("node");
            edge.a.append('{');
            new OrderSchema(usd).a(new aa(edge.a));
            // Closes the node, edges and variants selections in that order; a missing brace leaves
            // the document unbalanced.
            edge.a.append("}}}");
            node.a.append('}');
        }))).d();
        // The id compares as text with the encoded form sent in the query.
        assertEquals(TOTE, product.a("id").toString());
        assertEquals("Canvas Tote", product.a("title"));
        List<?> edges = (List<?>) ((Storefront.Obj) product.a("variants")).a("edges");
        Storefront.Obj black = (Storefront.Obj) ((Storefront.Obj) edges.get(1)).a("node");
        assertEquals("Black", black.a("title"));
        Storefront.Obj price = (Storefront.Obj) black.a("priceV2");
        assertEquals("24.00", price.a("amount"));
        assertEquals("EUR", price.a("currencyCode").toString());
        List<?> presentment = (List<?>) ((Storefront.Obj) black.a("presentmentPrices")).a("edges");
        Storefront.Obj pair = (Storefront.Obj) ((Storefront.Obj) presentment.get(0)).a("node");
        assertEquals("26.16", ((Storefront.Obj) pair.a("price")).a("amount"));
        assertEquals(url + "storefront/images/product-1-black.png", ((Storefront.Obj) black.a("image")).a("originalSrc"));

        String unknown = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0Lzk5"; // gid://shopify/Product/99
        // An id the shop does not hold gives a null node rather than an error, since send has
        // already asserted that the error flag is false.
        assertNull(send(Storefront.query(root -> root.a(new d(unknown), node -> node.a((d3) collection -> collection.a("title"))))).d());
    }
}
