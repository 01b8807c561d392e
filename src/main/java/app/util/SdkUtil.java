package app.util;

public final class SdkUtil {

    /**
     * Keeps printable ASCII only, so the value can go into an HTTP header; null stays null.
     */
    public static String sanitize(String value) {
        return value == null ? null : value.replaceAll("[^\\x20-\\x7E]", "");
    }
}
