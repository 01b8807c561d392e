/*
 * Binds each basket variant to a row and turns the row's buttons into calls to
 * CommonBasketActivity.changeQuantity. items sets the order and number of rows, while quantities,
 * keyed by variant id, gives each row's count. Both are handed in by the activity and are not
 * changed by this adapter. Images are found by variant through ApiHelper and loaded with Glide.
 */
package com.belrito.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.checkout.ui.AppUtils;
import app.contact.model.ItemVariant;
import app.contact.model.Product;
import app.data.ApiHelper;

import com.belrito.R;
import com.belrito.base.activity.CommonBasketActivity;

/**
 * The basket's lines: image, title, option values, price, quantity with minus and plus, and the remove button that
 * a row swiped open (RecyclerViewItemSwipeController) shows.
 */
public class CommonBasketAdapter extends RecyclerView.Adapter<CommonBasketAdapter.Holder> {
    public final CommonBasketActivity activity;
    public ArrayList<ItemVariant> items;
    /** The basket: quantity by variant id. */
    public Map<String, Integer> quantities;
    /** Each changed line's quantity before its last change. */
    public HashMap<String, Integer> previousQuantities = new HashMap<>();

    public CommonBasketAdapter(CommonBasketActivity activity, ArrayList<ItemVariant> items, Map<String, Integer> quantities) {
        this.activity = activity;
        this.items = items;
        this.quantities = quantities;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ItemVariant variant = items.get(position);
        // Every variant in items needs an entry in quantities under its id, since both the count
        // and the line price come from it.
        int quantity = quantities.get(variant.getId());
        holder.title.setText(variant.getTitle());
        holder.options.setText(variant.getOptionValue());
        // The line total is unit price times quantity: a price of 4.50 at quantity 3 shows 13.50,
        // formatted in the variant's currency.
        holder.price.setText(AppUtils.formatPrice(variant.getPrice() * quantity, variant.getCurrency()));
        holder.quantity.setText(String.valueOf(quantity));
        Product product = ApiHelper.findProductByVariant(variant.getId());
        // With no product or no image URL, no image is loaded for this row.
        if (product != null && product.getImageUrl() != null) {
            Glide.with(activity).load(product.getImageUrl()).into(holder.image);
        }
        // The listeners capture the quantity as it was at bind time. Minus never goes below 1, so
        // at quantity 1 it sends 1 again, and only remove sends 0.
        holder.minus.setOnClickListener(view -> activity.changeQuantity(variant.getId(), Math.max(1, quantity - 1)));
        holder.plus.setOnClickListener(view -> activity.changeQuantity(variant.getId(), quantity + 1));
        holder.remove.setOnClickListener(view -> activity.changeQuantity(variant.getId(), 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the views of item_basket once per holder, so binding only fills them.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView options;
        final TextView price;
        final TextView quantity;
        final View minus;
        final View plus;
        final View remove;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.basket_image);
            title = view.findViewById(R.id.basket_title);
            options = view.findViewById(R.id.basket_options);
            price = view.findViewById(R.id.basket_price);
            quantity = view.findViewById(R.id.basket_quantity);
            minus = view.findViewById(R.id.minus);
            plus = view.findViewById(R.id.plus);
            remove = view.findViewById(R.id.remove_button);
        }
    }
}
