/*
 * Groups the device's image rows, or image and video rows, into albums on a background thread and
 * hands the sorted result to the caller's callback on the main thread. AlbumQueryTask runs the
 * query, counts rows per bucket id, keeps one row's path and id as each album's cover, and fills
 * the list it was given. The small Runnable classes beside it are what it posts to the main
 * thread: the result, or a read-permission check when the query throws or finds nothing. Each of
 * them reads the callback, helper, context or list back through the task it holds.
 */
package com.yy.core.ui.widget.photo.photopicker;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

  /**
   * The loader arrives with uri, selection and sort column set; from Android O only the uri and
   * selection are read from it, and the query goes straight to the ContentResolver.
   */
  class  AlbumQueryTask implements Runnable {
        final PhotoPickHelper helper ;
        final Context context;
        final String[] projection;
        final CursorLoader loader;
        final PhotoPickCallback callback;
        /**
         * Filled in run and then read by AlbumResultTask on the main thread; the helper passes a
         * synchronized list, so both threads go through its lock.
         */
        final List albums;

        AlbumQueryTask(PhotoPickHelper helper, Context context, String[] projection, CursorLoader loader, PhotoPickCallback callback, List list) {
            this.helper = helper;
            this.context = context;
            this.projection = projection;
            this.loader = loader;
            this.callback = callback;
            this.albums = list;
        }

        @Override
        public void run() {
            Cursor cursor = null;
            try {
                // From Android O the ContentResolver takes a Bundle of query args, here the
                // loader's selection and the modified-date sort column; older versions let the
                // loader run the query with its own sort order string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle queryArgs = new Bundle();
                    queryArgs.putStringArray(android.content.ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_MODIFIED});
                    queryArgs.putString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION, loader.getSelection());
                    cursor = context.getContentResolver().query(
                            loader.getUri(), projection, queryArgs, null);
                } else {
                    cursor = loader.loadInBackground();
                }
            } catch (Exception e) {
                // A throwing query leaves cursor null, so the task returns after posting the
                // permission check, and the result callback never runs.
                Logger.error("PhotoPickHelper", "loader loadInBackground:", e);
                YYTaskExecutor.postToMainThread(new AlbumQueryErrorTask(AlbumQueryTask.this), 0);
            }
            if (cursor == null) {
                return;
            }
            Logger.info("PhotoPickHelper", "cursor count:" + cursor.getCount());
            // An empty cursor posts the permission check but does not stop here: the loop is
            // skipped and AlbumResultTask still delivers an empty list afterwards.
            if (cursor.getCount() == 0) {
                YYTaskExecutor.postToMainThread(new EmptyAlbumTask(AlbumQueryTask.this), 0);
            }
            /** bucketID, album */
            Map<String, AlbumInfo> resultMap = new HashMap<>();
            while (cursor.moveToNext()) {
                int col = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                // A missing BUCKET_ID column gives every row the key "", so all images fall into
                // one album.
                String folderId = col != -1 ? cursor.getString(col) : "";
                AlbumInfo imageAlbum = resultMap.get(folderId);
                if (imageAlbum == null) {
                    imageAlbum = new AlbumInfo();
                }
                imageAlbum.bucketId = folderId;
                /** 设置album的folder */
                if (StringUtils.isEmpty(imageAlbum.folder)) {
                    col = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    String folder = col != -1 ? cursor.getString(col) : "";
                    imageAlbum.folder = folder;
                    if(imageAlbum.folder== null){
                        // getString gives null for a null column value, which is replaced by
                        // "SdCard".
                        imageAlbum.folder = "SdCard";
                    }
                }
                /** 设置album对应的图片 */
                if (StringUtils.isEmpty(imageAlbum.image)) {
                    col = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    imageAlbum.image = col != -1 ? cursor.getString(col) : "";
                    col = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                    imageAlbum.imageId = col != -1 ? cursor.getInt(col) : 0;
                }
                imageAlbum.count++;
                // The put matters for a new album; for one already in the map it stores the same
                // object again.
                resultMap.put(folderId, imageAlbum);
                Logger.debug("PhotoPickHelper", "xuwakao:" + imageAlbum);
            }
            if (!cursor.isClosed()) cursor.close();
            // The map keeps no order; the sort below sets it.
            albums.addAll(resultMap.values());
            Logger.info("PhotoPickHelper", "queryLocalAlbum data" + albums);
            if (!StringUtils2.isNullOrEmpty(albums)) {
                /** 对相册列表排序 */
                Collections.sort(albums, new AlbumComparator(AlbumQueryTask.this));
            }
            /** 获取到Cursor最终效果数据后，回调到主线程 */
            YYTaskExecutor.postToMainThread(new AlbumResultTask(this), 0);
        }
    }

/** Hands the albums found to the callback, on the main thread. */
class AlbumResultTask implements Runnable {
    private final AlbumQueryTask task;

    AlbumResultTask(AlbumQueryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onAlbumInfos(task.albums);
    }
}

/** A failed query: the helper tells the callback whether the albums may be read at all. */
class AlbumQueryErrorTask implements Runnable {
    private final AlbumQueryTask task;

    AlbumQueryErrorTask(AlbumQueryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.helper.requestReadPermission(task.context, task.callback);
    }
}

/** No image at all: the helper tells the callback why. */
class EmptyAlbumTask implements Runnable {
    private final AlbumQueryTask task;

    EmptyAlbumTask(AlbumQueryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.helper.requestReadPermission(task.context, task.callback);
    }
}

/** Albums with more photos first. */
class AlbumComparator implements java.util.Comparator<AlbumInfo> {
    /**
     * The task argument is unused; the order depends on count alone.
     */
    AlbumComparator(AlbumQueryTask task) {
    }

    @Override
    public int compare(AlbumInfo a, AlbumInfo b) {
        return Integer.compare(b.count, a.count);
    }
}
