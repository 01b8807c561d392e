/*
 * Serializable holder for a nullable Long timestamp and a nullable Float ratio.
 */
package app.contact.model;

import java.io.Serializable;

public class Measurement implements Serializable {
  public Long timestamp;
  public Float ratio;

}
