/*
 * Singleton entry point of the photo picker: it builds MediaStore queries for the album list and
 * for one album's photos and hands each to a background task, AlbumQueryTask or PhotoQueryTask,
 * that answers through the caller's PhotoPickCallback on the main thread. Both load methods return
 * at once, and the results arrive later through that callback. When a query throws or finds
 * nothing, those tasks call back into requestReadPermission, which probes access by inserting a
 * test image, trying to write to it and deleting it again.
 */
package com.yy.core.ui.widget.photo.photopicker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片选择处理帮助类
 */
public class PhotoPickHelper {
    private static final String TAG = "PhotoPickHelper";
    /** The table of images and videos together, and its rows that are either. */
    private static final Uri MEDIA_URI = MediaStore.Files.getContentUri("external");
    /**
     * Concatenates to "media_type IN (" followed by the image and video type constants, so only
     * rows of those two media types match.
     */
    private static final String MEDIA_SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN ("
            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static PhotoPickHelper instance = null;

    //使用缓存方式：通过定义新的变量，保存选择的图片数据，无需序列化操作
    public List<PhotoInfo> selectedPhotos = null;

    private PhotoPickHelper() {
    }

    /**
     * The one path given binds to the single "?"; under LIKE any % or _ in it acts as a wildcard.
     * Exceptions from delete go on to the caller, where hasReadPermission's outer catch receives
     * them.
     */
    private void deleteImages(Context context, String[] paths) {
        String where = MediaStore.Images.Media.DATA + " LIKE ?";
        try {
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, paths);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the DATA path of the single row at uri, or null when uri is null or the query gives
     * anything other than exactly one row; a null cursor throws instead. The finally block closes
     * the cursor on each way out of the try.
     */
    private String queryDataPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            throw new IllegalArgumentException("Query on " + uri + " returns null result.");
        }
        try {
            if (cursor.getCount() != 1 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
        } finally {
            cursor.close();
        }
    }

    /**
     * 获取本类单例实例
     */
    public static PhotoPickHelper getInstance() {
        // The outer test skips the lock once an instance exists; the inner test, under the lock,
        // keeps two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (PhotoPickHelper.class) {
                if (instance == null) {
                    instance = new PhotoPickHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reports to callback whether hasReadPermission passed, with str_album_null_fail as the error
     * text when it did and str_album_manager_fail when it did not.
     */
    public void requestReadPermission(Context context, PhotoPickCallback callback) {
        String error;
        boolean hasPermission = hasReadPermission(context);
        if (hasPermission) {
            hasPermission = true;
            error = context.getResources().getString(R.string.str_album_null_fail);
        } else {
            error = context.getResources().getString(R.string.str_album_manager_fail);
        }
        callback.onHasPermission(hasPermission, error);
    }

    /**
     * Checks by doing: inserts a test image row into the external images table, opens an output
     * stream on it, then deletes the row. The result is false only when openOutputStream throws an
     * IOException whose message equals "App op not allowed" ignoring case, or another step throws
     * an exception whose message contains "grantUriPermission()"; any other exception leaves it
     * true.
     */
    public boolean hasReadPermission(Context context) {
        boolean hasR = true;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.TITLE, "TEST");
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "test");
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // The path is read before the write so the finally block can delete by path; when it
            // is null the row is deleted by its uri instead.
            String id = queryDataPath(context, uri);
            OutputStream outputStream = null;
            try {
                outputStream = context.getContentResolver().openOutputStream(uri);
            } catch (IOException e) {
                Logger.error(this, "hasReadPermission IOException", e);
                hasR = !e.getMessage().equalsIgnoreCase("App op not allowed");
                Logger.warn(this, "insert fail, id = " + e.getMessage());
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.flush();
                        outputStream.close();
                    }
                } catch (IOException e) {
                    Logger.warn(this, "insert fail2, id = " + e);
                }
                // 删除用于检测权限而插入的测试图片
                if (id != null) {
                    deleteImages(context, new String[]{id});
                } else if (uri != null) {
                    context.getContentResolver().delete(uri, null, null);
                }
            }
            return hasR;
        } catch (Exception e) {
            Logger.warn(this, "grantUriPermission:" + e);
            if (e.getMessage() != null && e.getMessage().contains("grantUriPermission()")) {
                hasR = false;
            }
        }
        return hasR;
    }

    /**
     * 版本号小于 Android 29
     */
    public boolean isBelowAndroid10() {
        // True below API 29 (Q).
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    /**
     * 获取本机图片(包括gif)的相册列表
     */
    public void loadLocalAlbums(Context context, PhotoPickCallback callback) {
        // Images only, without videos.
        loadLocalAlbums(context, false, callback);
    }

    /** withVideos: the albums of the images and videos both. */
    public void loadLocalAlbums(Context context, boolean withVideos, PhotoPickCallback callback) {
        // 实际的数据结构
        final List<AlbumInfo> infos = Collections.synchronizedList(new ArrayList<>());
        //构建需要查询的字段
        final String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATA
        };

        // With withVideos the files table is queried through MEDIA_SELECTION; otherwise the images
        // table with no selection, which takes every image row. The modified-date sort is used by
        // the loader before Android O and passed as query args from O on.
        CursorLoader loader = new CursorLoader(context,
                withVideos ? MEDIA_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, withVideos ? MEDIA_SELECTION : null, null, MediaStore.Images.Media.DATE_MODIFIED);
        // Returns at once; the albums arrive later through callback on the main thread, in the
        // list infos created here.
        YYTaskExecutor.execute(new AlbumQueryTask(this, context, projection, loader, callback, infos));
    }

    public void loadPhotosInAlbum(Context context, String folder, PhotoPickCallback callback) {
        loadPhotosInAlbum(context, folder, false, callback);
    }

    /** withVideos: the album's images and videos, each with its mime type and a video's length. */
    public void loadPhotosInAlbum(Context context, String folder, boolean withVideos, PhotoPickCallback callback) {
        // With no context nothing is queried and the callback is never called.
        if (context == null) return;
        List<PhotoInfo> infos = Collections.synchronizedList(new ArrayList<>());
        String[] projections = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.ImageColumns.ORIENTATION,
        };
        // PhotoQueryTask looks for these two extra columns to fill mime type and duration; without
        // them those fields stay null and 0.
        if (withVideos) {
            projections = new String[]{projections[0], projections[1], projections[2],
                    MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.Media.DURATION};
        }
        String modifiedColumn = MediaStore.Images.Media.DATE_MODIFIED;
        // String.valueOf turns a null folder into the text "null", which is then bound as the
        // bucket id.
        String[] params = {
                String.valueOf(folder)
        };
        // The selection becomes "bucket_id=?" or, with videos, "bucket_id=? AND " plus
        // MEDIA_SELECTION, with the one param bound to the "?". The bare column name sorts
        // ascending by modified date, which PhotoQueryTask reverses.
        CursorLoader loader = new CursorLoader(context,
                withVideos ? MEDIA_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projections,
                MediaStore.Images.Media.BUCKET_ID + "=?" + (withVideos ? " AND " + MEDIA_SELECTION : ""),
                params, modifiedColumn);
        // Returns at once; the photos arrive later through callback on the main thread.
        YYTaskExecutor.execute(new PhotoQueryTask(this, loader, context, callback, infos));
    }
}
