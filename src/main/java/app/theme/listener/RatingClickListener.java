/*
 * Opens the review list screen for the product shown in the product detail activity.
 */
package app.theme.listener;

import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.CommonCreateReviewListActivity;
import com.belrito.theme1.activity.Theme1ProductDetailActivity;

/**
 * The product page's rating row: opens the product's reviews.
 */
public class RatingClickListener implements View.OnClickListener {
    public final Theme1ProductDetailActivity activity;

    public RatingClickListener(Theme1ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CommonCreateReviewListActivity.class);
        // The id is read at click time, so it follows whatever product the activity holds then;
        // the receiving screen must use the key "productId".
        intent.putExtra("productId", activity.product.getId());
        activity.startActivity(intent);
    }
}
