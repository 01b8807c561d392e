// Stand-in for the storefront SDK's GraphQL response (obfuscated b.w.a.k_2): the data and whether errors came.
package b.w.a;

public final class k_2 {
    /** True when the response listed errors. */
    public final boolean a;
    /** The data: a ca for a query, a Storefront.Obj for a mutation; null when none came. */
    public final b.w.b.a.a b;

    public k_2(boolean hasErrors, b.w.b.a.a data) {
        a = hasErrors;
        b = data;
    }
}
