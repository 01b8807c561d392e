/*
 * Single public text string, left null until something assigns it.
 */
package app.model.detail;

public class DetailTitle {
    public String text;
}
