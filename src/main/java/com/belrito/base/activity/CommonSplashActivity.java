package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.checkout.StartupLoader;
import app.checkout.ui.AnswerListener;
import app.checkout.ui.DialogHelper;
import b.app.core.util.StartupListener;

import com.belrito.BelritoApplication;
import com.belrito.R;

/**
 * The launcher: runs a StartupLoader for the shop with the deep-link extras, shows its errors with a
 * retry, and lets it go on to the main screen when it is ready.
 */
public class CommonSplashActivity extends BelritoBaseActivity implements StartupListener {
    public StartupLoader loader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent intent = getIntent();
        // the opened push's id, which StartupLoader reports to the backend
        BelritoApplication.instance.notificationId = intent.getStringExtra("notificationId");
        loader = new StartupLoader(this, getString(R.string.shop_domain), intent.getStringExtra("productId"),
                intent.getStringExtra("categoryId"), intent.getStringExtra("shopifyProductId"),
                intent.getStringExtra("shopifyVariantId"), intent.getBooleanExtra("openedFromNotification", false), this);
        loader.reloadAll();
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void a(StartupLoader loader, Exception e, int statusCode, AnswerListener callback) {
        new DialogHelper(this).showErrorDialog(getString(R.string.application_alert_title_an_error_occurred),
                getString(R.string.ann_error_has_occured), getString(R.string.application_alert_button_title_try_again),
                () -> callback.onAnswer("YES"), false);
    }

    @Override
    public void a(AnswerListener callback) {
        callback.onAnswer("OK");
    }
}
