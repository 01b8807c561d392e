// Stand-in for the storefront SDK's QueryRoot definition (obfuscated b.w.a.ea): the caller writes its fields.
package b.w.a;

public interface ea {
    void a(da query);
}
