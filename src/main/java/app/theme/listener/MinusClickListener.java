package app.theme.listener;

import android.view.View;

import com.belrito.theme1.activity.Theme1ProductDetailActivity;

/**
 * The product page's minus button: one less of the product, never under one.
 */
public class MinusClickListener implements View.OnClickListener {
    public final Theme1ProductDetailActivity activity;

    public MinusClickListener(Theme1ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int quantity = Integer.parseInt(activity.amountText.getText().toString());
        if (quantity > 1) {
            activity.amountText.setText(String.valueOf(quantity - 1));
        }
    }
}
