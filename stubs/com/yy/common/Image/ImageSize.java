/* Stand-in for the maker's image library (outside code): a requested image size and its decode options. */
package com.yy.common.Image;

import android.graphics.Bitmap;

public class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Decode options of an image; a null bitmapConfig keeps the loader's default. */
    public static class ImageOption {
        public Bitmap.Config bitmapConfig;
    }
}
