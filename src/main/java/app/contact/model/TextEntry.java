package app.contact.model;

import app.model2.o3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Has no primary key. r1 writes the text that K() returns.
 */
public class TextEntry extends RealmObject implements o3 {
  public String text;

  public TextEntry() {
    // managed proxies get their Realm context injected here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String K() {
    return text;
  }

  @Override
  public void r1(String text) {
    this.text = text;
  }
}
