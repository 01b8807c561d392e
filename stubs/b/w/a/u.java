// Stand-in for the storefront SDK's AppliedGiftCard query (obfuscated b.w.a.u).
package b.w.a;

import b.w.b.a.f_2;

/**
 * Unlike the SDK's query methods, which return the query, these return void.
 */
public class u extends f_2<u> {
    public u(StringBuilder builder) {
        super(builder);
        a("id");
    }

    public void a(f7 definition) {
        sub("amountUsedV2", () -> definition.a(new e7(a)));
    }

    public void b(f7 definition) {
        sub("balanceV2", () -> definition.a(new e7(a)));
    }

    public void c(f7 definition) {
        sub("presentmentAmountUsed", () -> definition.a(new e7(a)));
    }
}
