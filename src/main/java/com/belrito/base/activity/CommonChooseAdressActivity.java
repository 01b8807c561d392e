package com.belrito.base.activity;

/**
 * The checkout's address choice, which the login goes on to (LoginRedirectRunnable); its content comes with the
 * checkout's issue.
 */
public class CommonChooseAdressActivity extends BelritoBaseActivity {
}
