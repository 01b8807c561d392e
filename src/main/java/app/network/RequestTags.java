package app.network;

/** The tags of the app's own Volley requests, by which a screen cancels the ones it no longer needs. */
public final class RequestTags {
    /** The search screen's suggestion requests. */
    public static final String TAG = "searchSuggestions";

    private RequestTags() {
    }
}
