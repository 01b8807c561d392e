/*
 * Shows a list of products as cards in a RecyclerView, each with an image, title, optional vendor,
 * a regular and sale price, and a sold-out badge. Image fill mode, card width, the sold-out badge
 * and vendor visibility are read from settings once, when the adapter is built, and then used for
 * every row; quick add-to-cart visibility is read each time a holder is created.
 * onCreateViewHolder sizes the image and builds an ItemListHolder, which styles its views once.
 * onBindViewHolder then fills those views from the product at the given position and stores that
 * product in the holder. A tap on the card or on the quick-add button acts on that stored product,
 * fetching it first when the local lookup by id finds nothing.
 */
package com.belrito.theme1.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.data.ApiHelper;
import app.contact.model.TextStyle;
import app.contact.model.Product;
import app.checkout.StartupLoader;
import app.checkout.ui.AppUtils;
import app.checkout.ui.Analytics;
import com.support.text.util.TextStyler;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.adapter.BaseListAdapter;
import com.belrito.base.view.BelritoTextView;

import app.model2.v2;

import java.util.ArrayList;
import java.util.List;

public class Theme1ItemListAdapter extends BaseListAdapter {

    /**
     * Backing list, kept by reference: setItems swaps the reference, while appendItems and
     * clearItems change it in place, and each call is followed by a full notifyDataSetChanged.
     */
    public ArrayList<Product> items;
    public Context context;
    /**
     * Passed to Analytics.trackProductClick on each card tap, so product clicks are tracked under
     * this list source.
     */
    public String listSource;
    /**
     * True only when the image display mode is exactly "FILL"; the holder then uses CENTER_CROP
     * instead of FIT_CENTER.
     */
    public boolean fillImages = ApiHelper.getImageDisplayMode().equals("FILL");
    /**
     * Half the screen width in pixels, fixed at construction; for example, a 1080 px screen gives
     * 540.
     */
    public int itemWidth = AppUtils.getScreenWidth(BelritoApplication.instance) / 2;
    /**
     * A boxed Boolean; onBindViewHolder treats null the same as false, which hides the sold-out
     * badge.
     */
    public Boolean showSoldOut = ApiHelper.getSettings(v2.C()).isSoldOutBadgeEnabled();
    public boolean showVendor = false;

    public Theme1ItemListAdapter(Context context, ArrayList<Product> items, String listSource) {
        this.context = context;
        this.items = items;
        this.listSource = listSource;
        this.showVendor = ApiHelper.getSettings(v2.C()).isVendorVisible();
    }

    @Override
    public void appendItems(List items) {
        // A null argument is ignored; otherwise the new items go at the end and the whole list is
        // redrawn, not just the inserted range.
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty, so the RecyclerView draws no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemListHolder itemHolder = (ItemListHolder)holder;

        ((ItemListHolder) holder).titleText.setText(items.get(position).getTitle());

        // Recycled holders keep their old text, so an empty or null vendor resets the field to ""
        // to stop the previous row's vendor from showing.
        if (!TextUtils.isEmpty(items.get(position).getVendor())) {
            ((ItemListHolder) holder).vendorText.setText(items.get(position).getVendor());
        } else {
            ((ItemListHolder) holder).vendorText.setText("");
        }

        // Stored so that both click listeners act on the product this row currently shows.
        itemHolder.product = items.get(position);

        // Lays out the price row according to a length check on the regular and sale price texts.
        AppUtils.setLayoutOrientation(context, AppUtils.checkLengthLimit(itemHolder.product.getPriceText(), itemHolder.product.getSalePriceText(), null), itemHolder.priceLayout, itemHolder.priceText, 4, 2);

        // Glide shows no_product_icon while loading and again on error; SOURCE caches the
        // downloaded original, and dontAnimate skips the fade-in.
        if (itemHolder.product.getImageUrl() != null) {
            DrawableTypeRequest<String> imageRequest = Glide.with(context).load(itemHolder.product.getImageUrl());
            imageRequest.dontAnimate();
            imageRequest.placeholder(R.drawable.no_product_icon);
            imageRequest.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            imageRequest.error(R.drawable.no_product_icon);
            imageRequest.into(((ItemListHolder) holder).itemImage);
        } else {
            // A missing URL still goes through Glide, so any pending request on this recycled
            // ImageView is replaced by the placeholder.
            Glide.with(context).load(Integer.valueOf(R.drawable.no_product_icon)).into(((ItemListHolder) holder).itemImage);
        }

        // The regular price is always struck through (see the holder), so when it exists the sale
        // price is pink next to it; with no regular price the sale price gets color_69.
        if (!TextUtils.isEmpty(itemHolder.product.getPriceText())) {
            itemHolder.priceText.setVisibility(View.VISIBLE);
            itemHolder.priceText.setText(itemHolder.product.getPriceText());
            itemHolder.salePriceText.setTextColor(context.getResources().getColor(R.color.base_dark_pink));
        }
        else {
            itemHolder.priceText.setText("");
            itemHolder.priceText.setVisibility(View.GONE);
            itemHolder.salePriceText.setTextColor(context.getResources().getColor(R.color.color_69));
        }
        // Visibility and text are set in both branches because a recycled holder may still carry
        // the previous row's sale price.
        if (!TextUtils.isEmpty(itemHolder.product.getSalePriceText())) {
            itemHolder.salePriceText.setVisibility(View.VISIBLE);
            itemHolder.salePriceText.setText(itemHolder.product.getSalePriceText());
        }
        else {
            itemHolder.salePriceText.setVisibility(View.GONE);
            itemHolder.salePriceText.setText("");
        }

        // The badge shows only when the product is unavailable and showSoldOut is TRUE; INVISIBLE
        // hides it but keeps its layout space.
        if (itemHolder.product.isAvailable() || showSoldOut == null || !showSoldOut) {
            itemHolder.stockText.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.stockText.setVisibility(View.VISIBLE);
            itemHolder.stockText.setBackgroundColor(context.getResources().getColor(R.color.color_39));
            itemHolder.stockText.setTextColor(Color.WHITE);
            TextStyler.setText(BelritoApplication.instance.getResources(), R.string.product_list_text_sold_out, itemHolder.stockText);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_theme1,parent, false);
        RecyclerView.ViewHolder viewHolder;
        // The image is 1.5 times the card width, with integer division done first: a width of 540
        // gives 270 * 3 = 810 px, and 541 gives 810 as well.
        int rowHeight = (itemWidth / 2) * 3;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
        view.setBackground(context.getResources().getDrawable(R.drawable.item_product_bg));
        view.findViewById(R.id.item_img).setLayoutParams(params);

        viewHolder = new Theme1ItemListAdapter.ItemListHolder(view);

        return viewHolder;
    }

    @Override
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the card's views, which are styled once in the constructor, plus the product last
     * bound to it.
     */
    public class ItemListHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public BelritoTextView titleText;
        public ImageView itemImage;
        public BelritoTextView priceText, salePriceText;
        public LinearLayout priceLayout;
        public BelritoTextView stockText;
        public BelritoTextView quickAddToCartText;
        public Product product;

        public View quickAddToCartView;
        public BelritoTextView vendorText;
        public ItemListHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.itemTitleTv);
            itemImage = itemView.findViewById(R.id.item_img);
            quickAddToCartText = itemView.findViewById(R.id.quickAddToCartTv);
            quickAddToCartView = itemView.findViewById(R.id.quickAddToCartView);
            // When quick add is enabled, the button text is shown and quickAddToCartView stays
            // INVISIBLE, keeping its space; when disabled, both are GONE.
            if (ApiHelper.getSettings(v2.C()).isQuickAddToCartEnabled()) {
                quickAddToCartText.setVisibility(View.VISIBLE);
                quickAddToCartView.setVisibility(View.INVISIBLE);
            } else {
                quickAddToCartText.setVisibility(View.GONE);
                quickAddToCartView.setVisibility(View.GONE);
            }

            // The quick-add button gets primary-colored text, a primary-colored stroke of width 1
            // and a secondary-colored background.
            quickAddToCartText.setTextColor(AppUtils.getPrimaryColor());
            AppUtils.setDrawableStroke(context, quickAddToCartText.getBackground(),
                    AppUtils.getPrimaryColor(), 1);
            AppUtils.setViewBackgroundColor(quickAddToCartText, AppUtils.getSecondaryColor());

            quickAddToCartText.applyFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));

            quickAddToCartText.setOnClickListener(v -> {
                // A single empty option value, passed to both cart paths since a quick add picks
                // no option.
                String[] productOptionValue = new String[]{""};
                Context activityContext = Theme1ItemListAdapter.this.context;
                // The product is copied into a local at click time (a quick add asks for one unit), so the async add
                // still uses this product even if the holder is rebound to another row before the
                // fetch finishes.
                Product currentProduct = product;
                // A quick add from a context that is not a BelritoBaseActivity, or before a product
                // is bound, does nothing.
                if (activityContext != null && activityContext instanceof BelritoBaseActivity && currentProduct != null) {
                    // When the product is already stored locally, one unit is added to the cart at
                    // once, with no dialog.
                    if (ApiHelper.findProductById(v2.C(), currentProduct.getId()) != null) {
                        AppUtils.addProductToCart(activityContext, currentProduct, 1, productOptionValue);
                    } else {
                        // Product is not stored locally yet, load it before adding to the cart
                        AlertDialog loadingDialog = AppUtils.createProgressDialogNoBg(activityContext);
                        loadingDialog.show();
                        // The fetch callback hands the dialog, product and success flag to
                        // dismissAndAddToCart, which closes the dialog and adds the item.
                        StartupLoader.fetchProduct(new b.w.b.a.d(currentProduct.getId()),
                                success -> AppUtils.dismissAndAddToCart(activityContext, loadingDialog, currentProduct, 1, productOptionValue, success));
                    }
                }
            });

            // Read from the adapter field, so every holder of this adapter uses the same scale
            // type.
            if (fillImages) {
                itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                itemImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            View layout = itemView.findViewById(R.id.layout);
            LinearLayout buttomLayout = itemView.findViewById(R.id.buttomLy);
            titleText = itemView.findViewById(R.id.itemTitleTv);
            priceText = itemView.findViewById(R.id.priceTv);
            salePriceText = itemView.findViewById(R.id.salePriceTv);
            priceLayout = itemView.findViewById(R.id.priceLy);
            stockText = itemView.findViewById(R.id.stockTv);
            vendorText = itemView.findViewById(R.id.vendorTv);

            if (showVendor) {
                vendorText.setVisibility(View.VISIBLE);
            } else {
                vendorText.setVisibility(View.GONE);
            }

            // The sold-out badge gets 12 dp of horizontal padding and 4 dp of vertical padding,
            // converted to pixels for this context.
            int padding12Px = AppUtils.dpToPx(context, 12);
            int padding4Px = AppUtils.dpToPx(context, 4);
            stockText.setPadding(padding12Px, padding4Px, padding12Px, padding4Px);

            titleText.applyFont(context, AppUtils.getFontResource(context, TextStyle.MEDIUM.toString()));
            salePriceText.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));
            priceText.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));
            vendorText.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));
            stockText.applyFont(context, AppUtils.getFontResource(context, TextStyle.DEFAULT.toString()));
            // The strike-through flag is set once here and never cleared in onBindViewHolder, so
            // every regular price shows struck through.
            priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The whole card opens the product; the quick-add text has its own listener above.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the product set by the last onBindViewHolder for this holder.
            if (ApiHelper.findProductById(v2.C(), product.getId()) == null) {
                // Product is not stored locally yet, load it before opening the detail screen
                AlertDialog loadingDialog = AppUtils.createProgressDialogNoBg(context);
                loadingDialog.show();
                Product clickedProduct = product;
                // The callback hops back to the UI thread before touching the dialog or starting
                // an activity; if the fetch fails, only the dialog is dismissed, with no analytics
                // event and no navigation.
                StartupLoader.fetchProduct(new b.w.b.a.d(clickedProduct.getId()), success -> {
                    ((BelritoBaseActivity) context).runOnUiThread(() -> {
                        loadingDialog.dismiss();
                        if (success) {
                            Analytics.getInstance().trackProductClick(listSource, clickedProduct.getTitle());
                            // The detail screen gets the product id and a position of 0, whatever
                            // the row's position in this list.
                            Intent intent = new Intent(context, AppUtils.resolveActivityClass("productDetail", true));
                            intent.putExtra("productId", clickedProduct.getId());
                            intent.putExtra("position", 0);
                            context.startActivity(intent);
                        }
                    });
                });
            } else {
                // The local case matches the fetched success path, but opens the detail screen at
                // once with no loading dialog.
                Analytics.getInstance().trackProductClick(listSource, product.getTitle());
                Intent intent = new Intent(context, AppUtils.resolveActivityClass("productDetail", true));
                intent.putExtra("productId", product.getId());
                intent.putExtra("position", 0);
                context.startActivity(intent);
            }
        }
    }
}
