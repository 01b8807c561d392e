// Stand-in for the storefront SDK's MoneyV2 definition (obfuscated b.w.a.f7): the caller writes its fields.
package b.w.a;

public interface f7 {
    void a(e7 query);
}
