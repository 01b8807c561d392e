package app.common;

public final class Utils {

    /**
     * The share of {@code value} in {@code scale} as a percentage (Sentry's battery level).
     */
    public static Float ratio(int value, int scale) {
        return value * 100f / scale;
    }
}
