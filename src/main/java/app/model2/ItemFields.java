/*
 * Declares accessors for an item's id, name, display name and a primitive, non-null active flag.
 */
package app.model2;

public interface ItemFields {

    String getDisplayName();

    void setDisplayName(String value);

    String getId();

    void setId(String id);

    void setName(String value);

    String getName();

    boolean isActive();

    void setActive(boolean active);
}
