/*
 * Text style constants, each carrying the lowercase string that toString returns.
 */
package app.contact.model;

public enum TextStyle {
  DEFAULT("default"), BOLD("bold"), LIGHT("light"), ITALIC("italic"), MEDIUM("medium");
  public String value;

  private TextStyle(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
