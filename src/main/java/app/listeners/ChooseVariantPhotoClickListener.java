/*
 * Opens the photo screen for the product being chosen. The screen's class is resolved from the key
 * "showPhoto", and the intent carries productId along with a "from" value of "chooseVariant".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.checkout.ui.AppUtils;

import com.belrito.base.activity.ChooseVariantActivity;

public class ChooseVariantPhotoClickListener implements View.OnClickListener {
    public final ChooseVariantActivity activity;

    public ChooseVariantPhotoClickListener(ChooseVariantActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        Class photoActivityClass = AppUtils.resolveActivityClass("showPhoto", false);
        Intent intent = new Intent(this.activity.context, photoActivityClass);
        intent.putExtra("productId", this.activity.productId);
        intent.putExtra("from", "chooseVariant");
        // The chooser is not finished here, so it stays beneath the photo screen.
        this.activity.startActivity(intent);
    }
}
