/*
 * Shares the address currently shown in the showcase WebView as plain text through the system
 * chooser, with a fixed subject line.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.CommonShowcaseUrlActivity;

public class ShareClickListener implements View.OnClickListener {
    public final CommonShowcaseUrlActivity activity;

    public ShareClickListener(CommonShowcaseUrlActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        // Any exception while building or starting the share is caught and dropped, so the tap
        // then does nothing.
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // WebView.getUrl() returns null before any page has loaded, and the text extra is then
            // null.
            String shareBody = this.activity.webView.getUrl();
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "subject here");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            this.activity.startActivity(
                    Intent.createChooser(sharingIntent, "Sharing Options"));
        } catch (Exception e){
        }
    }
}
