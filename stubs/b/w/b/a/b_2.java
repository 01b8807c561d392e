// Stand-in for the storefront SDK's GraphQL argument list (obfuscated b.w.b.a.b_2): writes (name:value,...).
package b.w.b.a;

public class b_2 {
    /** The query text the arguments are written into. */
    public final StringBuilder a_4;
    /** True while no argument has been written, so the list is still unopened. */
    public boolean c = true;

    public b_2(StringBuilder builder) {
        a_4 = builder;
    }

    /** Starts an argument; the caller appends its value. */
    public void a(String name) {
        a_4.append(c ? '(' : ',').append(name).append(':');
        c = false;
    }
}
