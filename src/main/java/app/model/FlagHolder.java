/*
 * Holds a single public boolean, set at construction and writable afterwards.
 */
package app.model;

public class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
