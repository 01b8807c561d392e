// Stand-in for the old support library's Fragment (android.support.v4.app; not on Maven Central), which
// Glide 3.7 names in its with(...) overloads. The app's fragments are androidx ones.
package android.support.v4.app;

public class Fragment {
}
