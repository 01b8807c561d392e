package com.belrito;

/**
 * The one setting for the outside hosts. Every outside base URL is built through {@link #url(String)}:
 * with the system property {@value #PROPERTY} set (e.g. {@code http://127.0.0.1:8080}), all of them point
 * at that base instead, where the replacement server of stubs/ answers; unset, they stay as they are.
 */
public final class Hosts {
    public static final String PROPERTY = "belrito.hosts";

    private Hosts() {
    }

    /** The base URL to use in place of base, e.g. {@code https://shop.example}. */
    public static String url(String base) {
        String override = System.getProperty(PROPERTY);
        if (override == null || override.isEmpty()) {
            return base;
        }
        return override.endsWith("/") ? override.substring(0, override.length() - 1) : override;
    }
}
