package com.belrito.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.model.ItemVariant;

/**
 * The product page's variant list: the variant the shopper picked (its content comes with the
 * product page's issue).
 */
public abstract class VariantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemVariant selectedVariant;
}
