// Stands in for the monitoring SDK's PermissionActivity (com.appspector.sdk, not served): the
// activity that asks the user for a permission.
package com.appspector.sdk.activity.permission;

import android.app.Activity;

public class PermissionActivity extends Activity {
    public static void requestPermission(PermissionActivity activity, String permission) {
        activity.requestPermissions(new String[]{permission}, 1);
    }
}
