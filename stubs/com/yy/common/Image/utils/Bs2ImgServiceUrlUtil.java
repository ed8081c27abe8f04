// Stand-in for the maker's image-service url helper (outside code): tells the image format a url asks for.
package com.yy.common.Image.utils;

import java.util.Locale;

public final class Bs2ImgServiceUrlUtil {
    private Bs2ImgServiceUrlUtil() {
    }

    /** True when the url names a .webp file or asks the image service for the WebP format. */
    public static boolean isFormatWebP(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        return lower.split("[?#]", 2)[0].endsWith(".webp") || lower.contains("format/webp");
    }

    /** Asks the image service for a thumbnail of the given width; empty urls come back as they are. */
    public static String getThumbUrlWidth(String url, int width) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "w=" + width;
    }
}
