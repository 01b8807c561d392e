/*
 * Single public text string, null until assigned; no constructor beyond the default.
 */
package app.model.detail;

public class DetailLabel {
    public String text;
}
