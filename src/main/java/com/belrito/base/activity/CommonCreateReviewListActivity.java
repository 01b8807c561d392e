package com.belrito.base.activity;

/**
 * The product's reviews, opened from its rating row; its content comes with the reviews issue.
 */
public class CommonCreateReviewListActivity extends BelritoBaseActivity {
}
