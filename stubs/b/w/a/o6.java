// Stand-in for the storefront SDK's MailingAddress definition (obfuscated b.w.a.o6): the caller writes its fields.
package b.w.a;

public interface o6 {
    void a(n6 query);
}
