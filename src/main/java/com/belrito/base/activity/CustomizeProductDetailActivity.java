package com.belrito.base.activity;

/**
 * The product customiser (Zakeke), opened from the product page; its content comes with its screen's issue.
 */
public class CustomizeProductDetailActivity extends BelritoBaseActivity {
}
