package app.contact.model;

import app.model2.RealmMapEntryAccessor;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Has no primary key; stored in the "RealmMap" table, uri as its key and label as its value.
 */
public class LinkEntry extends RealmObject implements RealmMapEntryAccessor
{
  public String uri;
  public String label;

  public LinkEntry()
  {
    // managed proxies get their Realm context injected here
    if (this instanceof RealmObjectProxy)
    {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public void setValue(String label)

  {
    this.label = label;
  }

  @Override
  public void setKey(String uri)
  {
    this.uri = uri;
  }

  @Override
  public String getValue()
  {
    return label;
  }

  @Override
  public String getKey()
  {
    return uri;
  }
}
