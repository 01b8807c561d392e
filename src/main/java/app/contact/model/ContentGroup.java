/*
 * Persisted model with a string primary key, a title, a summary, an update date and two c3 fields
 * typed for ContentItem and nested ContentGroup. Its short-named overrides only read or write
 * those fields. Equality and hashing go through E(), which returns the key, so two groups with
 * null keys are equal and hash to 0.
 */
package app.contact.model;

import app.model2.z0;

import app.model2.c3;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ContentGroup extends RealmObject implements z0 {
  @PrimaryKey
  public String key;
  public c3<ContentItem> items;
  public String title;
  public String summary;
  public Date updatedAt;
  public c3<ContentGroup> subgroups;

  public ContentGroup() {
    // managed proxies get their Realm context injected here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ContentGroup that = (ContentGroup) o;

    return E() != null ? E().equals(that.E()) : that.E() == null;

  }

  @Override
  public int hashCode() {
    return E() != null ? E().hashCode() : 0;
  }

  @Override
  public String E() {
    return key;
  }

  @Override
  public Date L() {
    return updatedAt;
  }

  @Override
  public c3 M() {
    return subgroups;
  }

  @Override
  public c3 P() {
    return items;
  }

  /**
   * c is overloaded by parameter type: a c3 sets items, a String sets title and a Date sets
   * updatedAt. A bare null argument is ambiguous and needs a cast.
   */
  @Override
  public void c(c3 realmList) {
    this.items = realmList;
  }

  @Override
  public void c(String title) {
    this.title = title;
  }

  @Override
  public void c(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override
  public String e() {
    return title;
  }

  /**
   * e() with no argument returns title, but e(c3) sets subgroups and e(String) sets summary, which
   * i() returns.
   */
  @Override
  public void e(c3 realmList) {
    this.subgroups = realmList;
  }

  @Override
  public void e(String summary) {
    this.summary = summary;
  }

  @Override
  public String i() {
    return summary;
  }

  @Override
  public void x(String key) {
    this.key = key;
  }
}
