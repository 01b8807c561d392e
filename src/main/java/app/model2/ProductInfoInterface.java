/*
 * Declares a titled content entry with an int id and position within a ProductInfoGroup;
 * getProductInfoID reads the id that setProductInfoId writes.
 */
package app.model2;

import app.contact.model.ProductInfoGroup;

public interface ProductInfoInterface {

    String getTitle();

    String getContent();

    int getPosition();

    int getProductInfoID();

    ProductInfoGroup getProductInfoGroup();

    void setProductInfoId(int id);

    void setProductInfoGroup(ProductInfoGroup infoGroup);

    void setTitle(String title);

    void setPosition(int position);

    void setContent(String content);
}
