// Stand-in for the storefront SDK's MailingAddress query (obfuscated b.w.a.n6).
package b.w.a;

import b.w.b.a.f_2;

public class n6 extends f_2<n6> {
    public n6(StringBuilder builder) {
        super(builder);
        a("id");
    }

    /** The address as lines. */
    public void a() {
        a("formatted");
    }
}
