package app.model2;

/**
 * Key and value accessors of a RealmMap entry.
 */
public interface RealmMapEntryAccessor {
    String getValue(); void setValue(String value);
    void setKey(String value);
    String getKey();
}
