package com.belrito.base.activity;

/**
 * The base of the theme screens.
 */
public abstract class ThemeBaseActivity extends BelritoBaseActivity {
}
