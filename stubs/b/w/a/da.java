// Stand-in for the storefront SDK's query root (obfuscated b.w.a.da): the caller opens and closes the
// document's braces around it.
package b.w.a;

import b.w.b.a.f_2;

import java.util.List;

public class da extends f_2<da> {
    public da(StringBuilder builder) {
        super(builder);
    }

    /** node(id:...){__typename ...}: one object by its ID. */
    public void a(b.w.b.a.d id, l7 definition) {
        a("node");
        a.append("(id:");
        f_2.a(a, id.a);
        a.append(')');
        sub(null, () -> definition.a(new k7(a)));
    }

    /** nodes(ids:[...]){__typename ...}: objects by their IDs, null where unknown. */
    public void a(List<?> ids, l7 definition) {
        a("nodes");
        a.append("(ids:[");
        for (int i = 0; i < ids.size(); i++) {
            a.append(i > 0 ? "," : "");
            f_2.a(a, String.valueOf(ids.get(i)));
        }
        a.append("])");
        sub(null, () -> definition.a(new k7(a)));
    }

    /** products(...){...} */
    public void a(d arguments, x8 definition) {
        a("products");
        c_2 args = new c_2(a);
        arguments.a(args);
        sub(null, args, () -> definition.a(new w8(a)));
    }

    /** The arguments of collections. */
    public class a extends b.w.b.a.b_2 {
        public a(StringBuilder builder) {
            super(builder);
        }
    }

    public interface b_2 {
        void a(a arguments);
    }

    /** The arguments of products. */
    public class c_2 extends b.w.b.a.b_2 {
        public c_2(StringBuilder builder) {
            super(builder);
        }
    }

    public interface d {
        void a(c_2 arguments);
    }
}
