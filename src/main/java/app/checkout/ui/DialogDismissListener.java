/*
 * Click listener that dismisses the dialog held by the BelritoAlertDialogBuilder passed in; a
 * click on any view it is attached to does this.
 */
package app.checkout.ui;

import android.view.View;

import com.belrito.base.util.BelritoAlertDialogBuilder;

public final class DialogDismissListener implements View.OnClickListener {

    private final BelritoAlertDialogBuilder dialog;

    public DialogDismissListener(BelritoAlertDialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
