// Stand-in for the storefront SDK's PageInfo definition (obfuscated b.w.a.g8): the caller writes its fields.
package b.w.a;

public interface g8 {
    void a(f8 query);
}
