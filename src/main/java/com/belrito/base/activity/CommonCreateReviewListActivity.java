/*
 * Shows a product's rating summary and its reviews, and holds the form for writing a new review.
 * onCreate binds the summary, list and form views, gives each input a focus listener, hands the
 * submit button to SubmitReviewClickListener with this activity, and then calls loadReviews.
 * loadReviews turns the Base64 product id into a numeric id and starts two asynchronous requests
 * on the same API object, one for the summary and one for the review list. Each success posts its
 * view updates to the UI thread. showReviews rebuilds the list rows from the response each time it
 * runs.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.checkout.ProductReviewSummaryCallback;
import app.checkout.ProductReviewsCallback;
import app.contact.model.Measurement;
import app.listeners.ReviewFieldFocusListener;
import app.listeners.SubmitReviewClickListener;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.view.BelritoTextView;

import io.swagger.client.api.IntegrationEndpointsApi;
import io.swagger.client.model.CreateProductReviewRequest;
import io.swagger.client.model.ProductReviewDto;
import io.swagger.client.model.ProductReviewResponseWrapper;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import java.nio.charset.StandardCharsets;

/**
 * A product's reviews, opened from its rating row ("productId": the product's Base64 id): the summary (average
 * rating and count) and the reviews from the backend, and the form to write one (SubmitReviewClickListener).
 */
public class CommonCreateReviewListActivity extends BelritoBaseActivity {
    public View focusView;
    public EditText nameInput;
    public EditText emailInput;
    public EditText titleInput;
    public EditText bodyInput;
    public BelritoTextView nameLabel;
    public BelritoTextView emailLabel;
    public BelritoTextView titleLabel;
    public BelritoTextView bodyLabel;
    public View nameDivider;
    public View emailDivider;
    public View titleDivider;
    public MaterialRatingBar ratingBar;
    public MaterialRatingBar summaryRating;
    public TextView reviewCount;
    public LinearLayout reviewList;
    public String productId;
    public CreateProductReviewRequest reviewRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_review_list);
        // The id is expected in Base64 form, because loadReviews decodes it before any request is
        // made.
        productId = getIntent().getStringExtra("productId");
        focusView = findViewById(R.id.focus_view);
        summaryRating = findViewById(R.id.summary_rating);
        reviewCount = findViewById(R.id.review_count);
        reviewList = findViewById(R.id.review_list);
        ratingBar = findViewById(R.id.rating_bar);
        nameLabel = findViewById(R.id.name_label);
        emailLabel = findViewById(R.id.email_label);
        titleLabel = findViewById(R.id.title_label);
        bodyLabel = findViewById(R.id.body_label);
        nameInput = field(R.id.name_input, nameLabel);
        emailInput = field(R.id.email_input, emailLabel);
        titleInput = field(R.id.title_input, titleLabel);
        bodyInput = field(R.id.body_input, bodyLabel);
        nameDivider = findViewById(R.id.name_divider);
        emailDivider = findViewById(R.id.email_divider);
        titleDivider = findViewById(R.id.title_divider);
        findViewById(R.id.submit_button).setOnClickListener(new SubmitReviewClickListener(this));
        loadReviews();
    }

    /** The input, whose focus puts its label's colour and its border back after a failed submit. */
    private EditText field(int id, BelritoTextView label) {
        EditText input = findViewById(id);
        // mutate() gives this input its own copy of the background drawable, so the listener can
        // change that border without changing other views that share the same drawable resource.
        input.setOnFocusChangeListener(new ReviewFieldFocusListener(this, label, input.getBackground().mutate()));
        return input;
    }

    /** The summary and the reviews of the product, by its numeric id. */
    public void loadReviews() {
        String numericId = new String(Base64.decode(productId, Base64.DEFAULT), StandardCharsets.UTF_8)
                .replace("gid://shopify/Product/", "");
        IntegrationEndpointsApi api = new IntegrationEndpointsApi(BelritoApplication.instance.apiClient);
        // The app's current access token is set on the client before either request starts, so
        // both requests carry it.
        api.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
        try {
            // Only a successful summary changes the view; on failure the previous rating and count
            // stay as they were.
            api.getProductReviewsAsync(numericId, new ProductReviewSummaryCallback((success, results) -> {
                if (success) {
                    Measurement summary = (Measurement) results[0];
                    // Views can only be changed on the UI thread, so the update is posted there.
                    runOnUiThread(() -> {
                        summaryRating.setRating(summary.ratio);
                        // The count is shown in parentheses, so a value of 12 appears as "(12)".
                        reviewCount.setText("(" + summary.timestamp + ")");
                    });
                }
            }));
            api.getProductReviewListAsync(numericId, new ProductReviewsCallback((success, results) -> {
                if (success) {
                    // The cast response is handed to showReviews on the UI thread, which redraws
                    // the list.
                    runOnUiThread(() -> showReviews((ProductReviewResponseWrapper) results[0]));
                }
            }));
        } catch (Exception ignored) {
        }
    }

    private void showReviews(ProductReviewResponseWrapper wrapper) {
        // Existing rows are cleared first, so loading again replaces the list instead of adding to
        // it.
        reviewList.removeAllViews();
        for (ProductReviewDto review : wrapper.reviews) {
            // Inflating with the list as parent but attachToRoot false gives the row the list's
            // layout params; addView below then attaches it exactly once.
            View row = LayoutInflater.from(this).inflate(R.layout.item_review, reviewList, false);
            ((MaterialRatingBar) row.findViewById(R.id.review_rating)).setRating(review.rating);
            ((TextView) row.findViewById(R.id.review_title)).setText(review.title);
            ((TextView) row.findViewById(R.id.review_body)).setText(review.body);
            ((TextView) row.findViewById(R.id.review_name)).setText(review.name);
            reviewList.addView(row);
        }
    }
}
