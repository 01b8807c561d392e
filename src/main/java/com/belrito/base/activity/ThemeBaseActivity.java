package com.belrito.base.activity;


import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.adapter.VariantAdapter;

/**
 * The base of the theme screens; a product screen keeps its variant list here.
 */
public abstract class ThemeBaseActivity extends BelritoBaseActivity {
    public RecyclerView variantRecycler;
    public VariantAdapter variantAdapter;
}
