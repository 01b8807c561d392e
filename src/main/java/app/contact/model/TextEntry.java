package app.contact.model;

import app.model2.TextHolder;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Has no primary key. setText writes the text that getText() returns.
 */
public class TextEntry extends RealmObject implements TextHolder {
  public String text;

  public TextEntry() {
    // managed proxies get their Realm context injected here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public void setText(String text) {
    this.text = text;
  }
}
