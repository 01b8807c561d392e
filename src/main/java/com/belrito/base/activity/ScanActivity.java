/*
 * Starts the device's QR scan as soon as the screen is created, then sends the scanned text to an
 * authentication request and waits for its callback. onActivityResult keeps the scanned text in
 * shop and shows the progress view. onAuthenticated or onAuthenticationFailed then hides that view
 * and either hands the shop back to the caller or shows an error dialog that closes the screen. A
 * missing scanner app, a cancelled scan or an absent result closes the screen without setting a
 * result.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.checkout.ui.AppUtils;
import app.checkout.ui.DialogHelper;
import app.data.ApiHelper;
import app.listeners.ScanAuthCallback;

import com.belrito.BelritoApplication;
import com.belrito.R;

import io.swagger.client.ApiException;
import io.swagger.client.api.AuthenticationEndpointsApi;
import io.swagger.client.model.AuthenticateDto;

/**
 * The preview app's QR scan: the device's scanner (the ZXing Barcode Scanner's scan intent) reads the shop from the
 * code, and the backend authenticates the shop's preview (ScanAuthCallback keeps the token). The caller gets the shop
 * with RESULT_OK.
 */
public class ScanActivity extends BelritoBaseActivity {
    public static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
    /**
     * onActivityResult matches this code to tell the scan's answer apart from other results passed
     * through the base class.
     */
    public static final int SCAN_REQUEST_CODE = 104;
    /** Set when a preview login has opened the preview. */
    public static boolean previewStarted;

    public View progressBar;
    public String shop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        progressBar = findViewById(R.id.progress_view);
        try {
            // The extra limits the scan to QR codes. When no installed app handles the action,
            // startActivityForResult throws ActivityNotFoundException, which is caught below.
            startActivityForResult(new Intent(SCAN_ACTION).putExtra("SCAN_MODE", "QR_CODE_MODE"), SCAN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // With no scanner there is nothing to do, so the screen closes and the caller receives
            // the default RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SCAN_REQUEST_CODE) {
            return;
        }
        // A cancelled scan or an empty answer ends the screen before any request, so the caller
        // never gets a shop.
        if (resultCode != Activity.RESULT_OK || data == null) {
            finish();
            return;
        }
        // The request is asynchronous, so the shop is kept in the field for onAuthenticated to
        // return later.
        shop = data.getStringExtra("SCAN_RESULT");
        progressBar.setVisibility(View.VISIBLE);
        try {
            // An ApiException thrown while sending is handled exactly like a failed
            // authentication.
            new AuthenticationEndpointsApi(BelritoApplication.instance.apiClient).a(ApiHelper.createAuthenticateDto(shop,
                    AuthenticateDto.EnvironmentEnum.PREVIEW, AppUtils.getAndroidId()), new ScanAuthCallback(this));
        } catch (ApiException e) {
            onAuthenticationFailed(this);
        }
    }

    /**
     * These methods are static and take the activity, so callback code holding a reference can
     * finish it. This one returns the scanned shop under "shop".
     */
    public static void onAuthenticated(ScanActivity activity) {
        activity.progressBar.setVisibility(View.GONE);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("shop", activity.shop));
        activity.finish();
    }

    public static void onAuthenticationFailed(ScanActivity activity) {
        activity.progressBar.setVisibility(View.GONE);
        // The dialog's button runs finish, so the user leaves the screen after the error.
        new DialogHelper(activity.context).showWarningDialog(activity.getString(R.string.ann_error_has_occured),
                activity.getString(R.string.button_title_ok), activity::finish, false);
    }
}
