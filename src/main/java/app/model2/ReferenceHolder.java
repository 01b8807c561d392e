/*
 * Implements CallbackRegistry.Callback and holds a single RealmSchema, fixed at construction in
 * the final field target.
 */
package app.model2;

import app.model2.internal.callbacks.CallbackRegistry;
import io.realm.RealmSchema;

public class ReferenceHolder implements CallbackRegistry.Callback {

    public final RealmSchema target;

    public ReferenceHolder(RealmSchema target) {
        this.target = target;
    }


}
