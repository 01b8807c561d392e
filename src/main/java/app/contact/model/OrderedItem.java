package app.contact.model;

import app.model2.b3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Has no primary key. e(int) writes the value that K() returns.
 */
public class OrderedItem extends RealmObject implements b3 {
  public int position;

  public OrderedItem() {
    // managed proxies get their Realm context injected here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public int K() {
    return position;
  }

  @Override
  public void e(int index) {
    this.position = index;
  }
}
