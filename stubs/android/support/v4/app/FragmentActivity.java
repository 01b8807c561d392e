// Stand-in for the old support library's FragmentActivity (android.support.v4.app; not on Maven Central),
// which Glide 3.7 names in its with(...) overloads and instanceof checks. The app's activities are androidx
// ones, so none is ever an instance of it.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
