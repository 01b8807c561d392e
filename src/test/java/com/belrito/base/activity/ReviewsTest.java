package com.belrito.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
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

import java.time.Duration;

import app.checkout.StartupLoader;
import app.checkout.ui.AppUtils;
import server.ReplacementServer;

/** A product's reviews, opened from its rating row, against the replacement server's backend. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    private static final String TOTE = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzE=";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer();
        server.start();
        Robolectric.buildActivity(CommonSplashActivity.class).setup();
        settle();
        StartupLoader.fetchProduct(new b.w.b.a.d(TOTE), success -> { });
        settle();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void showsTheSummaryAndTheReviews() throws Exception {
        CommonCreateReviewListActivity reviews = open();
        assertEquals("(2)", reviews.reviewCount.getText().toString());
        assertEquals(4.5f, reviews.summaryRating.getRating(), 0.01f);
        assertEquals(2, reviews.reviewList.getChildCount());
        assertEquals("Lovely", ((TextView) reviews.reviewList.getChildAt(0).findViewById(R.id.review_title)).getText().toString());
        assertEquals("Ben", ((TextView) reviews.reviewList.getChildAt(1).findViewById(R.id.review_name)).getText().toString());
    }

    @Test
    public void checksTheFieldsTheEmailAndTheRating() throws Exception {
        CommonCreateReviewListActivity reviews = open();
        reviews.findViewById(R.id.submit_button).performClick();
        for (TextView label : new TextView[] {reviews.nameLabel, reviews.emailLabel, reviews.titleLabel, reviews.bodyLabel}) {
            assertEquals(Color.RED, label.getCurrentTextColor());
        }
        reviews.nameInput.requestFocus();
        assertEquals(reviews.getResources().getColor(R.color.color_59), reviews.nameLabel.getCurrentTextColor());
        assertEquals(null, ShadowDialog.getLatestDialog());

        fill(reviews, "not-an-email");
        assertEquals(reviews.getString(R.string.application_alert_message_invalid_email), dialogMessage());
        fill(reviews, "dana@example.com");
        assertEquals(reviews.getString(R.string.write_review_alert_message_empty_star), dialogMessage());
    }

    @Test
    public void aValidReviewIsPostedAndCounted() throws Exception {
        CommonCreateReviewListActivity reviews = open();
        reviews.ratingBar.setRating(3);
        fill(reviews, "dana@example.com");
        settle();
        assertEquals(reviews.getString(R.string.write_review_alert_message_success), dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        settle();
        assertTrue(reviews.isFinishing());

        assertEquals("(3)", ((TextView) productPage().findViewById(R.id.comment_number)).getText().toString());
        CommonCreateReviewListActivity again = open();
        assertEquals("(3)", again.reviewCount.getText().toString());
        assertEquals(4f, again.summaryRating.getRating(), 0.01f);
        assertEquals("Roomy", ((TextView) again.reviewList.getChildAt(2).findViewById(R.id.review_title)).getText().toString());
    }

    /** The product's page, opened as the grid opens it. */
    private static Theme1ProductDetailActivity productPage() throws InterruptedException {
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
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonCreateReviewListActivity.class.getName(), intent.getComponent().getClassName());
        CommonCreateReviewListActivity activity = Robolectric.buildActivity(CommonCreateReviewListActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void fill(CommonCreateReviewListActivity reviews, String email) {
        reviews.nameInput.setText("Dana");
        reviews.emailInput.setText(email);
        reviews.titleInput.setText("Roomy");
        reviews.bodyInput.setText("Holds a laptop.");
        reviews.findViewById(R.id.submit_button).performClick();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
