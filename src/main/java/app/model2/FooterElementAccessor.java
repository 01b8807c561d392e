/*
 * Declares paired getters and setters for a footer element record: identifiers, title, link, HTML
 * body, a Long page id, create and update dates and a Boolean active flag; FooterElementProxy
 * implements it over a database row.
 */
package app.model2;

import java.util.Date;

public interface FooterElementAccessor {
    Long getShopifyPageId();

    String getId();

    void setActive(Boolean bool);

    void setUpdateDate(Date date);

    void setId(String str);

    String getTitle();

    void setCreateDate(Date date);

    void setShopifyPageId(Long l);

    void setTitle(String str);

    Date getCreateDate();

    Date getUpdateDate();

    Boolean getActive();

    void setApplicationId(String str);

    String getApplicationId();

    void setApplicationVersionId(String str);

    void setLink(String str);

    void setBodyHtml(String str);

    String getApplicationVersionId();

    String getBodyHtml();

    String getLink();
}
