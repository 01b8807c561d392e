/*
 * Checks the product reviews screen under Robolectric: its summary and list, the validation of its
 * fields and rating, and posting a review that is then counted on the product page. Before each
 * test a ReplacementServer starts, the app is launched and the tote is stored with fetch so that
 * its page can open; the server is stopped afterwards. open() always goes through the product
 * page's rating row and builds the reviews screen from the intent that row started, which is the
 * path a user takes.
 */
package com.belrito.base.activity;

import static com.belrito.ScreenTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.theme1.activity.Theme1ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.checkout.ui.AppUtils;
import server.ReplacementServer;

/** A product's reviews, opened from its rating row, against the replacement server's backend. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
        launch();
        fetch(TOTE);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void showsTheSummaryAndTheReviews() throws Exception {
        CommonCreateReviewListActivity reviews = open();
        // The server holds two reviews, which give a count of "(2)" and a mean rating of 4.5.
        assertEquals("(2)", reviews.reviewCount.getText().toString());
        assertEquals(4.5f, reviews.summaryRating.getRating(), 0.01f);
        assertEquals(2, reviews.reviewList.getChildCount());
        assertEquals("Lovely", text(reviews.reviewList.getChildAt(0), R.id.review_title));
        assertEquals("Ben", text(reviews.reviewList.getChildAt(1), R.id.review_name));
    }

    @Test
    public void checksTheFieldsTheEmailAndTheRating() throws Exception {
        CommonCreateReviewListActivity reviews = open();
        // Submitting with every field empty turns all four labels red and shows no dialog;
        // focusing a field returns its label to color_59.
        reviews.findViewById(R.id.submit_button).performClick();
        for (TextView label : new TextView[] {reviews.nameLabel, reviews.emailLabel, reviews.titleLabel, reviews.bodyLabel}) {
            assertEquals(Color.RED, label.getCurrentTextColor());
        }
        reviews.nameInput.requestFocus();
        assertEquals(reviews.getResources().getColor(R.color.color_59), reviews.nameLabel.getCurrentTextColor());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The rating is still 0 here. A bad email is reported first, and with a good email the
        // missing star is reported next, so the email is checked before the rating.
        fill(reviews, "not-an-email");
        assertEquals(reviews.getString(R.string.application_alert_message_invalid_email), dialogText(R.id.messageTv));
        fill(reviews, "dana@example.com");
        assertEquals(reviews.getString(R.string.write_review_alert_message_empty_star), dialogText(R.id.messageTv));
    }

    @Test
    public void aValidReviewIsPostedAndCounted() throws Exception {
        CommonCreateReviewListActivity reviews = open();
        // A rating of 3 set before fill lets the submit pass every check.
        reviews.ratingBar.setRating(3);
        fill(reviews, "dana@example.com");
        settle();
        assertEquals(reviews.getString(R.string.write_review_alert_message_success), dialogText(R.id.messageTv));
        // Dismissing the success dialog closes the reviews screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        settle();
        assertTrue(reviews.isFinishing());

        // A freshly opened product page shows the new total.
        assertEquals("(3)", ((TextView) productPage().findViewById(R.id.comment_number)).getText().toString());
        CommonCreateReviewListActivity again = open();
        assertEquals("(3)", again.reviewCount.getText().toString());
        // (4.5 × 2 + 3) / 3 = 4: the new 3-star review pulls the mean of the two earlier reviews
        // down to 4.
        assertEquals(4f, again.summaryRating.getRating(), 0.01f);
        // The new review comes third in the list, after the two reviews from the server.
        assertEquals("Roomy", text(again.reviewList.getChildAt(2), R.id.review_title));
    }

    /** The product's page, opened as the grid opens it. */
    private static Theme1ProductDetailActivity productPage() throws InterruptedException {
        // The intent targets the class AppUtils.resolveActivityClass gives for productDetail,
        // while the activity built from it is Theme1ProductDetailActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppUtils.resolveActivityClass("productDetail", true));
        intent.putExtra("productId", TOTE);
        intent.putExtra("position", 0);
        Theme1ProductDetailActivity page = Robolectric.buildActivity(Theme1ProductDetailActivity.class, intent).setup().get();
        settle();
        return page;
    }

    /** The reviews screen, opened from the product page's rating row. */
    private static CommonCreateReviewListActivity open() throws InterruptedException {
        productPage().findViewById(R.id.ratingBarLinearLayoutRB).performClick();
        Intent intent = started();
        // Stops the test early if the rating row started anything other than the reviews screen.
        assertEquals(CommonCreateReviewListActivity.class.getName(), intent.getComponent().getClassName());
        CommonCreateReviewListActivity activity = Robolectric.buildActivity(CommonCreateReviewListActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Fills all four text fields with fixed values and submits; only the email varies, so the
     * caller decides which check the submit meets.
     */
    private static void fill(CommonCreateReviewListActivity reviews, String email) {
        reviews.nameInput.setText("Dana");
        reviews.emailInput.setText(email);
        reviews.titleInput.setText("Roomy");
        reviews.bodyInput.setText("Holds a laptop.");
        reviews.findViewById(R.id.submit_button).performClick();
    }
}
