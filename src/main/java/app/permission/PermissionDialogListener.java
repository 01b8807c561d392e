/*
 * Click handler for a permission dialog button: whichever button it is attached to, a click asks
 * PermissionActivity to request the stored permission.
 */
package app.permission;

import android.content.DialogInterface;

import com.appspector.sdk.activity.permission.PermissionActivity;

public class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public final String permission;


    public PermissionDialogListener(PermissionActivity activity, String permission) {
        this.activity = activity;
        this.permission = permission;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionActivity.requestPermission(activity, permission);
    }
}
