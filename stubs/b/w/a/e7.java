// Stand-in for the storefront SDK's MoneyV2 query (obfuscated b.w.a.e7): the caller starts its fields.
package b.w.a;

import b.w.b.a.f_2;

public class e7 extends f_2<e7> {
    public e7(StringBuilder builder) {
        super(builder);
    }
}
