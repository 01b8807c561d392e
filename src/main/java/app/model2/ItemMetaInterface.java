/*
 * Declares getters and setters for an item's color, size, weight and shape as strings, and for an
 * integer count.
 */
package app.model2;

public interface ItemMetaInterface {
    void setWeight(String material);
    String getColor();

    void setColor(String itemColor);

    String getSize();

    String getWeight();

    void setCount(int sizeCount);

    void setSize(String sizeValue);

    String getShape();

    int getCount();

    void setShape(String shape);
}
