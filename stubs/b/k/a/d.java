// Stand-in for the skeleton-screen library's SkeletonScreen interface (obfuscated b.k.a.d; not served):
// a placeholder shown while the real content loads.
package b.k.a;

public interface d {
}
