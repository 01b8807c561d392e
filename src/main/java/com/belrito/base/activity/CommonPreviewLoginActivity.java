package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.checkout.LoginCallback;
import app.checkout.ui.LoginHolder;

import com.belrito.BelritoApplication;
import com.belrito.R;

import io.swagger.client.api.AuthenticationEndpointsApi;
import io.swagger.client.model.MobileLoginDto;

/**
 * The preview app's login with the shop owner's email and password at the backend; LoginCallback hands the answer to
 * LoginResultRunnable, which keeps the session and opens the preview for "from", or returns RESULT_OK without it.
 */
public class CommonPreviewLoginActivity extends BelritoBaseActivity {
    public String fromScreen;
    public View progressBar;
    public EditText emailInput;
    public EditText passwordInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        fromScreen = getIntent().getStringExtra("from");
        progressBar = findViewById(R.id.progress_view);
        emailInput = findViewById(R.id.email_input);
        passwordInput = findViewById(R.id.password_input);
        findViewById(R.id.sign_up_button).setVisibility(View.GONE);
        findViewById(R.id.login_button).setOnClickListener(view -> login());
    }

    public void login() {
        progressBar.setVisibility(View.VISIBLE);
        MobileLoginDto body = new MobileLoginDto();
        body.email = emailInput.getText().toString().trim();
        body.password = passwordInput.getText().toString();
        new AuthenticationEndpointsApi(BelritoApplication.instance.apiClient).loginAsync(body, new LoginCallback(new PreviewLoginHolder(this)));
    }

    /** The screen whose login LoginCallback answers. */
    public static class PreviewLoginHolder implements LoginHolder {
        public final CommonPreviewLoginActivity activity;

        public PreviewLoginHolder(CommonPreviewLoginActivity activity) {
            this.activity = activity;
        }
    }
}
