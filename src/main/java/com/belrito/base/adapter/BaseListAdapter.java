package com.belrito.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.contact.model.Product;

/**
 * The product lists' adapters: a list that pages append to, set at once or clear.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract void appendItems(List items);

    public abstract void setItems(ArrayList items);

    public abstract void clearItems();

    /** A loaded page of products: added after the ones shown, so the next page grows the list. */
    public void setProducts(List<Product> products) {
        appendItems(products);
    }
}
