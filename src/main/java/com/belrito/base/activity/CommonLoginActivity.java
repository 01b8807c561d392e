package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.checkout.ui.AppUtils;
import app.checkout.ui.DialogHelper;
import app.data.ApiHelper;
import app.listeners.LoginRedirectRunnable;
import app.listeners.LoginSuccessRunnable;
import app.model2.v2;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.chat.MessageScreenActivity;

/**
 * The customer's login with the shop's email and password (ApiHelper.customerLogin keeps the customer with its
 * storefront access token). The screen that asked goes on: the chat with the same extras ("type" and "productId"),
 * or, asked without a type, the checkout's address choice. A customer who signs up instead is logged in the same way.
 */
public class CommonLoginActivity extends BelritoBaseActivity {
    public static final int SIGN_UP_REQUEST_CODE = 103;

    public View progressView;
    /** The logged-in customer's first name, which LoginSuccessRunnable posts. */
    public String title;
    public EditText emailInput;
    public EditText passwordInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        progressView = findViewById(R.id.progress_view);
        emailInput = findViewById(R.id.email_input);
        passwordInput = findViewById(R.id.password_input);
        findViewById(R.id.login_button).setOnClickListener(view -> login());
        findViewById(R.id.sign_up_button).setOnClickListener(view ->
                startActivityForResult(new Intent(context, CommonSignUpActivity.class), SIGN_UP_REQUEST_CODE));
    }

    public void login() {
        String email = emailInput.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            new DialogHelper(context).showWarningDialog(getString(R.string.application_alert_message_invalid_email),
                    getString(R.string.button_title_ok), null, false);
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        ApiHelper.customerLogin(email, passwordInput.getText().toString(), (success, results) -> runOnUiThread(() -> {
            if (!success) {
                new DialogHelper(context).showWarningDialog(results.length > 0 && results[0] != null ? (String) results[0]
                        : getString(R.string.ann_error_has_occured), getString(R.string.button_title_ok), null, false);
            }
            onLogin(success);
        }));
    }

    /** On the UI thread: the login's outcome. */
    public void onLogin(boolean success) {
        String type = getIntent().getStringExtra("type");
        if (success) {
            title = ApiHelper.getCustomer(v2.C()).getFirstName();
            handler.post(new LoginSuccessRunnable(this));
        }
        if (success && !TextUtils.isEmpty(type)) {
            // the customer's chats first, then the chat that asked
            AppUtils.fetchChatMessages(BelritoApplication.instance.accessToken, (fetched, results) -> runOnUiThread(() -> {
                progressView.setVisibility(View.GONE);
                startActivity(new Intent(context, MessageScreenActivity.class).putExtras(getIntent()));
                finish();
            }));
        } else {
            new LoginRedirectRunnable(this, success).run();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the sign-up logged the new customer in
        if (requestCode == SIGN_UP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onLogin(true);
        }
    }
}
