/*
 * Shows the recommended products as a list of inflated item cells, each filled from the Product at
 * its position. Tapping a cell records a product click in Analytics and then opens the
 * product-detail activity. The list is kept by reference rather than copied, and getItemCount
 * reads its size on each call, so a caller that changes the list must notify the adapter.
 */
package com.belrito.base.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.ui.Analytics;
import app.checkout.ui.AppUtils;
import app.contact.model.Product;

import com.belrito.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The product page's recommended products: image, title and price; a tap opens the product's page.
 */
public class RecommendedProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Product> products;

    public RecommendedProductsAdapter(Activity activity, ArrayList<Product> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // cell. Passing false keeps the cell out of parent, because RecyclerView attaches it
        // itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_recommended_product, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Product product = products.get(position);
        View cell = holder.itemView;
        ((TextView) cell.findViewById(R.id.recommendedTitleTv)).setText(product.getTitle());
        ((TextView) cell.findViewById(R.id.recommendedPriceTv)).setText(product.getSalePriceText());
        // Glide fetches the image off the main thread and sets it into the cell's ImageView when
        // it is ready.
        Glide.with(activity).load(product.getImageUrl()).into((ImageView) cell.findViewById(R.id.recommendedIv));
        // A new listener replaces the old one on each bind, because recycled cells are reused for
        // other products.
        cell.setOnClickListener(view -> {
            Analytics.getInstance().trackProductClick("recommended", product.getTitle());
            Intent intent = new Intent(activity, AppUtils.resolveActivityClass("productDetail", true));
            intent.putExtra("productId", product.getId());
            // The position is the one the cell had when it was bound, and it is sent to the detail
            // screen together with the id.
            intent.putExtra("position", position);
            activity.startActivity(intent);
        });
    }
}
