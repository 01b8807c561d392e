// Stand-in for the storefront SDK's card vault result (obfuscated b.w.a.b_2): a vault token or a failure.
package b.w.a;

public abstract class b_2 {
    private b_2() {
    }

    /** The card was vaulted; a is the token that pays the checkout. */
    public static final class b_3 extends b_2 {
        public final String a;

        public b_3(String token) {
            a = token;
        }
    }

    public static final class a extends b_2 {
        public final Exception a;

        public a(Exception error) {
            a = error;
        }
    }
}
