// Stand-in for the maker's image library (outside code): the size an image is loaded at.
package com.yy.common.Image;

public class DisplayOptions {
    final int width;
    final int height;

    public DisplayOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Loads at the view's own size. */
    public static DisplayOptions defaultOptions() {
        return new DisplayOptions(0, 0);
    }

    public static DisplayOptions createDefault() {
        return defaultOptions();
    }

    public static DisplayOptions getDefault() {
        return defaultOptions();
    }

    public static DisplayOptions getImageOptions() {
        return defaultOptions();
    }

    public static DisplayOptions getLocalImageOptions() {
        return defaultOptions();
    }
}
