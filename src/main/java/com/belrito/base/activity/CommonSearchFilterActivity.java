package com.belrito.base.activity;

/**
 * A screen that AppUtils opens by class; its content comes with its screen's issue.
 */
public class CommonSearchFilterActivity extends BelritoBaseActivity {
}
