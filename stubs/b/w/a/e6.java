// Stand-in for the storefront SDK's Image definition (obfuscated b.w.a.e6): the caller writes its fields.
package b.w.a;

public interface e6 {
    void a(d6 query);
}
