// Stand-in for the storefront SDK's Collection definition (obfuscated b.w.a.d3): the caller writes its fields.
package b.w.a;

public interface d3 {
    void a(c3 query);
}
