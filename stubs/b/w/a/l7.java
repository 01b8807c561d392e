// Stand-in for the storefront SDK's Node definition (obfuscated b.w.a.l7): the caller writes its fields.
package b.w.a;

public interface l7 {
    void a(k7 query);
}
