/*
 * Inflates item_product_detail_document_info for each row and wraps its root view in an InfoHolder
 * whose infoText is that same root.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.belrito.R;


public class ProductDetailInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class InfoHolder extends RecyclerView.ViewHolder {
        public TextView infoText;

        public InfoHolder(View view, Context context) {
            super(view);
            // The row layout's root must itself be a TextView, since the whole view is cast rather
            // than searched with findViewById.
            infoText = (TextView) view;
        }
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoHolder infoHolder = (InfoHolder) holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;

        // attachToRoot is false because RecyclerView adds the returned row to parent itself.
        view = layoutInflater.inflate(R.layout.item_product_detail_document_info,
                parent, false);
        return new InfoHolder(view, null);
    }
}
