package com.belrito.theme1.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.contact.model.Menu;
import app.data.ApiHelper;
import app.model2.v2;

import com.belrito.R;

/**
 * The main screen: a tab for each stored menu, the selected tab's content above them, and a detail
 * container that a screen opened from the content may show in place of the tabs.
 */
public class Theme1MainActivity extends Theme1BaseActivity {
    public View tabContainer;
    public View detailContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_theme1);
        tabContainer = findViewById(R.id.tabContainer);
        detailContainer = findViewById(R.id.detailContainer);
        int index = 0;
        for (Menu menu : ApiHelper.f(v2.C())) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_tab_theme1, (ViewGroup) tabContainer, false);
            tab.setText(menu.getName());
            final int position = index++;
            tab.setOnClickListener(v -> selectTab(position));
            ((LinearLayout) tabContainer).addView(tab);
        }
        selectTab(0);
    }

    /** Marks the tab at index as the selected one. */
    public void selectTab(int index) {
        ViewGroup tabs = (ViewGroup) tabContainer;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
    }
}
