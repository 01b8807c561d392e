/*
 * Reads the product id and quantity from the launching intent, looks the product up, and binds its
 * photo, variant list and add button. The add button's click shows the animation layer and hands
 * the product, the quantity view, the variant list and the animation to
 * AppUtils.handleAddToCartClick; the animation's listener, attached earlier in onCreate, is what
 * reacts once it plays.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.belrito.R;
import com.belrito.base.adapter.VariantAdapter;
import com.belrito.base.view.BelritoTextView;

import app.checkout.ui.AppUtils;
import app.contact.model.Product;
import app.data.ApiHelper;
import app.listeners.ChooseVariantAnimatorListener;
import app.listeners.ChooseVariantPhotoClickListener;
import app.model2.v2;

/**
 * Picks the variant of a product with many options ("productId", "amount") and adds it to the
 * basket; the add animation closes the screen.
 */
public class ChooseVariantActivity extends BelritoBaseActivity {
    public String productId;
    public View animationLayout;
    public ImageView closeButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_variant);
        productId = getIntent().getStringExtra("productId");
        // The product is used without a null check below, so the id passed in must match a product
        // that ApiHelper can find.
        Product product = ApiHelper.findProductById(v2.C(), productId);
        animationLayout = findViewById(R.id.animationLayout);
        closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(v -> onBackPressed());
        ImageView photo = findViewById(R.id.photo);
        photo.setOnClickListener(new ChooseVariantPhotoClickListener(this));
        Glide.with(this).load(product.getImageUrl()).into(photo);
        BelritoTextView addButton = findViewById(R.id.addToCartButton);
        // This view is never added to the layout; it only carries the "amount" extra (1 when
        // absent) to handleAddToCartClick.
        BelritoTextView amount = new BelritoTextView(this);
        amount.setText(String.valueOf(getIntent().getIntExtra("amount", 1)));
        RecyclerView variants = findViewById(R.id.variants);
        variants.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the price views, image pager, photo and add button along with the
        // product, so it holds on to those screen views.
        variants.setAdapter(new VariantAdapter(product, this, findViewById(R.id.salePrice), findViewById(R.id.price),
                findViewById(R.id.imagePager), photo, addButton));
        LottieAnimationView animation = findViewById(R.id.addToCartAnimation);
        animation.setAnimation("addtocart.json");
        animation.addAnimatorListener(new ChooseVariantAnimatorListener(this));
        addButton.setOnClickListener(v -> {
            // The animation layer is made visible before the add call starts, so the animation
            // plays on top of the screen.
            animationLayout.setVisibility(View.VISIBLE);
            AppUtils.handleAddToCartClick(this, addButton, product, amount, variants, animation, null, handler, null, null);
        });
    }
}
