// Stand-in for the maker's utility library (outside code, com.yy.mobile.util.FileUtils): hashing.
package com.yy.mobile.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class FileUtils {
    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new java.io.File(path).isFile();
    }

    /** The last part of the path: "b.zip" of "/a/b.zip". */
    public static String getFileName(String path) {
        return path == null ? "" : new java.io.File(path).getName();
    }

    public static boolean deleteFile(String path) {
        return path != null && new java.io.File(path).delete();
    }

    /** The lowercase hex MD5 of the UTF-8 text. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
