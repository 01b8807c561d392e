// Stand-in for the storefront SDK's Image query (obfuscated b.w.a.d6).
package b.w.a;

import b.w.b.a.f_2;

public class d6 extends f_2<d6> {
    public d6(StringBuilder builder) {
        super(builder);
    }

    /** The image's URL as the API serves it. */
    public void a() {
        a("transformedSrc");
    }
}
