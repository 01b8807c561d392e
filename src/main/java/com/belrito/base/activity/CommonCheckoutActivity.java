package com.belrito.base.activity;

import android.view.View;

public class CommonCheckoutActivity extends BelritoBaseActivity { public View progressLayout; }
