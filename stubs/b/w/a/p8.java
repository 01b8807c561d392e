// Stand-in for the storefront SDK's PricingPercentageValue definition (obfuscated b.w.a.p8): the caller writes its fields.
package b.w.a;

public interface p8 {
    void a(o8 query);
}
