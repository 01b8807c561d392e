// Stand-in for the storefront SDK's Product query (obfuscated b.w.a.h9); the caller writes the nested
// selections and the argument lists of description, images, options and variants.
package b.w.a;

import b.w.b.a.f_2;

public class h9 extends f_2<h9> {
    public h9(StringBuilder builder) {
        super(builder);
        a("id");
    }

    /** The arguments of description. */
    public class a extends b.w.b.a.b_2 {
        public a(StringBuilder builder) {
            super(builder);
        }
    }

    /** The arguments of images. */
    public class b_2 extends b.w.b.a.b_2 {
        public b_2(StringBuilder builder) {
            super(builder);
        }
    }

    /** The arguments of options. */
    public class c_2 extends b.w.b.a.b_2 {
        public c_2(StringBuilder builder) {
            super(builder);
        }
    }

    /** The arguments of variants. */
    public class d extends b.w.b.a.b_2 {
        public d(StringBuilder builder) {
            super(builder);
        }
    }
}
