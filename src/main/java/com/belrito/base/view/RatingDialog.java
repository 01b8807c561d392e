package com.belrito.base.view;

/**
 * The rating dialog; its builder takes a RatingListener.
 */
public class RatingDialog {
    public static class Builder {
        public interface RatingListener {
        }
    }
}
