// Stand-in for the maker's utility library (outside code): file name helpers and the app's
// cache and files folders.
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

    /** A file of the app's cache folder. */
    public static java.io.File getCacheFile(android.content.Context context, String name) {
        return new java.io.File(context.getCacheDir(), name);
    }

    /** A file of the app's external pictures folder, or of its files folder when there is none. */
    public static java.io.File getFile(android.content.Context context, String name) {
        java.io.File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        return new java.io.File(dir != null ? dir : context.getFilesDir(), name);
    }

    /** Writes bitmap to path as a JPEG. */
    public static void saveBitmap(android.graphics.Bitmap bitmap, String path) throws java.io.IOException {
        try (java.io.OutputStream out = new java.io.FileOutputStream(path)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public static boolean deleteFile(String path) {
        return path != null && new java.io.File(path).delete();
    }

    /** Copies the file at from to to; false when it could not. */
    public static boolean copyFile(String from, String to) {
        try (java.io.InputStream in = new java.io.FileInputStream(from);
             java.io.OutputStream out = new java.io.FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
