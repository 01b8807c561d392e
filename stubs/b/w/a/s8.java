// Stand-in for the storefront SDK's PricingValue definition (obfuscated b.w.a.s8): the caller writes its fields.
package b.w.a;

public interface s8 {
    void a(r8 query);
}
