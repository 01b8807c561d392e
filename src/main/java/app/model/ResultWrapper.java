/*
 * Public holder for an ItemVariant result, set by the two-argument constructor.
 */
package app.model;

import app.contact.model.ItemVariant;

public class ResultWrapper {
    public ItemVariant result;

    public ResultWrapper(ItemVariant result, boolean flag) {
        this.result = result;
    }
}
