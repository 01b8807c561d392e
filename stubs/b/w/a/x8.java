// Stand-in for the storefront SDK's ProductConnection definition (obfuscated b.w.a.x8): the caller writes its fields.
package b.w.a;

public interface x8 {
    void a(w8 query);
}
