package app.checkout;

import app.model.ListItem;

import b.q.d.t.a;

import java.util.ArrayList;

/**
 * The concrete type argument keeps ArrayList<ListItem> readable at runtime through the generic
 * superclass.
 */
public final class ArrayListTypeToken extends a<ArrayList<ListItem>> {
}
