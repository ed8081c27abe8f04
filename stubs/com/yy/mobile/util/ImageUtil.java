// Stand-in for the maker's utility library (outside code): whether a file decodes as an image.
package com.yy.mobile.util;

import android.graphics.BitmapFactory;

import java.io.File;

public final class ImageUtil {
    private ImageUtil() {
    }

    public static boolean isImage(File file) {
        return file != null && isImage(file.getPath());
    }

    public static boolean isImage(String path) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        return bounds.outWidth > 0 && bounds.outHeight > 0;
    }
}
