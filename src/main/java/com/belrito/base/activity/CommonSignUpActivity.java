/*
 * Creates a customer account from the sign-up form. signUp checks the trimmed email against
 * Android's EMAIL_ADDRESS pattern and shows a warning and stops when it does not match. Otherwise
 * it shows progress and passes the names, email and password to ApiHelper.customerCreate, with a
 * SignUpResultCallback holding this activity to handle the outcome.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.checkout.ui.DialogHelper;
import app.data.ApiHelper;
import app.listeners.SignUpResultCallback;

import com.belrito.R;

/**
 * The customer's sign-up: the storefront creates the customer (ApiHelper.customerCreate), which is then logged in;
 * SignUpResultCallback closes the screen with RESULT_OK when that succeeded.
 */
public class CommonSignUpActivity extends BelritoBaseActivity {
    public View rootLayout;
    public View progressBar;
    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText emailInput;
    public EditText passwordInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        rootLayout = findViewById(R.id.root_layout);
        progressBar = findViewById(R.id.progress_view);
        firstNameInput = findViewById(R.id.first_name_input);
        lastNameInput = findViewById(R.id.last_name_input);
        emailInput = findViewById(R.id.email_input);
        passwordInput = findViewById(R.id.password_input);
        findViewById(R.id.sign_up_button).setOnClickListener(view -> signUp());
    }

    public void signUp() {
        String email = emailInput.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            new DialogHelper(context).showWarningDialog(getString(R.string.application_alert_message_invalid_email),
                    getString(R.string.button_title_ok), null, false);
            return;
        }
        // The spinner is shown only after the email passes the check, so a rejected email never
        // shows it.
        progressBar.setVisibility(View.VISIBLE);
        // The names and email are trimmed but the password is not, so spaces at its ends stay part
        // of it.
        ApiHelper.customerCreate(firstNameInput.getText().toString().trim(), lastNameInput.getText().toString().trim(),
                email, passwordInput.getText().toString(), new SignUpResultCallback(this));
    }
}
