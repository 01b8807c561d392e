// Stand-in for the storefront SDK's GraphQL ID scalar (obfuscated b.w.b.a.d).
package b.w.b.a;

public final class d {
    public final String a;

    public d(String id) {
        a = id;
    }

    @Override
    public String toString() {
        return a;
    }
}
