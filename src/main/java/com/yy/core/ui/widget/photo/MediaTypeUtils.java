/*
 * Offers two independent tests, a mime-type prefix check and a path-suffix check; isVideo is only
 * the path check.
 */
package com.yy.core.ui.widget.photo;

import java.util.Locale;

/**
 * Tells videos from images by mime type or by file extension.
 */
public class MediaTypeUtils {
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".wmv", ".webm", ".m4v"};

    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isVideoPath(String path) {
        if (path == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language. The query string is
        // then cut, so "A.MP4?t=1" becomes "a.mp4" and matches.
        String lower = path.toLowerCase(Locale.ROOT);
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        for (String ext : VIDEO_EXTENSIONS) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVideo(String url) {
        return isVideoPath(url);
    }
}
