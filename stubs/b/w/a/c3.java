// Stand-in for the storefront SDK's Collection query (obfuscated b.w.a.c3).
package b.w.a;

import b.w.b.a.f_2;

public class c3 extends f_2<c3> {
    public c3(StringBuilder builder) {
        super(builder);
        a("id");
    }

    /** products(...){...} */
    public void a(b_2 arguments, x8 definition) {
        a("products");
        // Products arguments here have no setters; the SDK's take first, after.
        a args = new a(a);
        arguments.a(args);
        sub(null, args, () -> definition.a(new w8(a)));
    }

    public void a(e6 definition) {
        sub("image", () -> definition.a(new d6(a)));
    }

    /** The arguments of products. */
    public class a extends b.w.b.a.b_2 {
        public a(StringBuilder builder) {
            super(builder);
        }
    }

    public interface b_2 {
        void a(a arguments);
    }
}
