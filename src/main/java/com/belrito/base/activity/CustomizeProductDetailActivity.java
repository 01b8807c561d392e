package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.checkout.StartupLoader;
import app.checkout.ui.AppUtils;
import app.contact.model.FeatureFlags;
import app.listeners.CustomizeResultCallback;

import com.belrito.BelritoApplication;

/**
 * The product customiser (Zakeke), opened from the product page with the product's numeric id: its
 * page (the integration's "url" setting) hands the designed variant back through "customizer".
 */
public class CustomizeProductDetailActivity extends BelritoBaseActivity {
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new ProductDetailListener(this), "customizer");
        webView.loadUrl(FeatureFlags.getSetting("zakeke", "url") + "?productId=" + getIntent().getStringExtra("productId"));
    }

    /** The storefront id of a numeric id: Base64 of gid://shopify/Type/number. */
    static String storefrontId(String type, long id) {
        return Base64.encodeToString(("gid://shopify/" + type + "/" + id).getBytes(), Base64.NO_WRAP);
    }

    /** Puts the designed variant in the basket, its product stored, and opens the basket. */
    public static void openProductDetail(Activity activity, long productId, long variantId, int flags) {
        BelritoApplication.instance.addToCart(storefrontId("ProductVariant", variantId), 1);
        activity.startActivity(new Intent(activity, AppUtils.resolveActivityClass("basket", false)).addFlags(flags));
        activity.finish();
    }

    /** The customiser page's add-to-basket: the product is fetched, then the design goes to the basket. */
    public static class ProductDetailListener {
        public final CustomizeProductDetailActivity outer;

        public ProductDetailListener(CustomizeProductDetailActivity outer) {
            this.outer = outer;
        }

        @JavascriptInterface
        public void addToCart(long productId, long variantId) {
            CustomizeResultCallback callback = new CustomizeResultCallback(this, productId, variantId);
            StartupLoader.fetchProduct(new b.w.b.a.d(storefrontId("Product", productId)), callback::onFlag);
        }
    }
}
