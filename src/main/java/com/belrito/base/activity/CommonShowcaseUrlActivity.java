/*
 * Shows a web page with history buttons, a share button and an optional contact popup. onCreate
 * sets up the WebView and its client and links the back and forward buttons to the WebView
 * history. When contact actions are found, it binds both contact rows and makes the contact button
 * open the popup. popupOpen records whether the popup is showing. closePopup plays the slide-out
 * animation with a ShowcaseAnimatorListener. The URL is loaded last.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrito.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.contact.model.ContactAction;
import app.contact.model.ContactInfo;
import app.listeners.ShareClickListener;
import app.listeners.ShowcaseAnimatorListener;
import app.listeners.ShowcaseWebViewClient;
import app.model2.v2;
import app.model2.k3;

/**
 * Shows the web page of the "url" extra inside the app, with back/forward, share and the shop's
 * contact actions in a popup.
 */
public class CommonShowcaseUrlActivity extends BelritoBaseActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public ImageView backButton;
    public ImageView forwardButton;
    public View navigationBar;
    public View popupLayout;
    public boolean popupOpen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showcase_url);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        backButton = findViewById(R.id.backButton);
        forwardButton = findViewById(R.id.forwardButton);
        navigationBar = findViewById(R.id.navigationBar);
        popupLayout = findViewById(R.id.popupLayout);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ShowcaseWebViewClient(this));
        backButton.setOnClickListener(v -> webView.goBack());
        forwardButton.setOnClickListener(v -> webView.goForward());
        findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this));
        ContactAction actions = new k3<>(v2.C(), ContactAction.class).b();
        // When no contact actions are stored, the contact button is hidden and the popup is never
        // wired.
        if (actions == null) {
            findViewById(R.id.contactButton).setVisibility(View.GONE);
        } else {
            bindContact(actions, findViewById(R.id.primaryContact), actions.getContactInfo());
            bindContact(actions, findViewById(R.id.secondaryContact), actions.getSecondaryContactInfo());
            findViewById(R.id.contactButton).setOnClickListener(v -> {
                // The same button both opens and closes the popup. closePopup does not clear
                // popupOpen or hide the layout itself.
                if (popupOpen) {
                    closePopup();
                } else {
                    popupOpen = true;
                    popupLayout.setVisibility(View.VISIBLE);
                    // Opening makes the layout visible before the 300 ms slide-in, so the
                    // animation is seen.
                    YoYo.with(Techniques.SlideInUp).duration(300).playOn(popupLayout);
                }
            });
        }
        // The page is loaded only after the client and buttons are set, so the first load already
        // goes through ShowcaseWebViewClient.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private void bindContact(ContactAction actions, TextView view, ContactInfo info) {
        // bindAction receives closePopup as its callback. It is called even when info is null, but
        // the label is only set for a non-null info.
        actions.bindAction(this, view, info, this::closePopup, null, null);
        if (info != null) {
            actions.setLabel(view, info, null);
        }
    }

    public void showNavigationBar() {
        navigationBar.setVisibility(View.VISIBLE);
    }

    public void closePopup() {
        YoYo.with(Techniques.SlideOutDown).duration(300).withListener(new ShowcaseAnimatorListener(this)).playOn(popupLayout);
    }
}
