/*
 * Inflates the alert layout, fills in the icon, title, message and button labels from the values
 * given to the constructor, and shows it as a non-cancelable AlertDialog with a transparent
 * window. The public view fields stay null until show() runs, and each call to show() inflates a
 * new view and replaces them.
 */
package com.belrito.base.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.belrito.R;
import com.belrito.base.view.BelritoButton;
import com.belrito.base.view.BelritoTextView;

/**
 * The app's alert: an icon, a title, a message and up to three buttons, hidden until the caller
 * sets them up after show().
 */
public class BelritoAlertDialogBuilder {
    public final Context context;
    public AlertDialog dialog;
    public ImageView iconIv;
    public BelritoTextView titleTv;
    public BelritoTextView messageTv;
    public LinearLayout okButtonLayout;
    public BelritoButton okButton;
    public BelritoButton cancelButton;
    public BelritoButton neutralButton;
    private final String title;
    private final String message;
    private final String okTitle;
    private final String cancelTitle;
    private final int iconRes;
    /**
     * -1 means that no tint is applied.
     */
    private final int iconColor;

    /** okTitle, cancelTitle: shown on the buttons when given; iconColor: a tint, or -1 for none. */
    public BelritoAlertDialogBuilder(Context context, String title, String message, String okTitle, String cancelTitle,
                                     int iconRes, int iconColor) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.okTitle = okTitle;
        this.cancelTitle = cancelTitle;
        this.iconRes = iconRes;
        this.iconColor = iconColor;
    }

    public AlertDialog show() {
        // A null root means the layout's own root layout params are not applied; the AlertDialog
        // sizes the view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        iconIv = view.findViewById(R.id.alertIconIv);
        titleTv = view.findViewById(R.id.titleTv);
        messageTv = view.findViewById(R.id.messageTv);
        okButtonLayout = view.findViewById(R.id.okButtonLayout);
        okButton = view.findViewById(R.id.okButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        neutralButton = view.findViewById(R.id.neutralButton);
        iconIv.setImageResource(iconRes);
        // Any other value, including 0, is applied as a colour filter.
        if (iconColor != -1) {
            iconIv.setColorFilter(iconColor);
        }
        titleTv.setText(title);
        messageTv.setText(message);
        // A null label keeps whatever text the layout gives the button.
        if (okTitle != null) {
            okButton.setText(okTitle);
        }
        if (cancelTitle != null) {
            cancelButton.setText(cancelTitle);
        }
        // The ContextThemeWrapper styles the dialog with DialogTheme without changing the caller's
        // context.
        dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.DialogTheme)).setView(view).create();
        // Back presses and outside taps do not close the dialog, so some button handler must call
        // dismiss().
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // The transparent background lets the layout's own background show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        return dialog;
    }
}
