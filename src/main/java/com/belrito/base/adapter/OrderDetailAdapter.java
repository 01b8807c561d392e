/*
 * Builds order detail rows from the order_detail_item layout and colours them for the active
 * theme. Each OrderHolder reads the "theme_10" feature flag while it is being constructed. When
 * the flag is set it uses the ncmp_3 background and text colours with a white title. Otherwise it
 * uses a white background, a black title, and tertiary_text_light for the count and the price.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.model.FeatureFlags;

import com.belrito.BelritoApplication;
import com.belrito.R;

public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class OrderHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        /**
         * This is the parent's context, passed in from onCreateViewHolder, and it supplies the
         * background colour; the text colours come from BelritoApplication.instance instead.
         */
        public Context context;
        public TextView productTitle;
        public TextView countView;
        public TextView priceView;

        public OrderHolder(View view, Context context) {
            super(view);
            // The layout's root view must be a LinearLayout, or this cast throws
            // ClassCastException.
            rootLayout = (LinearLayout) view;
            this.context = context;
            // The flag is read only when a holder is built, so a change to it reaches newly
            // created rows, not holders that RecyclerView already keeps and reuses.
            if (FeatureFlags.isEnabled("theme_10")) {
                rootLayout.setBackgroundColor(context.getResources().getColor(R.color.ncmp_3_bg_color));
            } else {
                rootLayout.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            }

            // The lookups search only within the inflated row, so each holder keeps references to
            // its own row's views.
            ImageView productImage = (ImageView) rootLayout.findViewById(R.id.product_image);
            productTitle = (TextView) rootLayout.findViewById(R.id.product_title);
            countView = (TextView) rootLayout.findViewById(R.id.count);
            priceView = (TextView) rootLayout.findViewById(R.id.product_price);

            if (FeatureFlags.isEnabled("theme_10")) {
                productTitle.setTextColor(BelritoApplication.instance.getResources().getColor(android.R.color.white));
                countView.setTextColor(BelritoApplication.instance.getResources().getColor(R.color.ncmp_3_text_color));
                priceView.setTextColor(BelritoApplication.instance.getResources().getColor(R.color.ncmp_3_text_color));
            } else {
                productTitle.setTextColor(BelritoApplication.instance.getResources().getColor(android.R.color.black));
                countView.setTextColor(BelritoApplication.instance.getResources().getColor(android.R.color.tertiary_text_light));
                priceView.setTextColor(BelritoApplication.instance.getResources().getColor(android.R.color.tertiary_text_light));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.order_detail_item,
                parent, false);

        return new OrderHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderHolder orderHolder = (OrderHolder) holder;
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
