package app.model2;

/**
 * Key and value accessors. RealmMapRealmProxy does not implement these and uses the Key2 and
 * Value2 accessors instead.
 */
public interface RealmMapEntryAccessor {
    String getValue(); void setValue(String value);
    void setKey(String value);
    String getKey();
}
