package app.util;

/**
 * Told whether a load finished.
 */
public interface CompletionListener {
    void onComplete(boolean success);
}
