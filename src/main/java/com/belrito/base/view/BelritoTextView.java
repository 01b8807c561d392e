package com.belrito.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view: its typeface comes from a font asset whose path is held by a string
 * resource (AppUtils.getFontResource).
 */
public class BelritoTextView extends AppCompatTextView {
    public BelritoTextView(Context context) {
        super(context);
    }

    public BelritoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyFont(Context context, int fontRes) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(fontRes)));
    }

    public void setFont(Context context, int fontRes) {
        applyFont(context, fontRes);
    }

    public void setSpacing(float spacing) {
        setLetterSpacing(spacing);
    }
}
