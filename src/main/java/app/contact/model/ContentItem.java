package app.contact.model;

import app.model2.FileFields;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Persisted item keyed by a string, stored in the "File" table: key is fileId, createdAt is
 * modifiedDate, target is upload; label, subtitle, detail, note and extra are name, description,
 * type, url and folderId.
 */
public class ContentItem extends RealmObject implements FileFields {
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
   * Equality uses only the key from getFileId(). Two items with null keys are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ContentItem that = (ContentItem) o;

    return getFileId() != null ? getFileId().equals(that.getFileId()) : that.getFileId() == null;

  }

  @Override
  public int hashCode() {
    // A null key hashes to 0, which keeps hashCode consistent with equals.
    return getFileId() != null ? getFileId().hashCode() : 0;
  }

  @Override
  public String getFolderId() {
    return extra;
  }

  @Override
  public String getFileId() {
    return key;
  }

  @Override
  public Upload getUpload() {
    return target;
  }

  @Override
  public Date getModifiedDate() {
    return createdAt;
  }

  @Override
  public void setUpload(Upload target) {
    this.target = target;
  }

  @Override
  public void setName(String label) {
    this.label = label;
  }

  @Override
  public void setModifiedDate(Date createdAt) {
    this.createdAt = createdAt;
  }

  @Override
  public void setDescription(String subtitle) {
    this.subtitle = subtitle;
  }

  @Override
  public String getName() {
    return label;
  }

  @Override
  public void setType(String detail) {
    this.detail = detail;
  }

  @Override
  public void setUrl(String note) {
    this.note = note;
  }

  @Override
  public String getDescription() {
    return subtitle;
  }

  @Override
  public void setFileId(String key) {
    this.key = key;
  }

  @Override
  public String getUrl() {
    return note;
  }

  @Override
  public String getType() {
    return detail;
  }

  @Override
  public void setFolderId(String extra) {
    this.extra = extra;
  }
}
