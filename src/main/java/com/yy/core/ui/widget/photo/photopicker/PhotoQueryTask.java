/*
 * Loads one album's rows on a background thread into PhotoInfo objects and posts them to the
 * callback on the main thread, most recently modified first. PhotoQueryTask runs the loader, reads
 * each row's path and, when the projection holds them, mime type and duration, then reverses the
 * ascending date order. The Runnables beside it are posted for the result and, when the query
 * throws or the album is empty, for a read-permission check by the helper.
 */
package com.yy.core.ui.widget.photo.photopicker;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.util.Collections;
import java.util.List;

/**
 * The loader comes from loadPhotosInAlbum with bucket id, projection and ascending modified-date
 * order already set.
 */
class PhotoQueryTask implements Runnable {
    final PhotoPickHelper helper ;
    final CursorLoader loader;
    final Context context;
    final PhotoPickCallback callback;
    /**
     * Filled here and then read by PhotoResultTask on the main thread; the helper passes a
     * synchronized list.
     */
    final List photos;

    PhotoQueryTask(PhotoPickHelper helper, CursorLoader loader, Context context, PhotoPickCallback callback, List list) {
        this.helper = helper;
        this.loader = loader;
        this.context = context;
        this.callback = callback;
        this.photos = list;
    }

    @Override
    public void run() {
        Cursor cursor = null;
        try {
            cursor = loader.loadInBackground();
        } catch (Exception e) {
            // After an exception cursor stays null, so the loop is skipped, yet an empty list is
            // still posted to the callback after the permission check.
            YYTaskExecutor.postToMainThread(new PhotoQueryErrorTask(PhotoQueryTask.this), 0);
        }
        if (cursor != null) {
            // For an empty album the check is posted and the loop does nothing; the empty list is
            // then delivered as well.
            if (cursor.getCount() == 0) {
                YYTaskExecutor.postToMainThread(new EmptyPhotoTask(PhotoQueryTask.this), 0);
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                cursor.getInt(
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                PhotoInfo image = new PhotoInfo();
                image.image = path;
                // Only the media query asks for the mime type and the length.
                int mime = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                // getColumnIndex gives -1 for a column not in the projection, which is how the
                // image-only query leaves mimeType null and time 0.
                int duration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                image.mimeType = mime != -1 ? cursor.getString(mime) : null;
                image.time = duration != -1 ? cursor.getLong(duration) : 0;
                photos.add(image);
                Logger.verbose("PhotoPickHelper", "PhotoInfo = " + image);
            }
            if (!cursor.isClosed()) cursor.close();
        }
        // Rows came oldest modified first; reversing puts the newest first, so modified times 100,
        // 200, 300 come out as 300, 200, 100.
        Collections.reverse(photos);
        /** 获取到Cursor最终效果数据后，回调到主线程 */
        YYTaskExecutor.postToMainThread(new PhotoResultTask(PhotoQueryTask.this), 0);
    }
}

/** Hands the album's photos to the callback, on the main thread. */
class PhotoResultTask implements Runnable {
    private final PhotoQueryTask task;

    PhotoResultTask(PhotoQueryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onPhotoInfos(task.photos);
    }
}

/** A failed query: the helper tells the callback whether the photos may be read at all. */
class PhotoQueryErrorTask implements Runnable {
    private final PhotoQueryTask task;

    PhotoQueryErrorTask(PhotoQueryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.helper.requestReadPermission(task.context, task.callback);
    }
}

/** An empty album: the helper tells the callback why. */
class EmptyPhotoTask implements Runnable {
    private final PhotoQueryTask task;

    EmptyPhotoTask(PhotoQueryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.helper.requestReadPermission(task.context, task.callback);
    }
}
