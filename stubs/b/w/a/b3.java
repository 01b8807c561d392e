// Stand-in for the storefront SDK's CollectionEdge query (obfuscated b.w.a.b3): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class b3 extends f_2<b3> {
    public b3(StringBuilder builder) {
        super(builder);
    }
}
