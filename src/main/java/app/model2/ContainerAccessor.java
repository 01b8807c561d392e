/*
 * Declares paired getters and setters for a container record's scalar fields, its create and
 * update dates, a single Upload and three c3-typed values, two of Upload and one of Footer; it
 * holds no state, so implementing classes decide how values are stored.
 */
package app.model2;

import com.mobile.contact.model.Footer;
import app.contact.model.Upload;

import java.util.Date;

public interface ContainerAccessor {
    c3<Upload> getItemsList();

    c3<Footer> getFooterList();

    String getId();

    void setId(String str);

    void setActive(Boolean bool);

    void setUpdateDate(Date date);

    void setItemsList(c3<Upload> realmList);

    String getTitle();

    void setCreateDate(Date date);

    void setTitle(String str);

    Date getCreateDate();

    Date getUpdateDate();

    void setAltItemsList(c3<Upload> realmList);

    void setOrder(int i);

    void setItem(Upload upload);

    Boolean getActive();

    void setFooterList(c3<Footer> realmList);

    int getOrder();

    Upload getItem();

    c3<Upload> getAltItemsList();
}
