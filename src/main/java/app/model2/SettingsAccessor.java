/*
 * Getter and setter contract for a settings record with a name, a title, an int count, and Boolean
 * enabled and visible flags that may be null.
 */
package app.model2;

public abstract interface SettingsAccessor
{
  public abstract Boolean getEnabled();

  public abstract String getName();

  public abstract Boolean getVisible();

  public abstract void setCount(int count);

  public abstract int getCount();

  public abstract void setEnabled(Boolean enabled);

  public abstract void setName(String name);

  public abstract void setTitle(String title);

  public abstract void setVisible(Boolean visible);

  public abstract String getTitle();
}
