/*
 * Getter and setter contract for a page record: a string id, title, body HTML, menu id and link,
 * create and update dates, and a long shopify page id. PageRealmProxy implements it, backing each
 * property with a row column.
 */
package app.model2;

import java.util.Date;

public abstract interface PageProxy
{
  public abstract Date getCreateDate();

  public abstract String getId();

  public abstract long getShopifyPageId();

  public abstract String getTitle();

  public abstract void setCreateDate(Date createDate);

  public abstract void setId(String id);

  public abstract void setShopifyPageId(long shopifyPageId);

  public abstract void setUpdateDate(Date updateDate);

  public abstract String getMenuId();

  public abstract void setMenuId(String menuId);

  public abstract void setTitle(String title);

  public abstract void setBodyHtml(String bodyHtml);

  public abstract Date getUpdateDate();

  public abstract String getBodyHtml();

  public abstract String getLink();

  public abstract void setLink(String link);
}
