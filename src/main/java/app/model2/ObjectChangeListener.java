/*
 * Callback given a changed model object and a change set that may be null.
 */
package app.model2;

import javax.annotation.Nullable;
import io.realm.RealmModel;

public abstract interface ObjectChangeListener<T extends RealmModel>
{
  public abstract void onChange(T object, @Nullable ChangeSet changeSet);
}
