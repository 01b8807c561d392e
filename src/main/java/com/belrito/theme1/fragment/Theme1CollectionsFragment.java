/*
 * Shows the stored Category records as a list of names in a ListView created in code. The list is
 * filled at once when the application flag says collections are loaded, and otherwise only after a
 * fetch reports success. showCollections sets both the adapter and the click handler from one
 * query result, so row positions index that result. A tap opens the category fragment with that
 * collection's id and name.
 */
package com.belrito.theme1.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.checkout.StartupLoader;
import app.checkout.ui.AppUtils;
import app.contact.model.Category;
import app.model2.k3;
import app.model2.l3;
import app.model2.v2;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.BaseFragment;
import com.belrito.theme1.activity.Theme1MainActivity;

/**
 * The all-collections menu (ALL_COLLECTION): the stored collections, a row each (name), once all of
 * the shop's collections are fetched (BelritoApplication.instance.collectionsLoaded). A tapped collection shows its
 * product grid in the main screen's detail container.
 */
public class Theme1CollectionsFragment extends BaseFragment {
    public ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(inflater.getContext());
        if (BelritoApplication.instance.collectionsLoaded) {
            showCollections();
        } else {
            // The fetch answers through a callback, and list.post moves showCollections onto the
            // view's UI thread; on failure the list is left with no adapter and stays empty.
            StartupLoader.fetchCollections(context, null, success -> list.post(() -> {
                if (success) {
                    showCollections();
                }
            }), new ArrayList<>());
        }
        return list;
    }

    private void showCollections() {
        // The query has no filter, so every stored Category becomes a row, in the order the query
        // returns them.
        l3<Category> collections = new k3<>(v2.C(), Category.class).a();
        List<String> rows = new ArrayList<>();
        for (Category collection : collections) {
            rows.add(collection.getName());
        }
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Bundle args = new Bundle();
            args.putString("from", "ALL_COLLECTION");
            args.putString("categoryId", collections.get(position).shopifyCategoryUniqueId);
            args.putString("menuName", collections.get(position).getName());
            ((Theme1MainActivity) getActivity()).showDetail(AppUtils.createFragmentByName("category", true, context, args));
        });
    }
}
