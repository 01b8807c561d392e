/*
 * Builds one flat row list from the menu's stored ShowcaseItem records, sorted ascending by
 * sequence: each item's optional title String followed by its ShowcaseItemDetail entries. A custom
 * ArrayAdapter reuses one row layout for both kinds, and bind tells them apart by type. Clicks go
 * to open, which acts on the entry's type string. Entry rows look up their product by reference id
 * to fill a missing title or image.
 */
package com.belrito.theme1.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.checkout.ui.AppUtils;
import app.checkout.ui.DialogHelper;
import app.contact.model.ShowcaseItemDetail;
import app.contact.model.Product;
import app.contact.model.ShowcaseItem;
import app.data.ApiHelper;
import app.model2.SortOrder;
import app.model2.k3;
import app.model2.v2;

import com.belrito.R;
import com.belrito.base.fragment.BaseFragment;
import com.belrito.theme1.activity.Theme1MainActivity;
import com.bumptech.glide.Glide;

/**
 * The showcase (Home) of a menu (argument "menuId"): the stored showcase items in their sequence,
 * each item's title where it shows one, then its entries (image and title; a product entry carries
 * neither and shows its product's). An entry opens its product page, its collection's product grid
 * (from "SHOWCASE") in the main screen's detail container, or copies its discount code (shown under its
 * title) and says so.
 */
public class Theme1ShowcaseFragment extends BaseFragment {
    public ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<Object> rows = new ArrayList<>();
        for (ShowcaseItem item : new k3<>(v2.C(), ShowcaseItem.class).a("menuId", getArguments().getString("menuId"))
                .a("sequence", SortOrder.ASCENDING).a()) {
            // showTitle is a Boolean that may be null; only TRUE adds the title row, so null and
            // false both skip it.
            if (Boolean.TRUE.equals(item.showTitle)) {
                rows.add(item.getTitle());
            }
            // An item with no entry list adds at most its title row.
            if (item.getItems() != null) {
                rows.addAll(item.getItems());
            }
        }
        list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<Object>(inflater.getContext(), R.layout.item_showcase_theme1, rows) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                // Both row kinds share the one layout, so a recycled view of either kind comes
                // back here, and bind resets the typeface and image visibility each time.
                row = row != null ? row : inflater.inflate(R.layout.item_showcase_theme1, parent, false);
                bind(row, getItem(position));
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> open(rows.get(position)));
        return list;
    }

    /** A title row (a String) or an entry row (a ShowcaseItemDetail). */
    private void bind(View row, Object entry) {
        TextView title = row.findViewById(R.id.showcaseTitleTv);
        ImageView image = row.findViewById(R.id.showcaseImage);
        title.setTypeface(null, entry instanceof ShowcaseItemDetail ? Typeface.NORMAL : Typeface.BOLD);
        image.setVisibility(entry instanceof ShowcaseItemDetail ? View.VISIBLE : View.GONE);
        if (!(entry instanceof ShowcaseItemDetail)) {
            title.setText((String) entry);
            return;
        }
        ShowcaseItemDetail item = (ShowcaseItemDetail) entry;
        Product product = ApiHelper.findProductById(v2.C(), item.getShopifyReferenceUniqueId());
        // The entry's own title wins whenever it is not null. The product's title is used only
        // when the entry title is null and a product was found; otherwise null is set.
        title.setText(item.getTitle() != null || product == null ? item.getTitle() : product.getTitle());
        if ("DISCOUNT".equals(item.getType())) {
            title.append("\n" + item.getCustomerDiscountCode());
        }
        // Image order: the entry's own image URL, then the product's image URL, then null, which
        // leaves the no_product_icon drawable set as placeholder and error.
        String url = item.getImage() != null ? item.getImage().getUrl() : product != null ? product.getImageUrl() : null;
        Glide.with(context).load(url).dontAnimate().placeholder(R.drawable.no_product_icon).error(R.drawable.no_product_icon).into(image);
    }

    private void open(Object entry) {
        // A title row has no detail, so a new ShowcaseItemDetail takes its place and the type
        // checks below never cast a String.
        ShowcaseItemDetail item = entry instanceof ShowcaseItemDetail ? (ShowcaseItemDetail) entry : new ShowcaseItemDetail();
        if ("PRODUCT".equals(item.getType())) {
            startActivity(new Intent(context, AppUtils.resolveActivityClass("productDetail", true))
                    .putExtra("productId", item.getShopifyReferenceUniqueId()).putExtra("position", 0));
        } else if ("CATEGORY".equals(item.getType())) {
            Bundle args = new Bundle();
            args.putString("from", "SHOWCASE");
            args.putString("categoryId", item.getShopifyReferenceUniqueId());
            ((Theme1MainActivity) getActivity()).showDetail(AppUtils.createFragmentByName("category", true, context, args));
        } else if ("DISCOUNT".equals(item.getType())) {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("discount", item.getCustomerDiscountCode()));
            // The code is put on the clipboard before the dialog opens, so it is already copied
            // when the dialog appears.
            new DialogHelper(context).showDiscountDialog();
        }
    }
}
