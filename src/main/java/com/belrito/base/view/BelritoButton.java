/*
 * Adds to AppCompatButton a way to set its typeface from an asset path held in a string resource,
 * and to set letter spacing.
 */
package com.belrito.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, with the same font and spacing setters as BelritoTextView.
 */
public class BelritoButton extends AppCompatButton {
    public BelritoButton(Context context) {
        super(context);
    }

    public BelritoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFont(Context context, int fontRes) {
        // Typeface.createFromAsset throws a RuntimeException when no asset exists at the path that
        // the string resource names.
        setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(fontRes)));
    }

    public void applyFont(Context context, int fontRes) {
        // applyFont only delegates to setFont, so both names set the same typeface.
        setFont(context, fontRes);
    }

    public void setSpacing(float spacing) {
        // Letter spacing is measured in ems, so 0.1 adds a tenth of the text size between letters.
        setLetterSpacing(spacing);
    }
}
