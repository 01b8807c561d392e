// Stand-in for the storefront SDK's ProductEdge definition (obfuscated b.w.a.a9): the caller writes its fields.
package b.w.a;

public interface a9 {
    void a(z8 query);
}
