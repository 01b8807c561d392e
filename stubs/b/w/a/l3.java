// Stand-in for the storefront SDK's CurrencyCode enum (obfuscated b.w.a.l3): an ISO 4217 code.
package b.w.a;

public final class l3 {
    private final String code;

    private l3(String code) {
        this.code = code;
    }

    public static l3 fromGraphQl(String code) {
        return code == null ? null : new l3(code);
    }

    @Override
    public String toString() {
        return code;
    }
}
