/*
 * Declares paired getters and setters for the subtitle, label and tags properties of an
 * implementing class.
 */
package app.model2;

import app.contact.model.TextEntry;

public interface ChannelAccessor {
    String getSubtitle(); void setSubtitle(String value);
    void setLabel(String value);
    String getLabel();
    void setTags(c3<TextEntry> value); c3<TextEntry> getTags();
}
