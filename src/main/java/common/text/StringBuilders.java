/*
 * One helper: a new StringBuilder seeded with the start text.
 */
package common.text;

public final class StringBuilders {

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
