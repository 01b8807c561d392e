package app.contact.model;

import app.model2.e3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Has no primary key. l() returns label, which h sets. n() returns uri, which j sets.
 */
public class LinkEntry extends RealmObject implements e3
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
  public void h(String label)

  {
    this.label = label;
  }

  @Override
  public void j(String uri)
  {
    this.uri = uri;
  }

  @Override
  public String l()
  {
    return label;
  }

  @Override
  public String n()
  {
    return uri;
  }
}
