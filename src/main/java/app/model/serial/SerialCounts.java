/*
 * A visibility flag and three int dimensions, all public, defaulting to false or zero.
 */
package app.model.serial;

public class SerialCounts {
    public boolean visible;
    public int width, height, depth;
}
