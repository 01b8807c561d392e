/*
 * Binds each variant of the product to a plain text row created in code, and keeps one variant (or
 * none) as selectedVariant. Each pick or drop goes through select(), which updates the two price
 * views and the image pager, posts an EventBus event, updates the button through showButton() and
 * rebinds every row. The constructor reads the button's text once, so that showButton() can
 * restore it after the sold-out text has replaced it. A product with exactly one variant has it
 * picked from the start.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.checkout.ui.AppUtils;
import app.contact.model.ItemVariant;
import app.contact.model.Product;
import app.contact.model.Upload;
import app.model.ResultWrapper;
import app.model.VariantDeselectEvent;

import com.belrito.R;
import com.belrito.base.view.BelritoTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * The product page's variant list, one row a variant. A tap picks the variant (another tap drops it):
 * its prices, its image in the pager and the add-to-cart button's state follow, and the screen hears
 * of it (ResultWrapper, VariantDeselectEvent). The button's alpha tells AppUtils.handleAddToCartClick
 * what a tap does: 1 adds, 0.99 asks for a variant first, 0.98 offers back-in-stock for a sold-out one.
 */
public class VariantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows are compared with this by reference, so it must be one of the objects in
     * product.getVariants().
     */
    public ItemVariant selectedVariant;
    public final Product product;
    public final Context context;
    public final BelritoTextView salePriceText;
    public final BelritoTextView priceText;
    public final ViewPager imagePager;
    public final ImageView animationImage;
    public final BelritoTextView addToCartButton;
    /**
     * The button's own label, taken before showButton() may set the sold-out text in its place.
     */
    private final CharSequence addToCartText;

    public VariantAdapter(Product product, Context context, BelritoTextView salePriceText, BelritoTextView priceText,
                          ViewPager imagePager, ImageView animationImage, BelritoTextView addToCartButton) {
        this.product = product;
        this.context = context;
        this.salePriceText = salePriceText;
        this.priceText = priceText;
        this.imagePager = imagePager;
        this.animationImage = animationImage;
        this.addToCartButton = addToCartButton;
        addToCartText = addToCartButton.getText();
        // getItemCount() returns 0 for a null variant list, so the list is read only when it holds
        // exactly one variant. The constructor calls showButton() but not select(), so the prices
        // stay as the product's and no event is posted.
        if (getItemCount() == 1) {
            selectedVariant = product.getVariants().get(0);
        }
        showButton();
    }

    @Override
    public int getItemCount() {
        // A null variant list counts as empty, so no rows are bound and onBindViewHolder never
        // reads it.
        return product.getVariants() != null ? product.getVariants().size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BelritoTextView row = new BelritoTextView(context);
        int padding = AppUtils.dpToPx(context, 12);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemVariant variant = product.getVariants().get(position);
        BelritoTextView row = (BelritoTextView) holder.itemView;
        // This is an identity check: a variant equal in value but a different object would not
        // show as selected.
        boolean selected = variant == selectedVariant;
        row.setText(variant.isInStock() ? variant.getOptionValue() : variant.getOptionValue() + " - "
                + context.getString(R.string.product_list_text_sold_out));
        row.setBackgroundColor(selected ? AppUtils.getPrimaryColor() : Color.TRANSPARENT);
        row.setTextColor(selected ? Color.WHITE : context.getResources().getColor(R.color.color_69));
        // The flag is taken at bind time; select() rebinds every row, which keeps it current, so
        // tapping the selected row passes null and drops the pick.
        row.setOnClickListener(view -> select(selected ? null : variant));
    }

    /** Picks a variant, or drops the pick with null. */
    public void select(ItemVariant variant) {
        selectedVariant = variant;
        if (variant == null) {
            // With no pick, the product's own prices come back.
            showPrice(salePriceText, product.getSalePriceText());
            showPrice(priceText, product.getPriceText());
            EventBus.getDefault().post(new VariantDeselectEvent());
        } else {
            showPrice(salePriceText, AppUtils.formatPrice(variant.getPrice(), variant.getCurrency()));
            // A variant without compareAtPrice passes null here, which hides priceText through
            // showPrice().
            showPrice(priceText, variant.compareAtPrice != null
                    ? AppUtils.formatPrice(variant.compareAtPrice, variant.getCurrency()) : null);
            // The pager moves only when the variant has a first image and the product has images.
            if (variant.getImages() != null && !variant.getImages().isEmpty() && product.getImages() != null) {
                // The loop does not stop at a match, so when the URL appears more than once the
                // last matching index is the one shown.
                for (int i = 0; i < product.getImages().size(); i++) {
                    Upload image = product.getImages().get(i);
                    if (image.getUrl() != null && image.getUrl().equals(variant.getImages().get(0).getUrl())) {
                        imagePager.setCurrentItem(i);
                    }
                }
            }
            EventBus.getDefault().post(new ResultWrapper(variant, true));
        }
        showButton();
        // Every row is rebound so that the highlight and the captured selected flags follow the
        // new pick.
        notifyDataSetChanged();
    }

    private void showButton() {
        if (selectedVariant == null) {
            // The alpha values act as state markers; they are close enough to 1 that the button
            // still looks enabled.
            addToCartButton.setAlpha(0.99f);
            addToCartButton.setText(addToCartText);
        } else if (selectedVariant.isInStock()) {
            addToCartButton.setAlpha(1f);
            addToCartButton.setText(addToCartText);
        } else {
            addToCartButton.setAlpha(0.98f);
            addToCartButton.setText(R.string.product_list_text_sold_out);
        }
    }

    private static void showPrice(BelritoTextView view, String text) {
        // A null or empty text hides the view with GONE, so it takes no space in the layout.
        view.setVisibility(text != null && !text.isEmpty() ? View.VISIBLE : View.GONE);
        view.setText(text);
    }
}
