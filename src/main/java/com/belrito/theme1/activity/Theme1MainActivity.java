package com.belrito.theme1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Map;

import app.checkout.model.event.CartUpdateEvent;
import app.contact.model.Menu;
import app.contact.model.Page;
import app.checkout.ui.AppUtils;
import app.data.ApiHelper;
import app.model2.k3;
import app.model2.l3;
import app.model2.v2;

import com.belrito.BelritoApplication;
import com.belrito.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: a tab for each stored menu, the selected tab's content above them, and a detail
 * container that a screen opened from the content may show in place of the tabs. Beside the tabs,
 * the basket button with its badge.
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
        findViewById(R.id.cart_button).setOnClickListener(view -> startActivity(new Intent(context,
                AppUtils.resolveActivityClass("basket", false))));
        int index = 0;
        for (Menu menu : ApiHelper.getMenus(v2.C())) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_tab_theme1, (ViewGroup) tabContainer, false);
            tab.setText(menu.getName());
            final int position = index++;
            tab.setOnClickListener(v -> selectTab(position));
            ((LinearLayout) tabContainer).addView(tab);
        }
        selectTab(0);
        if (savedInstanceState == null) {
            openDeepLink();
        }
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
            Intent intent = new Intent(this, AppUtils.resolveActivityClass("productDetail", true));
            intent.putExtra("productId", productId);
            intent.putExtra("shopifyVariantId", getIntent().getStringExtra("shopifyVariantId"));
            intent.putExtra("position", 0);
            startActivity(intent);
        } else if (getIntent().getStringExtra("categoryId") != null) {
            Bundle args = new Bundle();
            args.putString("from", "CATEGORY");
            args.putString("categoryId", getIntent().getStringExtra("categoryId"));
            showDetail(AppUtils.createFragmentByName("category", true, this, args));
        }
    }

    /**
     * Marks the tab at index as the selected one and shows its menu's content (tag "tab" + index),
     * made anew each time so that it shows what is stored now. The search menu opens the search
     * screen instead, as the grid's search field does.
     */
    public void selectTab(int index) {
        l3<Menu> menus = ApiHelper.getMenus(v2.C());
        Menu menu = index < menus.size() ? menus.get(index) : null;
        if (menu != null && "SEARCH".equals(menu.getType())) {
            AppUtils.openSearchFilter(context, "TYPE1", null, null, null);
            return;
        }
        ViewGroup tabs = (ViewGroup) tabContainer;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
        if (menu != null && MENU_SCREENS.containsKey(menu.getType())) {
            Bundle args = new Bundle();
            args.putString("from", menu.getType());
            args.putString("menuId", menu.getId());
            args.putString("menuName", menu.getName());
            args.putString("categoryId", menu.shopifyCategoryUniqueId);
            args.putString("blogId", menu.shopifyBlogUniqueId);
            // the page that start-up stored for the menu (ApiHelper.handlePagesResponse; the model names its key "ıd")
            Page page = new k3<>(v2.C(), Page.class).a("ıd", menu.shopifyPageUniqueId).b();
            args.putString("title", page != null ? page.getTitle() : menu.getName());
            args.putString("body", page != null ? page.getBodyHtml() : "");
            getSupportFragmentManager().beginTransaction().replace(R.id.container,
                    AppUtils.createFragmentByName(MENU_SCREENS.get(menu.getType()), true, this, args), "tab" + index).commit();
        }
    }

    /** Shows the fragment (a showcase's collection, a blog post) in the detail container in place of the tabs. */
    public void showDetail(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.detailContainer, fragment).commit();
        detailContainer.setVisibility(View.VISIBLE);
        tabContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (detailContainer.getVisibility() == View.VISIBLE) {
            detailContainer.setVisibility(View.GONE);
            tabContainer.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /** A new basket line (a quick add from a grid cell) shows in the badge at once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartUpdateEvent event) {
        TextView badge = findViewById(R.id.unread_basket_count);
        badge.setText(String.valueOf(BelritoApplication.instance.getCart().size()));
        badge.setVisibility(View.VISIBLE);
    }

    /**
     * The screen ("fragment" name) of each menu type with content: the product grid for the menus
     * that list products, the collections list, the showcase, the page and the blog.
     */
    static final Map<String, String> MENU_SCREENS = Map.of("CATEGORY", "category", "ALL_PRODUCT", "category",
            "ALL_COLLECTION", "collections", "FAVORITES", "category", "RECENTLY_VIEWED", "category",
            "SHOWCASE", "showcase", "PAGE", "page", "BLOG", "blog");
}
