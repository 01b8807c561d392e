package com.belrito.base.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The app's fragments: they keep the context they are attached to.
 */
public class BaseFragment extends Fragment {
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
