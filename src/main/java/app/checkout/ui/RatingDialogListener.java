/*
 * Rating dialog listener whose constructor takes a DialogHelper and keeps nothing.
 */
package app.checkout.ui;

import com.belrito.base.view.RatingDialog;

public class RatingDialogListener implements RatingDialog.Builder.RatingListener {
    public RatingDialogListener(DialogHelper dialogHelper) {}
}
