/*
 * Declares the id and keyword accessor pairs that ApplicationKeywordRealmProxy implements over its
 * row.
 */
package app.model2;

public interface ApplicationKeywordRealmProxyInterface {
    String getKeyword(); void setKeyword(String value);
    int getId();
    void setId(int value);
}
