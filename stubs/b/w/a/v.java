// Stand-in for the storefront SDK's AppliedGiftCard definition (obfuscated b.w.a.v): the caller writes its fields.
package b.w.a;

public interface v {
    void a(u query);
}
