// Stand-in for the storefront SDK's ProductVariant definition (obfuscated b.w.a.ba): the caller writes its fields.
package b.w.a;

public interface ba {
    void a(aa query);
}
