/*
 * Supplies the app's internal files directory, as an absolute path, from the Context it wraps.
 */
package app.platform;

import android.content.Context;

public final class AndroidPlatformContext implements PlatformContext {
    public final Context context;

    public AndroidPlatformContext(Context context) {
        this.context = context;
    }

    public String getStoragePath() {
        return context.getFilesDir().getAbsolutePath();
    }
}
