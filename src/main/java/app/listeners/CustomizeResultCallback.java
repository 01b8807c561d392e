/*
 * Turns a boolean result into navigation on the UI thread of the listener's outer activity. A true
 * result opens the product detail for the stored product and variant ids; false does nothing.
 */
package app.listeners;

import app.shop.base.util.FlagCallback;

import com.belrito.base.activity.CustomizeProductDetailActivity;

public class CustomizeResultCallback implements FlagCallback {

    /**
     * outer supplies both the thread the work runs on and the activity that opens the detail
     * screen.
     */
    public final CustomizeProductDetailActivity.ProductDetailListener outerActivity;
    public final long productId;
    public final long variantId;

    public CustomizeResultCallback(CustomizeProductDetailActivity.ProductDetailListener act, long pId, long vId) {
        this.outerActivity = act;
        productId = pId;
        variantId = vId;
    }

    @Override
    public void onFlag(boolean result) {
        this.outerActivity.outer.runOnUiThread(() -> {
            if(result) {
                CustomizeProductDetailActivity.openProductDetail(outerActivity.outer, productId, variantId, 0);
            }
        });
    }
}
