package com.support.text.util;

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
}
