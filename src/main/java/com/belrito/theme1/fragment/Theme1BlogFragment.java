/*
 * Queries the stored BlogPost records whose blogId equals the fragment's blogId argument and turns
 * each into one text row of a plain ListView built in code. The one posts result backs both the
 * rows and the click handler, so a row's position indexes straight into it. A tap packs that
 * post's title and content into arguments for the page fragment.
 */
package com.belrito.theme1.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.checkout.ui.AppUtils;
import app.model2.k3;
import app.model2.l3;
import app.model2.v2;
import b.app.core.model.BlogPost;

import com.belrito.base.fragment.BaseFragment;
import com.belrito.theme1.activity.Theme1MainActivity;

/**
 * The blog of a menu (argument "blogId"): its stored posts, a row each (title and summary). A
 * tapped post shows its content (the "page" fragment) in the main screen's detail container.
 */
public class Theme1BlogFragment extends BaseFragment {
    public ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l3<BlogPost> posts = new k3<>(v2.C(), BlogPost.class).a("blogId", getArguments().getString("blogId")).a();
        List<String> rows = new ArrayList<>();
        for (BlogPost post : posts) {
            // A post with an empty or null summary shows only its title; otherwise the summary
            // goes on a second line under it.
            rows.add(TextUtils.isEmpty(post.summary) ? post.title : post.title + "\n" + post.summary);
        }
        list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Bundle args = new Bundle();
            args.putString("title", posts.get(position).title);
            args.putString("body", posts.get(position).content);
            ((Theme1MainActivity) getActivity()).showDetail(AppUtils.createFragmentByName("page", true, context, args));
        });
        return list;
    }
}
