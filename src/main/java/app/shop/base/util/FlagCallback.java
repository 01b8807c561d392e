package app.shop.base.util;

/**
 * A one-flag answer: whether the step it waited for went through.
 */
public interface FlagCallback {
    void onFlag(boolean result);
}
