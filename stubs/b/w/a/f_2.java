// Stand-in for the storefront SDK's GraphQL call result (obfuscated b.w.a.f_2): a response or a failure.
package b.w.a;

public abstract class f_2 {
    private f_2() {
    }

    /** The server answered with a GraphQL response. */
    public static final class b_2 extends f_2 {
        public final k_2 a;

        public b_2(k_2 response) {
            a = response;
        }
    }

    /** The call failed: no connection, an HTTP error or an unreadable body. */
    public static final class a extends f_2 {
        public final Exception a;

        public a(Exception error) {
            a = error;
        }
    }
}
