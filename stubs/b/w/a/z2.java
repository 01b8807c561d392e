// Stand-in for the storefront SDK's CollectionConnection query (obfuscated b.w.a.z2): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class z2 extends f_2<z2> {
    public z2(StringBuilder builder) {
        super(builder);
    }
}
