/*
 * Builds and shows the checkout flow's alert dialogs and wires up their buttons. Most show methods
 * follow the same steps. They create a builder from resource strings and an icon, show it, and
 * apply the configured fonts. Then they style the confirm button green and an optional cancel
 * button red, using colors from the realm returned by ApiHelper.getBaseRealm. The newest builder
 * is kept in dialogBuilder, and every dismiss helper reads that field, so each helper acts on
 * whichever builder dialog was shown last. Follow-up work usually runs 500 ms after dismissal, and
 * many methods cast the context to Activity.
 */
package app.checkout.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;

import com.belrito.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.contact.model.AnalyticsEvent;
import app.checkout.core.model.BaseRealm;
import app.contact.model.ItemVariant;
import app.contact.model.Product;
import app.contact.model.TextStyle;
import app.data.ApiHelper;
import app.model2.v2;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.util.BelritoAlertDialogBuilder;
import com.belrito.base.view.BelritoEditText;
import com.belrito.base.view.BelritoTextView;

/**
 * Helper class for showing dialogs
 */
public class DialogHelper {

    /**
     * Replaced by each builder-based show method. The dismiss helpers dereference it without a
     * check, so calling one before any such dialog has been shown throws NullPointerException.
     */
    public BelritoAlertDialogBuilder dialogBuilder;
    /**
     * Several methods cast this to Activity and the handler-posting ones cast it to the base
     * activity class, so the kind of context passed in decides which methods can run.
     */
    public Context context;

    public DialogHelper(Context context){
        this.context=context;
    }
    //HELPERS
    public static void styleRedButton(Context context, TextView btnTv){
        // Colors come from the realm whenever one exists. The hex fallbacks apply only when the
        // realm itself is null, not when a single realm field is missing. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        BaseRealm baseRealm = ApiHelper.getBaseRealm(v2.C());
        String btnColor = "#F74962";
        if(baseRealm != null)
            btnColor = baseRealm.getRedButtonColor();

        String titleColor = "#FFFFFF";
        if(baseRealm != null)
            titleColor = baseRealm.getRedButtonTitleColor();

        btnTv.setTextColor(Color.parseColor(titleColor));
        Drawable btnDrawable = context.getResources().getDrawable(R.drawable.rounded_bg);
        AppUtils.tintDrawable(btnDrawable, Color.parseColor(btnColor));
        btnTv.setBackgroundDrawable(btnDrawable);
    }

    /**
     * Same steps as styleRedButton, but it reads the green realm fields and uses the green
     * fallback.
     */
    public static void styleGreenButton(Context context, TextView btnTv){
        BaseRealm baseRealm = ApiHelper.getBaseRealm(v2.C());
        String btnColor = "#29D093";
        if(baseRealm != null) {
            btnColor = baseRealm.getGreenButtonColor();
        }
        String titleColor = "#FFFFFF";
        if(baseRealm != null) {
            titleColor = baseRealm.getGreenButtonTitleColor();
        }

        btnTv.setTextColor(Color.parseColor(titleColor));
        Drawable btnDrawable = context.getResources().getDrawable(R.drawable.rounded_bg);
        AppUtils.tintDrawable(btnDrawable, Color.parseColor(btnColor));
        btnTv.setBackgroundDrawable(btnDrawable);
    }

    /**
     * After 500 ms this finishes the activity and all activities below it with the same affinity.
     * The cast runs inside the delayed lambda, so a non-Activity context fails later on the main
     * thread with ClassCastException.
     */
    public void dismissAndExit(View v) {
        dialogBuilder.dialog.dismiss();
        // The no-argument Handler binds to the calling thread's looper, so this and the other new
        // Handler() calls must run on a thread that has one, normally the main thread.
        new Handler().postDelayed(() -> ((Activity) context).finishAffinity(), 500);
    }

    /**
     * Closes only the dialog held by dialogBuilder, never the instant-cart dialog or a dialog
     * passed to the keyboard helpers.
     */
    public void dismissDialog(View v) {
        dialogBuilder.dialog.dismiss();
    }

    /**
     * The runnable runs 500 ms after dismissal, wrapped in NullSafeRunnable.
     */
    public void dismissAndPostRunnable(Runnable runnable, View v) {
        dialogBuilder.dialog.dismiss();
        new Handler().postDelayed(new NullSafeRunnable(runnable), 500);
    }
    /**
     * Requires the context to be a BelritoBaseActivity, whose own handler receives the post. Any
     * other context throws ClassCastException.
     */
    public void dismissAndPostToActivity(final Runnable runnable, View v) {
        dialogBuilder.dialog.dismiss();
        ((BelritoBaseActivity) context).handler.postDelayed(runnable, 500);
    }

    /**
     * Same body as dismissAndPostToActivity, so the same base-activity requirement applies.
     */
    public void dismissAndPostToActivityHandler(final Runnable runnable, View v) {
        dialogBuilder.dialog.dismiss();
        ((BelritoBaseActivity) context).handler.postDelayed(runnable, 500);
    }

    /**
     * Same steps as dismissAndPostRunnable.
     */
    public void dismissAndDelayRunnable(Runnable runnable, View v) {
        dialogBuilder.dialog.dismiss();
        new Handler().postDelayed(new NullSafeRunnable(runnable), 500);
    }

    /**
     * Same steps as dismissAndPostRunnable.
     */
    public void dismissAndDelayRunnableAlt(Runnable runnable, View v) {
        dialogBuilder.dialog.dismiss();
        new Handler().postDelayed(new NullSafeRunnable(runnable), 500);
    }

    /**
     * Returns without showing anything unless a realm exists with instant cart enabled. It builds
     * a plain AlertDialog from a layout and never touches dialogBuilder, so the dismiss helpers
     * cannot close this dialog.
     */
    public void showInstantCartDialog(){

        BaseRealm baseRealm = ApiHelper.getBaseRealm(v2.C());
        if( baseRealm == null || !baseRealm.isInstantCartEnabled() ){
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.DialogTheme));
        builder.setView(R.layout.layout_instant_cart);
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null && dialog.getWindow().getAttributes() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.windowAnimations = R.style.DialogTheme;
        }
        // Not cancelable, so the back key and outside touches leave it open; only its two buttons
        // dismiss it.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This must come before the findViewById calls. An AlertDialog installs the view given to
        // setView only when it is first shown, so earlier lookups return null.
        dialog.show();

        ImageView backgroundIv = dialog.findViewById(R.id.giftDialogIv);
        BelritoTextView goToCartBtn= dialog.findViewById(R.id.goToCartBtn);
        BelritoTextView mainTitleTv= dialog.findViewById(R.id.contentTv);
        BelritoTextView titleTv= dialog.findViewById(R.id.titleTv);
        BelritoTextView continueTv= dialog.findViewById(R.id.continueBtn);
        // The button and body views get the default text style and the title gets the medium
        // style.
        goToCartBtn.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));
        continueTv.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));
        mainTitleTv.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));
        titleTv.applyFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
        dialog.findViewById(R.id.alpha).setVisibility(View.GONE);

        // Glide.with(context) ties the image load to the activity lifecycle when the context is an
        // activity.
        RequestManager glide = Glide.with(context);
        glide.load(R.drawable.instant_cart_icon).into(backgroundIv);

        DialogHelper.styleGreenButton(context, goToCartBtn);
        DialogHelper.styleRedButton(context, continueTv);

        // Dismisses first, then starts the activity class that AppUtils returns for the key
        // basket.
        goToCartBtn.setOnClickListener(v -> {
            dialog.dismiss();
            Class cartClass = AppUtils.resolveActivityClass("basket", false);
            Intent intent = new Intent(context, cartClass);
            context.startActivity(intent);
        });

        // Continue only dismisses; nothing else is scheduled.
        continueTv.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Opens a manufacturer-specific auto-start settings screen 500 ms after dismissal, when
     * Build.MANUFACTURER matches one of five names, ignoring case. For any other manufacturer the
     * intent stays empty. The activity starts only when the package manager resolves at least one
     * match, so unmatched or absent screens open nothing.
     */
    public void openAutoStartSettings(View v) {
        dialogBuilder.dialog.dismiss();
        new Handler().postDelayed(() -> {
            Activity activity = ((Activity) context);
            try {
                // Vendor specific auto-start settings screen
                Intent intent = new Intent();
                String manufacturer = Build.MANUFACTURER;
                if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                }
                if (activity.getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    activity.startActivity(intent);
                }
            } catch( Exception e ){
                Log.e( "exc" , String.valueOf(e));
            }
        }, 500);
    }

    public void dismissAndRunLater(Runnable runnable, View v) {
        dialogBuilder.dialog.dismiss();
        new Handler().postDelayed(new NullSafeRunnable(runnable), 500);
    }

    public void dismissAndRunDelayed(Runnable runnable, View v) {
        dialogBuilder.dialog.dismiss();
        new Handler().postDelayed(new NullSafeRunnable(runnable), 500);
    }

    /**
     * Runs only when a realm with a font config exists. The five views are handled in order inside
     * one try, so an exception on any of them, such as a null button, skips the rest and only
     * produces a log line.
     */
    public final void applyDialogFonts(){
        if(ApiHelper.getBaseRealm(v2.C()) != null && ApiHelper.getBaseRealm(v2.C()).getFontConfig()!=null) {
            try {
                dialogBuilder.titleTv.applyFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
                dialogBuilder.messageTv.applyFont(context, AppUtils.getFontResource(context, TextStyle.LIGHT.toString()));
                dialogBuilder.okButton.applyFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
                dialogBuilder.cancelButton.applyFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
                dialogBuilder.neutralButton.applyFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
            }catch (Exception e){
                Log.i("sad","");
            }
        }
    }
    //ACTIONS

    public void showThankYouDialog(final Runnable runnable) {
        // Order-success dialog with a single OK button.
        this.dialogBuilder = new BelritoAlertDialogBuilder(context,
                BelritoApplication.instance.getResources().getString(R.string.application_alert_message_thank_you).toUpperCase(),
                BelritoApplication.instance.getResources().getString(R.string.checkout_alert_message_order_succes),
                null,
                null,
                R.drawable.order_success_icon,
                -1);

        dialogBuilder.show();
        applyDialogFonts();

        // Each dialog sets its button texts, styles, listeners and visibility after show() and
        // applyDialogFonts, so these values replace anything the builder or font step set earlier.
        dialogBuilder.okButton.setText(BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase());
        DialogHelper.styleGreenButton(context, dialogBuilder.okButton);
        // The runnable is posted unwrapped to the base activity's handler 500 ms after dismissal,
        // so the context must be that activity class.
        dialogBuilder.okButton.setOnClickListener(v -> {
            dialogBuilder.dialog.dismiss();
            ((BelritoBaseActivity) context).handler.postDelayed(runnable, 500);
        });
        dialogBuilder.okButton.setVisibility(View.VISIBLE);
        // Runs as soon as the dialog is set up, not when OK is tapped, so app state is reset while
        // the dialog is still visible.
        AppUtils.resetAppState(null);
    }

    /**
     * Single-button discount notice whose button only dismisses and schedules nothing.
     */
    public void showDiscountDialog(){
        this.dialogBuilder = new BelritoAlertDialogBuilder(context,
                BelritoApplication.instance.getResources().getString(R.string.chat_application_alert_title_discount),
                BelritoApplication.instance.getResources().getString(R.string.chat_application_alert_message_discount),
                null,
                null,
                R.drawable.discount_icon,
                -1);
        dialogBuilder.show();
        applyDialogFonts();

        dialogBuilder.okButton.setText(BelritoApplication.instance.getResources().getString(R.string.cart_button_title_go_shopping));
        DialogHelper.styleGreenButton(context, dialogBuilder.okButton);
        dialogBuilder.okButton.setOnClickListener(v -> dialogBuilder.dialog.dismiss());
        dialogBuilder.okButton.setVisibility(View.VISIBLE);
    }

    /**
     * message, buttonTitle and cancelTitle are all uppercased. A null message throws before
     * anything is shown; a null buttonTitle or cancelTitle throws after the dialog is already
     * showing.
     */
    public void showQuestionDialog(String message, String contentMessage, @Nullable final Runnable runnable, String buttonTitle, String cancelTitle) {
        this.dialogBuilder = new BelritoAlertDialogBuilder(context,
                message.toUpperCase(),
                contentMessage,
                null,
                null,
                R.drawable.question_icon,
                -1);
        dialogBuilder.show();
        applyDialogFonts();
        dialogBuilder.okButton.setText( buttonTitle.toUpperCase() );

        DialogHelper.styleGreenButton(context, dialogBuilder.okButton);
        dialogBuilder.okButton.setOnClickListener(v -> {
            dialogBuilder.dialog.dismiss();
            // Confirm runs the runnable through NullSafeRunnable 500 ms after dismissal; cancel
            // below only dismisses.
            new Handler().postDelayed(new NullSafeRunnable(runnable), 500);
        });
        dialogBuilder.okButton.setVisibility(View.VISIBLE);


        // set the cancel
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With a cancel button visible, the confirm button's container becomes full width with 8
        // dp side margins. The warning, error, icon and no-internet dialogs repeat this same
        // block.
        params.setMargins(AppUtils.dpToPx(context, 8), 0, AppUtils.dpToPx(context, 8), 0);
        dialogBuilder.okButtonLayout.setLayoutParams(params);
        dialogBuilder.cancelButton.setVisibility(View.VISIBLE);
        dialogBuilder.cancelButton.setText(cancelTitle.toUpperCase());
        DialogHelper.styleRedButton(context, dialogBuilder.cancelButton);

        dialogBuilder.cancelButton.setOnClickListener(v -> {
            dialogBuilder.dialog.dismiss();
        });
    }

    /**
     * Hides the soft keyboard only while the field is attached to a window (non-null token), then
     * dismisses the given dialog. The context must be an Activity.
     */
    public void hideKeyboardAndDismiss(final BelritoEditText editText, AlertDialog dialog, View view) {
        Activity activity = (Activity) context;
        IBinder token = editText.getWindowToken();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (token != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
        dialog.dismiss();
    }

    /**
     * Confirms a call to phoneNumber, which is substituted for the placeholder in the message
     * resource and also passed to the dialer step.
     */
    public void showCallDialog(@Nullable String recordId, final String phoneNumber) {
        this.dialogBuilder = new BelritoAlertDialogBuilder(context,
                BelritoApplication.instance.getResources().getString(R.string.quick_action_button_title_call).toUpperCase(),
                BelritoApplication.instance.getResources().getString(R.string.quick_action_alert_message_call).replace("£#$", phoneNumber),
                null,
                null,
                R.drawable.call_icon,
                -1);
        dialogBuilder.show();
        applyDialogFonts();
        dialogBuilder.okButton.setText(BelritoApplication.instance.getResources().getString(R.string.quick_action_button_title_call).toUpperCase());
        DialogHelper.styleGreenButton(context, dialogBuilder.okButton);
        dialogBuilder.okButton.setVisibility(View.VISIBLE);
        dialogBuilder.okButton.setOnClickListener(v -> {

            // Tracking depends on recordId. 1 tracks a PHONE event and 2 tracks a secondary PHONE
            // event. Any other non-empty id fills the analytics event with phone-call action,
            // contact category, the id as label and a null value, then sends it. Null or empty
            // tracks nothing; for example, 42 sends label 42.
            if(!TextUtils.isEmpty(recordId) && recordId.equals("1")){
                Analytics.getInstance().trackEvent("PHONE");
            }else if(!TextUtils.isEmpty(recordId) && recordId.equals("2")){
                Analytics.getInstance().trackSecondaryEvent("PHONE");
            }else if(!TextUtils.isEmpty(recordId)){
                Analytics analytics = Analytics.getInstance();
                AnalyticsEvent event = analytics.event;
                event.action = AnalyticsEvent.Action.PHONE_CALL.toString();
                event.category = AnalyticsEvent.Category.CONTACT.toString();
                event.label = recordId;
                event.value = null;
                analytics.sendEvent(event);
            }

            dialogBuilder.dialog.dismiss();
            // After 500 ms, AppUtils.callPhoneNumber receives the activity, the number and a
            // fallback. The fallback requests CALL_PHONE with request code 203, which the
            // activity's permission result handler receives, only when the system reports no
            // rationale is due; otherwise it does nothing.
            new Handler().postDelayed(() -> {
                AppUtils.callPhoneNumber( (Activity)context, () -> {
                    Activity activity = ((Activity)context);
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CALL_PHONE)) {
                        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CALL_PHONE}, 203);
                    }
                }, phoneNumber);
            }, 500);
        });
        dialogBuilder.cancelButton.setVisibility(View.VISIBLE);
        dialogBuilder.cancelButton.setText(BelritoApplication.instance.getResources().getString(R.string.button_title_cancel).toUpperCase());
        DialogHelper.styleRedButton( context, dialogBuilder.cancelButton);
        dialogBuilder.cancelButton.setOnClickListener(v -> dialogBuilder.dialog.dismiss());
    }

    /**
     * Returns before building anything when the context is null. Confirm goes through
     * GuardedRunnable rather than NullSafeRunnable. Cancel, shown only when hasCancel is true,
     * just dismisses.
     */
    public void showWarningDialog(String message, @Nullable String buttonTitle, @Nullable final Runnable runnable, boolean hasCancel){
        if(context == null) return;
        this.dialogBuilder = new BelritoAlertDialogBuilder(context,
                BelritoApplication.instance.getResources().getString(R.string.alert_title_warning).toUpperCase(),
                message,
                null,
                null,
                R.drawable.warning_icon,
                -1);
        dialogBuilder.show();
        applyDialogFonts();
        // Set title for the ok button
        buttonTitle = (buttonTitle == null) ? BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase() : buttonTitle;
        dialogBuilder.okButton.setText( buttonTitle.toUpperCase() );
        DialogHelper.styleGreenButton(context, dialogBuilder.okButton);
        dialogBuilder.okButton.setOnClickListener(v -> {
            dialogBuilder.dialog.dismiss();
            new Handler().postDelayed(new GuardedRunnable(runnable), 500);
        });
        dialogBuilder.okButton.setVisibility(View.VISIBLE);

        if (hasCancel) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(AppUtils.dpToPx(context, 8), 0, AppUtils.dpToPx(context, 8), 0);
            dialogBuilder.okButtonLayout.setLayoutParams(params);
            dialogBuilder.cancelButton.setVisibility(View.VISIBLE);
            dialogBuilder.cancelButton.setText(BelritoApplication.instance.getResources().getString(R.string.button_title_cancel).toUpperCase());
            DialogHelper.styleRedButton( context, dialogBuilder.cancelButton);
            dialogBuilder.cancelButton.setOnClickListener(v -> dialogBuilder.dialog.dismiss());
        }
    }

    /**
     * Like showWarningDialog, except cancel also schedules cancelRunnable 500 ms after dismissal.
     * Its title comes from cancelButtonTitle, which is uppercased and so must be non-null when
     * hasCancel is true. With hasCancel false the cancel button keeps whatever state the builder
     * gave it.
     */
    public void showWarningDialogWithAction(String message, @Nullable String buttonTitle, @Nullable final Runnable okRunnable, boolean hasCancel, String cancelButtonTitle, @Nullable final Runnable cancelRunnable){
        if(context == null) return;
        this.dialogBuilder = new BelritoAlertDialogBuilder(context,
                BelritoApplication.instance.getResources().getString(R.string.alert_title_warning).toUpperCase(),
                message,
                null,
                null,
                R.drawable.warning_icon,
                -1);
        dialogBuilder.show();
        applyDialogFonts();
        // Set title for the ok button
        buttonTitle = (buttonTitle == null) ? BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase() : buttonTitle;
        dialogBuilder.okButton.setText( buttonTitle.toUpperCase() );
        DialogHelper.styleGreenButton(context, dialogBuilder.okButton);
        dialogBuilder.okButton.setOnClickListener(v -> {
            dialogBuilder.dialog.dismiss();
            new Handler().postDelayed(new NullSafeRunnable(okRunnable), 500);
        });
        dialogBuilder.okButton.setVisibility(View.VISIBLE);

        if (hasCancel) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(AppUtils.dpToPx(context, 8), 0, AppUtils.dpToPx(context, 8), 0);
            dialogBuilder.okButtonLayout.setLayoutParams(params);
            dialogBuilder.cancelButton.setVisibility(View.VISIBLE);
            dialogBuilder.cancelButton.setText( cancelButtonTitle.toUpperCase() );
            DialogHelper.styleRedButton( context, dialogBuilder.cancelButton);
            dialogBuilder.cancelButton.setOnClickListener(v -> {
                dialogBuilder.dialog.dismiss();
                new Handler().postDelayed(new NullSafeRunnable(cancelRunnable), 500);
            });
        }
    }

    /**
     * The caller supplies the title, which is uppercased and so must be non-null. Confirm handling
     * matches the warning dialogs, and cancel only dismisses.
     */
    public void showErrorDialog(String title, String message, String buttonTitle, @Nullable final Runnable runnable, boolean hasCancel){
        this.dialogBuilder = new BelritoAlertDialogBuilder(context,
                title.toUpperCase(),
                message,
                null,
                null,
                R.drawable.dialog_error_icon,
                -1);
        dialogBuilder.show();
        applyDialogFonts();
        // Set title for the ok button
        buttonTitle = (buttonTitle == null) ? BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase() : buttonTitle;
        dialogBuilder.okButton.setText( buttonTitle.toUpperCase() );
        DialogHelper.styleGreenButton(context, dialogBuilder.okButton);
        dialogBuilder.okButton.setOnClickListener(v -> {
            dialogBuilder.dialog.dismiss();
            new Handler().postDelayed(new NullSafeRunnable(runnable), 500);
        });
        dialogBuilder.okButton.setVisibility(View.VISIBLE);

        if (hasCancel) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(AppUtils.dpToPx(context, 8), 0, AppUtils.dpToPx(context, 8), 0);
            dialogBuilder.okButtonLayout.setLayoutParams(params);
            dialogBuilder.cancelButton.setVisibility(View.VISIBLE);
            dialogBuilder.cancelButton.setText(BelritoApplication.instance.getResources().getString(R.string.button_title_cancel).toUpperCase());
            DialogHelper.styleRedButton( context, dialogBuilder.cancelButton);
            dialogBuilder.cancelButton.setOnClickListener(v -> dialogBuilder.dialog.dismiss());
        }
    }

    /**
     * Same as showErrorDialog, except the caller supplies the icon resource in place of the error
     * icon.
     */
    public void showIconDialog(int icon, String title, String message, String buttonTitle, @Nullable final Runnable runnable, boolean hasCancel){
        this.dialogBuilder = new BelritoAlertDialogBuilder(context,
                title.toUpperCase(),
                message,
                null,
                null,
                icon,
                -1);
        dialogBuilder.show();
        applyDialogFonts();
        // Set title for the ok button
        buttonTitle = (buttonTitle == null) ? BelritoApplication.instance.getResources().getString(R.string.button_title_ok).toUpperCase() : buttonTitle;
        dialogBuilder.okButton.setText( buttonTitle.toUpperCase() );
        DialogHelper.styleGreenButton(context, dialogBuilder.okButton);
        dialogBuilder.okButton.setOnClickListener(v -> {
            dialogBuilder.dialog.dismiss();
            new Handler().postDelayed(new NullSafeRunnable(runnable), 500);
        });
        dialogBuilder.okButton.setVisibility(View.VISIBLE);

        if (hasCancel) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(AppUtils.dpToPx(context, 8), 0, AppUtils.dpToPx(context, 8), 0);
            dialogBuilder.okButtonLayout.setLayoutParams(params);
            dialogBuilder.cancelButton.setVisibility(View.VISIBLE);
            dialogBuilder.cancelButton.setText(BelritoApplication.instance.getResources().getString(R.string.button_title_cancel).toUpperCase());
            DialogHelper.styleRedButton( context, dialogBuilder.cancelButton);
            dialogBuilder.cancelButton.setOnClickListener(v -> dialogBuilder.dialog.dismiss());
        }
    }

    /**
     * Returns before building when the context is null. If the builder has no OK button it returns
     * right after showing, leaving a visible dialog without any listeners set here.
     */
    public void showNoInternetDialog(@Nullable final Runnable runnable, boolean hasCancel, @Nullable final Runnable cancelRunnable){
        if(context == null) return;
        this.dialogBuilder = new BelritoAlertDialogBuilder(context,
                BelritoApplication.instance.getResources().getString(R.string.connection_error).toUpperCase(),
                BelritoApplication.instance.getResources().getString(R.string.application_alert_message_no_internet_content),
                null,
                null,
                R.drawable.no_internet_icon,
                -1);
        dialogBuilder.show();
        applyDialogFonts();

        if (dialogBuilder.okButton == null) return;
        dialogBuilder.okButton.setText(BelritoApplication.instance.getResources().getString(R.string.application_alert_button_title_try_again).toUpperCase());
        DialogHelper.styleGreenButton(context, dialogBuilder.okButton);
        dialogBuilder.okButton.setOnClickListener(v -> {
            dialogBuilder.dialog.dismiss();
            // A null runnable skips the retry. Otherwise the retry is posted to the base
            // activity's handler after 500 ms. If the context is not that class, the cast throws
            // and the catch runs the runnable on the UI thread at once, with no delay.
            if( runnable != null ) {
                try {
                    ((BelritoBaseActivity) context).handler.postDelayed(() -> runnable.run(), 500);
                } catch (Exception e) {
                    ((Activity)context).runOnUiThread(runnable);
                }
            }
        });
        dialogBuilder.okButton.setVisibility(View.VISIBLE);
        // set the cancel
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(AppUtils.dpToPx(context, 8), 0, AppUtils.dpToPx(context, 8), 0);
        dialogBuilder.okButtonLayout.setLayoutParams(params);
        // The cancel button is styled and titled even when hasCancel is false, and is then hidden
        // with GONE.
        DialogHelper.styleRedButton( context, dialogBuilder.cancelButton);
        dialogBuilder.cancelButton.setText(BelritoApplication.instance.getResources().getString(R.string.button_title_cancel).toUpperCase());

        if (!hasCancel) {
            dialogBuilder.cancelButton.setVisibility(View.GONE);
        } else {
            dialogBuilder.cancelButton.setOnClickListener(v -> {
                dialogBuilder.dialog.dismiss();
                // Cancel posts cancelRunnable 500 ms later to the base activity's handler. If the
                // context is not that class, the exception is swallowed and cancelRunnable never
                // runs.
                if( cancelRunnable != null ) {
                    try {
                        ((BelritoBaseActivity) context).handler.postDelayed(new NullSafeRunnable(cancelRunnable), 500);
                    } catch (Exception e) {
                    }
                }
            });
            dialogBuilder.cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All of these return with the dialog still open: empty text, a non-number, a value that
     * overflows int (parseInt throws and the catch ignores it), and any value below 1. For
     * example, 3 hides the keyboard, dismisses and passes 3 to the callback, while 0 or abc do
     * nothing.
     */
    public void submitQuantity(BelritoEditText et, AlertDialog dialog, final QuantityCallback quantityCallback, View view) {
        if (TextUtils.isEmpty(et.getText().toString())) {
            return;
        }
        int qtyValue = 0;
        try {
            qtyValue = Integer.parseInt(et.getText().toString());
            if (qtyValue < 1) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) ((Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
            dialog.dismiss();
            // This runs after dismissal inside the try, so an exception thrown by the callback is
            // also swallowed.
            quantityCallback.onQuantitySelected(qtyValue);
        } catch (Exception e) {

        }
    }

    /**
     * Skips the keyboard call only when the field itself is null; the dialog is dismissed either
     * way. The context must be an Activity.
     */
    public void hideKeyboardAndClose(BelritoEditText editText, AlertDialog dialog, View view) {
        InputMethodManager imm = (InputMethodManager) ((Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        dialog.dismiss();
    }

    /**
     * Invalid text shakes the field, turns it red and returns with the dialog open. A valid
     * address that differs from the email argument is stored and triggers
     * AppUtils.subscribeFirebase. In every valid case the in-stock notification is requested for
     * the variant and product, the keyboard is hidden and the dialog is dismissed.
     */
    public void saveEmailAndContinue(BelritoEditText emailEt, String email, ItemVariant itemVariant, Product product, AlertDialog dialog, View view) {
        if (!AppUtils.isValidEmail(String.valueOf(emailEt.getText()))) {
            // Shake the field to signal an invalid e-mail
            TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
            shake.setDuration(300);
            shake.setInterpolator(new CycleInterpolator(5));
            emailEt.startAnimation(shake);
            emailEt.setTextColor(context.getResources().getColor(R.color.base_red));
            return;
        }
        // Comparing with the email argument skips the preferences write and resubscription when
        // the address is unchanged.
        if (!email.equals(emailEt.getText().toString())) {
            // apply updates the in-memory preferences immediately and writes to disk in the
            // background under the key email.
            BelritoApplication.instance.preferences.edit().putString("email", String.valueOf(emailEt.getText())).apply();
            AppUtils.subscribeFirebase();
        }
        AppUtils.notifyWhenInStock((Activity) context, itemVariant, product, true);
        Activity activity = (Activity) context;
        IBinder token = emailEt.getWindowToken();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (token != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
        dialog.dismiss();
    }

}
