package app.checkout;

import app.model.ListItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The concrete type argument keeps ArrayList<ListItem> readable at runtime through the generic
 * superclass.
 */
public final class ArrayListTypeToken extends TypeToken<ArrayList<ListItem>> {
}
