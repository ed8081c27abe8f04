/* Stand-in for the maker's image loader (outside code): decodes image bytes into a bitmap, or null
 * when they are no image. */
package com.yy.mobile.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImageDecoder {
    private ImageDecoder() {
    }

    public static Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
