/*
 * Validates the review form and, when it is complete, builds and sends a
 * CreateProductReviewRequest. Every empty required field is marked red in the same pass. A full
 * form is then checked for a well-formed email and a non-zero rating, and each failure shows its
 * own warning. The request takes its product data from the product found by activity.productId,
 * uses the token saved on the application instance, and hands the reply to ReviewSubmitCallback.
 */
package app.listeners;

import android.graphics.Color;
import android.util.Base64;
import android.view.View;

import com.support.text.util.TextStyler;
import app.data.ApiHelper;
import app.contact.model.Product;
import app.checkout.ui.DialogHelper;
import app.checkout.ui.AppUtils;
import app.checkout.VoidResultCallback;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonCreateReviewListActivity;

import app.model2.v2;

import io.swagger.client.api.IntegrationEndpointsApi;
import io.swagger.client.model.CreateProductReviewRequest;

import java.io.UnsupportedEncodingException;

/**
 * Click listener for Submit Review button
 * Validates fields (email, rating, etc.) and submits review to API
 */
public class SubmitReviewClickListener implements View.OnClickListener {
    public final CommonCreateReviewListActivity activity;

    public SubmitReviewClickListener(CommonCreateReviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Focus moves to focusView, away from the inputs, so going back to a field counts as a new
        // focus gain; ReviewFieldFocusListener reacts to that gain.
        activity.focusView.requestFocus();

        boolean isValidFrom = true;

        // The four checks are separate ifs, not an else-if chain, so for example an empty name and
        // an empty title are both marked in one click.
        if (TextStyler.isEmpty(activity.nameInput)) {
            activity.nameLabel.setTextColor(Color.RED);
            activity.nameDivider.setBackgroundColor(Color.RED);
            isValidFrom = false;
        }
        if (TextStyler.isEmpty(activity.emailInput)) {
            activity.emailLabel.setTextColor(Color.RED);
            activity.emailDivider.setBackgroundColor(Color.RED);
            isValidFrom = false;
        }
        if (TextStyler.isEmpty(activity.titleInput)) {
            activity.titleLabel.setTextColor(Color.RED);
            activity.titleDivider.setBackgroundColor(Color.RED);
            isValidFrom = false;
        }
        if (TextStyler.isEmpty(activity.bodyInput)) {
            activity.bodyLabel.setTextColor(Color.RED);
            // The body has no divider, so its background gets a red stroke of width 1 instead.
            AppUtils.setDrawableStroke(activity, activity.bodyInput.getBackground(), Color.RED, 1);
            isValidFrom = false;
        }

        if (isValidFrom) {
            // The email format is checked only once all four fields are filled, so an empty form
            // shows red fields but no dialog.
            if (!AppUtils.isValidEmail(activity.emailInput.getText().toString())) {
                new DialogHelper(activity.context).showWarningDialog(
                        activity.getString(R.string.application_alert_message_invalid_email),
                        activity.getString(R.string.button_title_ok).toUpperCase(),
                        null,
                        false
                );
            } else if (activity.ratingBar.getRating() != 0.0f) {
                // A rating of 0 means no star was chosen and leads to the empty-star warning
                // below; any other rating continues here.
                Product product = ApiHelper.findProductById(v2.C(), activity.productId);

                activity.reviewRequest = new CreateProductReviewRequest();

                // The product id is Base64 text. After decoding, the fixed prefix is removed, and
                // the rest must be decimal digits for Long.parseLong, which yields the numeric id
                // sent to the API.
                byte[] data1 = Base64.decode(product.getId(), Base64.DEFAULT);
                long id1 = 0;
                try {
                    String str = new String(data1, "UTF-8");
                    str = str.replace("gid://shopify/Product/", "");
                    id1 = Long.parseLong(str);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                activity.reviewRequest.productId = String.valueOf(id1);
                // Math.round rounds half up to a whole star count: 3.5 becomes 4 and 4.4 becomes
                // 4.
                Integer rating = Math.round(activity.ratingBar.getRating());
                activity.reviewRequest.rating = rating;
                activity.reviewRequest.sku = "";
                activity.reviewRequest.productTitle = product.getTitle();
                activity.reviewRequest.productDescription = product.getDescription();

                byte[] data = Base64.decode(product.getId(), Base64.DEFAULT);
                long id = 0;
                try {
                    String str = new String(data, "UTF-8");
                    str = str.replace("gid://shopify/Product/", "");
                    id = Long.parseLong(str);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // externalId is derived the same way as productId and so carries the same value.
                activity.reviewRequest.externalId = String.valueOf(id);
                activity.reviewRequest.productImageUrl = product.getImageUrl();
                // After validation these checks always pass, since all four fields had to be
                // non-empty to get here.
                if (!TextStyler.isEmpty(activity.nameInput)) {
                    activity.reviewRequest.name = activity.nameInput.getText().toString();
                }
                if (!TextStyler.isEmpty(activity.emailInput)) {
                    activity.reviewRequest.email = activity.emailInput.getText().toString();
                }
                if (!TextStyler.isEmpty(activity.titleInput)) {
                    activity.reviewRequest.title = activity.titleInput.getText().toString();
                }
                if (!TextStyler.isEmpty(activity.bodyInput)) {
                    activity.reviewRequest.body = activity.bodyInput.getText().toString();
                }

                long productId = 0;
                byte[] productIdData = Base64.decode(activity.productId, Base64.DEFAULT);
                try {
                    String str = new String(productIdData, "UTF-8");
                    str = str.replace("gid://shopify/Product/", "");
                    productId = Long.parseLong(str);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String.valueOf(productId);

                // ReviewSubmitCallback is wrapped in a VoidResultCallback and receives the API
                // outcome, which it turns into the success or error dialog.
                ReviewSubmitCallback callback = new ReviewSubmitCallback(activity);
                try {
                    // The token stored on BelritoApplication.instance by ScanAuthCallback is
                    // attached to the client before the call.
                    IntegrationEndpointsApi integrationEndpointsApi = new IntegrationEndpointsApi(BelritoApplication.instance.apiClient);
                    integrationEndpointsApi.apiClient.setAccessToken(BelritoApplication.instance.accessToken);
                    // The call is asynchronous, and its result reaches ReviewSubmitCallback; an
                    // exception thrown while setting up the call produces no dialog.
                    integrationEndpointsApi.createProductReviewAsync(activity.reviewRequest, new VoidResultCallback(callback));
                } catch (Exception e) {
                    // Handle exception silently
                }
            } else {
                // This warning gets a null button title, unlike the other warnings, which pass an
                // uppercased OK.
                new DialogHelper(activity).showWarningDialog(
                        activity.getString(R.string.write_review_alert_message_empty_star),
                        null, null, false);
            }
        }
    }
}
