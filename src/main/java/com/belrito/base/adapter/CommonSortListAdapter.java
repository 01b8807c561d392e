/*
 * Shows a RecyclerView list of sort choices, puts a tick beside the chosen one and reports taps to
 * a SortSelectionListener. Each row is bound from sortOptions: its key comes from keyOf, its title
 * from the sort_list_titles string array, and its tick shows when that key equals selectedKey. A
 * tap stores the row's key as selectedKey and marks the adapter changed, so the tick moves to the
 * tapped row. It then sends a new SortOption built from the row's position, using one of two
 * position tables chosen by sourceType.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.base.util.SortSelectionListener;
import b.app.core.model.SortOption;
import b.w.a.j9;
import b.w.a.u8;

import java.util.ArrayList;

import com.belrito.R;
import com.belrito.base.view.BelritoTextView;

public class CommonSortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * "ALL_PRODUCT" and "SEARCH" select the search table in onClick; any other value selects the
     * collection table.
     */
    public String sourceType;
    /**
     * Key of the ticked row, in keyOf form; it is null when the constructor got a null selection,
     * and then no row's key matches.
     */
    public String selectedKey;
    public SortSelectionListener listener;
    public Context context;
    public ArrayList<SortOption> sortOptions;

    public CommonSortListAdapter(Context context, String sourceType, SortOption selected, ArrayList<SortOption> sortOptions, SortSelectionListener listener) {
        this.context = context;
        this.sourceType = sourceType;
        this.sortOptions = sortOptions;
        this.listener = listener;
        selectedKey = keyOf(selected);
    }

    /** The row's key: the sort key and its direction, so each of the eight rows has its own. */
    public static String keyOf(SortOption option) {
        // An option whose sortKey prints as PRICE gives "PRICE:true" when reverse is TRUE, and
        // "PRICE:false" when reverse is false or null, because Boolean.TRUE.equals treats null as
        // not true.
        return option == null ? null : option.sortKey + ":" + Boolean.TRUE.equals(option.reverse);
    }

    public class SortListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BelritoTextView titleView;
        public ImageView tickView;
        /**
         * sortKey and position are written by onBindViewHolder each time the holder is reused and
         * are read by onClick, so a tap acts on the row last bound to this holder.
         */
        public String sortKey;
        public int position;

        public SortListHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.sortTitleTv);
            tickView = itemView.findViewById(R.id.tickIv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Collections use collection sort keys; all products and search use search sort keys
            if (!sourceType.equals("ALL_PRODUCT") && !sourceType.equals("SEARCH")) {
                u8 collectionSortType = null;
                boolean descending = false;

                // The position alone fixes the choice: position 5 gives u8.PRICE with descending
                // true. Any position outside 0 to 7 leaves the type null and descending false.
                switch (position) {
                    case 0:
                        collectionSortType = u8.COLLECTION_DEFAULT;
                        break;

                    case 1:
                        collectionSortType = u8.CREATED;
                        descending = true;
                        break;

                    case 2:
                        collectionSortType = u8.CREATED;
                        break;

                    case 3:
                        collectionSortType = u8.BEST_SELLING;
                        break;

                    case 4:
                        collectionSortType = u8.PRICE;
                        break;

                    case 5:
                        collectionSortType = u8.PRICE;
                        descending = true;
                        break;

                    case 6:
                        collectionSortType = u8.TITLE;
                        break;

                    case 7:
                        collectionSortType = u8.TITLE;
                        descending = true;
                        break;
                }

                // The key is stored and the adapter marked changed before the listener runs, so
                // the tick moves to the tapped row on the next rebind whatever the listener does.
                selectedKey = sortKey;
                notifyDataSetChanged();
                // The option sent is built from the position table, not read from sortOptions, so
                // the list's order has to match the eight cases above.
                listener.onSortSelected(new SortOption(collectionSortType, descending));
            }
            else {
                j9 searchSortType = null;
                boolean descending = false;

                // Same position order as the collection table, mapped onto j9 constants; position
                // 1 gives j9.CREATED_AT with descending true.
                switch (position) {
                    case 0:
                        searchSortType = j9.RELEVANCE;
                        break;

                    case 1:
                        searchSortType = j9.CREATED_AT;
                        descending = true;
                        break;

                    case 2:
                        searchSortType = j9.CREATED_AT;
                        break;

                    case 3:
                        searchSortType = j9.BEST_SELLING;
                        break;

                    case 4:
                        searchSortType = j9.PRICE;
                        break;

                    case 5:
                        searchSortType = j9.PRICE;
                        descending = true;
                        break;

                    case 6:
                        searchSortType = j9.TITLE;
                        break;

                    case 7:
                        searchSortType = j9.TITLE;
                        descending = true;
                        break;
                }

                selectedKey = sortKey;
                notifyDataSetChanged();
                listener.onSortSelected(new SortOption(searchSortType, descending));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's. attachToRoot is
        // false because RecyclerView attaches the row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_sort_list, parent, false);
        return new SortListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SortListHolder sortListHolder = (SortListHolder) holder;
        sortListHolder.position = position;
        sortListHolder.sortKey = keyOf(sortOptions.get(position));
        // Titles are looked up by index. A position past the array's end falls back to the
        // option's sortKey as text, which reads "null" when sortKey is null.
        String[] titles = context.getResources().getStringArray(R.array.sort_list_titles);
        sortListHolder.titleView.setText(position < titles.length ? titles[position] : String.valueOf(sortOptions.get(position).sortKey));
        // INVISIBLE rather than GONE keeps the tick's space in the row layout when the row is not
        // selected.
        sortListHolder.tickView.setVisibility(sortListHolder.sortKey.equals(selectedKey) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return sortOptions == null ? 0 : sortOptions.size();
    }
}
