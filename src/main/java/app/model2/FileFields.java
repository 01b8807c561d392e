/*
 * Declares getter and setter pairs for a file record: two ids, name, description, type, url, an
 * Upload and a modified date. FileRealmProxy implements it over the File table.
 */
package app.model2;

import app.contact.model.Upload;

import java.util.Date;

public interface FileFields {

    String getFolderId();

    String getFileId();

    Upload getUpload();

    Date getModifiedDate();

    void setUpload(Upload upload);

    void setName(String value);

    void setModifiedDate(Date modifiedDate);

    void setType(String value);

    String getName();

    void setDescription(String value);

    void setUrl(String url);

    String getType();

    void setFileId(String value);

    String getUrl();

    String getDescription();

    void setFolderId(String folderId);
}
