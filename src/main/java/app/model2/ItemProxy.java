/*
 * Accessor contract for a record with a string id, a label and a c3 collection of LinkEntry items.
 */
package app.model2;

import app.contact.model.LinkEntry;

public abstract interface ItemProxy
{
  public abstract c3<LinkEntry> getItems();

  public abstract String getLabel();

  public abstract void setId(String id);

  public abstract void setItems(c3<LinkEntry> items);

  public abstract void setLabel(String label);

  public abstract String getId();
}
