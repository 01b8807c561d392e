/*
 * Drives the cart and checkout web view. Once a page loads it hides the progress bar and scrolls
 * to a configured element. Each page start is watched for checkout completion, and app-scheme URLs
 * go to other apps. While redirected is false, every page start queries the current checkout for a
 * CartLoadCallback, which may set redirected or returnToMain. returnToMain() then resets state,
 * closes this activity and opens the main screen.
 */
package app.checkout.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.checkout.StatusCallback;
import app.data.ApiHelper;
import app.data.CheckoutQuery;
import app.model2.v2;

import b.w.a.da;
import b.w.a.Storefront;
import b.w.a.f_2;
import b.w.b.a.d;

import com.belrito.BelritoApplication;
import com.belrito.base.view.ShopneyProgressBar;

public class CartWebViewClient extends WebViewClient {
    public Activity activity;
    public ShopneyProgressBar progressBar;
    public boolean redirected = false;
    /**
     * Built once from the shop domain; a page start on exactly this URL closes the activity.
     */
    public String cartUrl = "https://" + ApiHelper.getShopConfig(v2.C()).getDomain() + "/cart";
    public int scrollAttempts = 0;
    public boolean returnToMain = false;
    public boolean alipayRedirecting = false;

    public CartWebViewClient(Activity activity, ShopneyProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    public final void returnToMain() {
        AppUtils.resetAppState((String) null);
        BelritoApplication.instance.resetCheckout();
        activity.finish();

        Class mainActivity = AppUtils.resolveActivityClass("main", true);
        Intent intent = new Intent(activity, mainActivity);
        // The extra is "review" when review settings exist and "order" otherwise.
        intent.putExtra("from", ApiHelper.getReviewSettings(v2.C()) != null ? "review" : "order");
        activity.startActivity(intent);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);

        // The scroll runs once, because the counter rises only when a selector was used; with no
        // selector, every finished page checks again.
        if (scrollAttempts == 0) {
            String scrollToClass = ApiHelper.getShopConfig(v2.C()).getCartScrollSelector();

            if (scrollToClass != null && !TextUtils.isEmpty(scrollToClass)) {
                // replaceFirst takes a regex in which "." matches any character, so the leading
                // dot is what gets removed: ".cart-total" scrolls to the first element of class
                // cart-total. Any other selector is used as an id, with a leading "#" stripped.
                if (scrollToClass.startsWith(".")) {
                    scrollToClass = scrollToClass.replaceFirst(".", "");
                    view.loadUrl("javascript:scrollTo(0,document.getElementsByClassName('" + scrollToClass + "')[0].offsetTop);");
                } else {
                    scrollToClass = scrollToClass.replaceFirst("#", "");
                    view.loadUrl("javascript:scrollTo(0,document.getElementById('" + scrollToClass + "').offsetTop);");
                }
                scrollAttempts++;
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (url.contains("https://mclient.alipay.com")) {
            alipayRedirecting = true;
            // For five seconds after an Alipay page starts, alipays links are not launched
            // externally.
            new Handler().postDelayed(() -> alipayRedirecting = false, 5000);
        }

        if (url.equals(cartUrl))
            activity.finish();

        // The flag set by CartLoadCallback is cleared before use, so the return runs once.
        if (returnToMain) {
            returnToMain = false;
            returnToMain();
        }

        if (BelritoApplication.instance.checkout != null && BelritoApplication.instance.checkout.getId() != null && !redirected) {
            d productRequest = BelritoApplication.instance.checkout.getId();

            StatusCallback callback = new CartLoadCallback(this);
            da query = Storefront.query(new CheckoutQuery(productRequest));
            BelritoApplication.instance.getGraphClient().a(query).a(result -> ApiHelper.handleCheckoutResponse(callback, (f_2) result));
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Outside that window the Alipay app is started, but the request still falls through to
        // the default handling below.
        if (request.getUrl().toString().contains("alipays://platformapi/startApp") && !alipayRedirecting) {
            Uri url = request.getUrl();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(url);
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
        } else if (!URLUtil.isNetworkUrl(request.getUrl().toString())) { //WebPage is a NOT network's or website's URL
            Uri url = request.getUrl();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(url);
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
