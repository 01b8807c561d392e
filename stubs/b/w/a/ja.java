// Stand-in for the storefront SDK's SelectedOption definition (obfuscated b.w.a.ja): the caller writes its fields.
package b.w.a;

public interface ja {
    void a(ia query);
}
