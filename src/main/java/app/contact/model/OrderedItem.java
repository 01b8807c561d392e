package app.contact.model;

import app.model2.RowIndex;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Has no primary key. setIndex(int) writes the value that getIndex() returns.
 */
public class OrderedItem extends RealmObject implements RowIndex {
  public int position;

  public OrderedItem() {
    // managed proxies get their Realm context injected here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public int getIndex() {
    return position;
  }

  @Override
  public void setIndex(int index) {
    this.position = index;
  }
}
