/*
 * Opens the customisation screen for a product whose id is fixed when the listener is made.
 */
package app.theme.listener;

import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.CustomizeProductDetailActivity;
import com.belrito.theme1.activity.Theme1ProductDetailActivity;

/**
 * The product page's "Customize" row: opens the customiser with the product's numeric id.
 */
public class CustomizeClickListener implements View.OnClickListener {
    public final Theme1ProductDetailActivity activity;
    /**
     * Captured at construction, so a later product change on the activity does not alter what this
     * listener sends.
     */
    public final String productId;

    public CustomizeClickListener(Theme1ProductDetailActivity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CustomizeProductDetailActivity.class);
        // The extra is named "productId"; the opened screen must read the same key.
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
    }
}
