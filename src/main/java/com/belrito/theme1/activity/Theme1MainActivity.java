package com.belrito.theme1.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Arrays;
import java.util.List;

import app.contact.model.Menu;
import app.checkout.ui.AppUtils;
import app.data.ApiHelper;
import app.model2.l3;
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
        openDeepLink();
    }

    /**
     * The deep link that start-up hands on (a push's, or any start with these extras): a productId or
     * shopifyProductId opens that product's page (with the shopifyVariantId chosen), a categoryId the product
     * grid of that collection in the detail container, in place of the tabs.
     */
    public void openDeepLink() {
        String productId = getIntent().getStringExtra("productId") != null ? getIntent().getStringExtra("productId")
                : getIntent().getStringExtra("shopifyProductId");
        if (productId != null) {
            android.content.Intent intent = new android.content.Intent(this, AppUtils.resolveActivityClass("productDetail", true));
            intent.putExtra("productId", productId);
            intent.putExtra("shopifyVariantId", getIntent().getStringExtra("shopifyVariantId"));
            intent.putExtra("position", 0);
            startActivity(intent);
        } else if (getIntent().getStringExtra("categoryId") != null) {
            Bundle args = new Bundle();
            args.putString("from", "CATEGORY");
            args.putString("categoryId", getIntent().getStringExtra("categoryId"));
            findViewById(R.id.contentContainer).setVisibility(View.GONE);
            tabContainer.setVisibility(View.GONE);
            detailContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.detailContainer, AppUtils.createFragmentByName("category", true, this, args)).commit();
        }
    }

    /**
     * Marks the tab at index as the selected one and shows its menu's content: the product grid
     * ("category" fragment) for the menus that list products, from the menu's type. Each tab's
     * content is made once (tag "tab" + index) and kept while other tabs show.
     */
    public void selectTab(int index) {
        ViewGroup tabs = (ViewGroup) tabContainer;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
        FragmentManager fragments = getSupportFragmentManager();
        FragmentTransaction transaction = fragments.beginTransaction();
        for (Fragment shown : fragments.getFragments()) {
            transaction.hide(shown);
        }
        Fragment content = fragments.findFragmentByTag("tab" + index);
        l3<Menu> menus = ApiHelper.f(v2.C());
        Menu menu = index < menus.size() ? menus.get(index) : null;
        if (content != null) {
            transaction.show(content);
        } else if (menu != null && GRID_MENUS.contains(menu.getType())) {
            Bundle args = new Bundle();
            args.putString("from", menu.getType());
            args.putString("menuId", menu.getId());
            args.putString("menuName", menu.getName());
            args.putString("categoryId", menu.shopifyCategoryUniqueId);
            transaction.add(R.id.contentContainer, AppUtils.createFragmentByName("category", true, this, args), "tab" + index);
        }
        transaction.commit();
    }

    /**
     * The menu types whose content is the product grid. A showcase's or a collection list's grid
     * needs the collection that its screen opens it with.
     */
    static final List<String> GRID_MENUS = Arrays.asList("CATEGORY", "ALL_PRODUCT", "FAVORITES", "RECENTLY_VIEWED");
}
