// Stand-in for the maker's utility library (outside code): file name helpers.
package com.yy.mobile.util;

public final class FileUtil {
    private FileUtil() {
    }

    /** The last path segment without its extension: "/a/b/photo.png" gives "photo". */
    public static String getFileNameWithoutExtension(String path) {
        String name = FileValidator.getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
