package app.checkout;

import b.app.core.model.CountryDefault;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The concrete type argument keeps ArrayList<CountryDefault> readable at runtime through the generic
 * superclass.
 */
public final class ArrayListTypeToken extends TypeToken<ArrayList<CountryDefault>> {
}
