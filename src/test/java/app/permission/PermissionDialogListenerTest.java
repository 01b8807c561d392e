/*
 * Checks that PermissionDialogListener, set as a dialog's negative button listener, makes the
 * activity request the given permission. After the click, the activity's last permission request
 * must list only CAMERA, with request code 1.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.appspector.sdk.activity.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogListenerTest {
    @Test
    public void anyButtonOfTheDialogRequestsThePermission() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        PermissionDialogListener listener = new PermissionDialogListener(activity, Manifest.permission.CAMERA);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Camera?")
                .setNegativeButton("Later", listener).show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A click on an AlertDialog button is delivered through a message on the main looper, so
        // the looper is idled before the request is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertEquals(1, request.requestCode);
    }
}
