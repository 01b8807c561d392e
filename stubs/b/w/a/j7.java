// Stand-in for the storefront SDK's Node interface (obfuscated b.w.a.j7): a response read by its __typename.
package b.w.a;

public interface j7 {
}
