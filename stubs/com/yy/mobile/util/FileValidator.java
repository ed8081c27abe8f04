// Stand-in for the maker's utility library (outside code): file path helpers.
package com.yy.mobile.util;

public final class FileValidator {
    private FileValidator() {
    }

    /** The last path segment, or "" when the path is null or ends in a separator. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
