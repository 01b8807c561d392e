// Stand-in for the storefront SDK's Product definition (obfuscated b.w.a.i9): the caller writes its fields.
package b.w.a;

public interface i9 {
    void a(h9 query);
}
