/*
 * Adds one to the product quantity shown in the product detail activity's amount field, reading
 * and writing that text directly.
 */
package app.theme.listener;

import android.view.View;

import com.belrito.theme1.activity.Theme1ProductDetailActivity;

/**
 * The product page's plus button: one more of the product.
 */
public class BackButtonListener implements View.OnClickListener {
    public final Theme1ProductDetailActivity activity;

    public BackButtonListener(Theme1ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field must hold a plain decimal integer, or parseInt throws NumberFormatException;
        // for example "3" is shown as "4" after the click.
        int quantity = Integer.parseInt(activity.amountText.getText().toString());
        activity.amountText.setText(String.valueOf(quantity + 1));
    }
}
