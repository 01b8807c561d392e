/*
 * Keeps the showcase browser's controls in step with its WebView. At each page start it shows the
 * progress bar and tints the back and forward buttons by whether history allows each move. At each
 * page finish it hides the progress bar.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;


import com.belrito.R;
import com.belrito.base.activity.CommonShowcaseUrlActivity;

public class ShowcaseWebViewClient extends WebViewClient {
    public final CommonShowcaseUrlActivity activity;

    public ShowcaseWebViewClient(CommonShowcaseUrlActivity act) {
        activity = act;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // A move that is possible gets color_26, and one that is not gets base_selected. Either
        // available direction shows the navigation bar, but nothing here ever hides it.
        if (this.activity.webView.canGoBack()) {
            this.activity.showNavigationBar();
            // PorterDuff SRC_IN keeps the icon's shape and alpha and replaces its colour with the
            // given one.
            this.activity.backButton.setColorFilter(ContextCompat.getColor(this.activity.context, R.color.color_26), PorterDuff.Mode.SRC_IN);
        } else {
            this.activity.backButton.setColorFilter(ContextCompat.getColor(this.activity.context, R.color.base_selected), PorterDuff.Mode.SRC_IN);
        }

        if (this.activity.webView.canGoForward()) {
            this.activity.showNavigationBar();
            this.activity.forwardButton.setColorFilter(ContextCompat.getColor(this.activity.context, R.color.color_26), PorterDuff.Mode.SRC_IN);
        } else {
            this.activity.forwardButton.setColorFilter(ContextCompat.getColor(this.activity.context, R.color.base_selected), PorterDuff.Mode.SRC_IN);
        }
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
