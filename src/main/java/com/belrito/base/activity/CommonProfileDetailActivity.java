/*
 * Hosts the grid fragment that AppUtils creates by the name "category". It copies only the "from"
 * extra into that fragment's arguments and places the fragment in the activity's content area,
 * without a layout of its own.
 */
package com.belrito.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.checkout.ui.AppUtils;

/**
 * A profile list (favourites or recently viewed, extra "from") in the product grid.
 */
public class CommonProfileDetailActivity extends BelritoBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = new Bundle();
        args.putString("from", getIntent().getStringExtra("from"));
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, AppUtils.createFragmentByName("category", true, this, args))
                .commit();
    }
}
