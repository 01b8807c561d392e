package com.belrito.theme1.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belrito.base.fragment.BaseFragment;

/**
 * A page in a WebView: its title (argument "title") over its HTML body (argument "body"). The
 * menu's stored page and a blog post's content show here.
 */
public class Theme1PageFragment extends BaseFragment {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.loadDataWithBaseURL(null, "<h2>" + TextUtils.htmlEncode(getArguments().getString("title")) + "</h2>"
                + getArguments().getString("body"), "text/html", "UTF-8", null);
        return webView;
    }
}
