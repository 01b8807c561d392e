package app.contact.model;

import app.model2.w0;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Persisted item keyed by a string. Getter and setter letters do not pair up: e() returns label
 * but e(String) sets detail, and g() returns subtitle while g1(String) sets key.
 */
public class ContentItem extends RealmObject implements w0 {
  @PrimaryKey
  public String key;

  public Date createdAt;
  public String label;

  public String subtitle;

  public String detail;

  public String note;

  public String extra;

  public Upload target;

  public ContentItem() {
    // managed proxies get their Realm context injected here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Equality uses only the key from E3(). Two items with null keys are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ContentItem that = (ContentItem) o;

    return E3() != null ? E3().equals(that.E3()) : that.E3() == null;

  }

  @Override
  public int hashCode() {
    // A null key hashes to 0, which keeps hashCode consistent with equals.
    return E3() != null ? E3().hashCode() : 0;
  }

  @Override
  public String E() {
    return extra;
  }

  @Override
  public String E3() {
    return key;
  }

  @Override
  public Upload F0() {
    return target;
  }

  @Override
  public Date L() {
    return createdAt;
  }

  @Override
  public void b(Upload target) {
    this.target = target;
  }

  @Override
  public void c(String label) {
    this.label = label;
  }

  @Override
  public void c(Date createdAt) {
    this.createdAt = createdAt;
  }

  @Override
  public void d(String subtitle) {
    this.subtitle = subtitle;
  }

  @Override
  public String e() {
    return label;
  }

  @Override
  public void e(String detail) {
    this.detail = detail;
  }

  @Override
  public void f(String note) {
    this.note = note;
  }

  @Override
  public String g() {
    return subtitle;
  }

  @Override
  public void g1(String key) {
    this.key = key;
  }

  @Override
  public String h() {
    return note;
  }

  @Override
  public String i() {
    return detail;
  }

  @Override
  public void x(String extra) {
    this.extra = extra;
  }
}
