package com.support.text.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Small shared helpers that the code calls under this one name.
 */
public final class TextStyler {

    private TextStyler() {
    }

    /**
     * The initial capacity for a hash map that is to hold {@code size} entries:
     * {@code size * multiplier / divisor + extra}.
     */
    public static int capacityFor(int size, int multiplier, int divisor, int extra) {
        return size * multiplier / divisor + extra;
    }

    // Text helpers for the screens (issue [res]).

    public static void setText(Resources resources, int stringRes, TextView view) {
        view.setText(resources.getString(stringRes));
    }

    public static boolean isEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText());
    }
}
