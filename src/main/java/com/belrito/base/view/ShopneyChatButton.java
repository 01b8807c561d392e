/*
 * Sets the toolbar chat icon on an ImageView passed in; the private constructor keeps the class
 * from being instantiated.
 */
package com.belrito.base.view;

import android.content.Context;
import android.widget.ImageView;

import com.belrito.R;

/**
 * The chat button of the toolbars.
 */
public final class ShopneyChatButton {
    private ShopneyChatButton() {
    }

    public static void setImageDrawableByType(Context context, ImageView imageView) {
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.message));
    }
}
