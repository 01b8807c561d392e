// Stand-in for Realm's list of registered callbacks: Callback marks a holder kept in it.
package app.model2.internal.callbacks;

public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface Callback {
    }
}
