// Stand-in for the storefront SDK's Node query (obfuscated b.w.a.k7): asks for __typename, so the
// response can be read as the type it is.
package b.w.a;

import b.w.b.a.f_2;

public class k7 extends f_2<k7> {
    public k7(StringBuilder builder) {
        super(builder);
        a("__typename");
    }

    /** Opens the fragment ...on type{; the caller closes it. */
    public void b(String type) {
        a("...on " + type);
        a.append('{');
    }

    public void a(d3 definition) {
        on("Collection", () -> definition.a(new c3(a)));
    }
}
