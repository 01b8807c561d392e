package app.model.api;

/**
 * One text sent for translation: where it belongs (type, key and the indexes into the translated
 * object) and, once translated, its value.
 */
public class TranslationItem {
    public String type;
    public String key;
    public String value;
    public int index;
    public int subIndex;
    public int detailIndex;
}
