package app.checkout.ui;

/** Told when the search filters have loaded (false: they could not be had). */
public interface FiltersLoadListener {
    void onFiltersLoaded(boolean loaded);
}
