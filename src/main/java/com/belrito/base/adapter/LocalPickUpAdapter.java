/*
 * Shows the pick-up locations as radio buttons and keeps the chosen one in AppUtils rather than in
 * the adapter. Each bind checks the row whose handle equals the saved handle. A tap replaces the
 * saved selection and redraws every row, so only the new row stays checked. locations starts empty
 * and is replaced from outside.
 */
package com.belrito.base.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.checkout.ui.AppUtils;
import app.contact.model.PickUpLocation;

import com.belrito.R;

/**
 * The shop's pick-up locations (PickUpLocationsCallback sets them): a row each with its address, the saved one
 * ticked; a tapped row becomes the saved pick-up selection.
 */
public class LocalPickUpAdapter extends RecyclerView.Adapter<LocalPickUpAdapter.Holder> {
    public List<PickUpLocation> locations = new ArrayList<>();

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder((RadioButton) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PickUpLocation location = locations.get(position);
        // The label falls back to the handle when the address is missing or its formatted text is
        // empty.
        holder.radio.setText(location.address != null && !TextUtils.isEmpty(location.address.formatted) ? location.address.formatted : location.handle);
        holder.radio.setChecked(location.handle.equals(AppUtils.getSelectedPickUpHandle()));
        holder.radio.setOnClickListener(view -> {
            // Clearing before saving leaves only the tapped location stored as the selection.
            AppUtils.clearPickUpSelection();
            AppUtils.savePickUpSelection(location);
            // A full redraw is needed because the previously checked row can be anywhere in the
            // list.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final RadioButton radio;

        public Holder(RadioButton radio) {
            super(radio);
            this.radio = radio;
        }
    }
}
