package com.belrito.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.ui.SortSelectionListener;
import app.contact.model.SortRequest;
import app.api.sort.CollectionSortType;
import app.api.sort.SearchSortType;

import com.belrito.R;
import com.belrito.base.view.BelritoTextView;

/**
 * Lists the sort options. sourceType picks which sort type family a tap sends, selectedKey holds
 * the key of the chosen row, and listener receives the resulting SortRequest.
 */
public class SortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String sourceType;
    public String selectedKey;
    public SortSelectionListener listener;

    /**
     * This is an inner class so that a click can set the adapter's selectedKey and redraw every
     * row.
     */
    public class SortListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BelritoTextView titleView;
        public ImageView tickView;
        public String sortKey;
        /**
         * The row index that onClick maps to a sort option. It must match the row's place in the
         * list, because the mapping is fixed by index.
         */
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
                CollectionSortType collectionSortType = null;
                boolean descending = false;

                // Rows 1 and 2 are created time, descending then ascending. Rows 4 and 5 are
                // price, ascending then descending, and rows 6 and 7 are title, ascending then
                // descending. The list must be ordered to match.
                switch (position) {
                    case 0:
                        collectionSortType = CollectionSortType.COLLECTION_DEFAULT;
                        break;

                    case 1:
                        collectionSortType = CollectionSortType.CREATED;
                        descending = true;
                        break;

                    case 2:
                        collectionSortType = CollectionSortType.CREATED;
                        break;

                    case 3:
                        collectionSortType = CollectionSortType.BEST_SELLING;
                        break;

                    case 4:
                        collectionSortType = CollectionSortType.PRICE;
                        break;

                    case 5:
                        collectionSortType = CollectionSortType.PRICE;
                        descending = true;
                        break;

                    case 6:
                        collectionSortType = CollectionSortType.TITLE;
                        break;

                    case 7:
                        collectionSortType = CollectionSortType.TITLE;
                        descending = true;
                        break;
                }

                // The key is stored and all rows are redrawn before the listener is told. The tick
                // therefore moves to the tapped row whatever the listener does next.
                selectedKey = sortKey;
                notifyDataSetChanged();
                // A position outside 0 to 7 leaves the type null, and that null is still sent to
                // the listener.
                listener.onSortSelected(new SortRequest(collectionSortType, descending));
            }
            else {
                SearchSortType searchSortType = null;
                boolean descending = false;

                // Same index order as the collection branch, with relevance in place of the
                // collection default. Both switches must change together.
                switch (position) {
                    case 0:
                        searchSortType = SearchSortType.RELEVANCE;
                        break;

                    case 1:
                        searchSortType = SearchSortType.CREATED_AT;
                        descending = true;
                        break;

                    case 2:
                        searchSortType = SearchSortType.CREATED_AT;
                        break;

                    case 3:
                        searchSortType = SearchSortType.BEST_SELLING;
                        break;

                    case 4:
                        searchSortType = SearchSortType.PRICE;
                        break;

                    case 5:
                        searchSortType = SearchSortType.PRICE;
                        descending = true;
                        break;

                    case 6:
                        searchSortType = SearchSortType.TITLE;
                        break;

                    case 7:
                        searchSortType = SearchSortType.TITLE;
                        descending = true;
                        break;
                }

                selectedKey = sortKey;
                notifyDataSetChanged();
                listener.onSortSelected(new SortRequest(searchSortType, descending));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(null);
        View view = layoutInflater.inflate(R.layout.item_sort_list, parent, false);
        return new SortListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SortListHolder sortListHolder = (SortListHolder) holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }
}
