// Stand-in for the storefront SDK's ProductEdge query (obfuscated b.w.a.z8).
package b.w.a;

import b.w.b.a.f_2;

public class z8 extends f_2<z8> {
    public z8(StringBuilder builder) {
        super(builder);
    }

    /** node{...}: the product. */
    public void a(i9 definition) {
        sub("node", () -> definition.a(new h9(a)));
    }
}
