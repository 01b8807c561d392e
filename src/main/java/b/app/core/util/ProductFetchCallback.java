package b.app.core.util;

/**
 * Told whether a load finished.
 */
public interface ProductFetchCallback {
    void a(boolean success);
}
