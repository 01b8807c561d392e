package app.checkout.model;

/**
 * A colour's red, green and blue parts, 0 to 255.
 */
public class RgbColor {
    public float red;
    public float green;
    public float blue;
}
