/*
 * Declares the accessors of a stored item record: identity strings (id, key, identifier,
 * reference, alias, slug), name, category and description text, an active flag, create and update
 * dates, image and owner uploads, and a c3 collection of TextEntry. Several setters have no
 * matching getter, and the reverse is also true, so a value that is set cannot always be read
 * back.
 */
package app.model2;

import app.contact.model.TextEntry;
import app.contact.model.Upload;

import java.util.Date;

public interface ItemDataInterface {

     String getAlias();

     String getId();

     void setImage(Upload realmImage);

     void setActive(Boolean active);

     void setName(String name);

     void setCreateDate(Date createDate1);

     String getName();

     void setTextEntries(c3<TextEntry> realmTexts);

     void setDescription(String description);

     void setUpdateDate(Date updateDate);

     Date getCreateDate();

     Date getUpdateDate();

     Boolean getActive();

     void setAlias(String alias);

    void setIdentifier(String identifier);

     String getKey();

     String getCategory();

     void setCategory(String category);

     Upload getOwner();

     /**
      * The owner is set from an identifier string but read back as an Upload, so this pair does
      * not round-trip.
      */
     void setOwner(String ownerIdentifier);

    void setReference(String variantCode);

     String getIdentifier();

     String getReference();

     String getSlug();

     void setSlug(String slug);

     c3<TextEntry> getTextEntries();


}
