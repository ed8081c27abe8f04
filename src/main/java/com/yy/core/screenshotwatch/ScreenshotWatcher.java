/*
 * Detects screenshots by watching the external images collection of the media store, and emits the
 * file path of each new image that looks like a screenshot. startWatching wraps everything in a
 * permission request; once permission is granted, observeScreenshots registers a ContentObserver.
 * Each change notification triggers a query for the newest image, which is emitted only if its
 * path matches a screenshot keyword and it was added within ten seconds of now. Disposing the
 * outer stream clears the shared CompositeDisposable, which disposes the inner subscription and
 * unregisters the observer.
 */
package com.yy.core.screenshotwatch;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;
import com.yy.peiwan.util.GlobleActivityManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

public class ScreenshotWatcher {
    private static final String TAG = "ScreenshotWatcher";

    /**
     * Prefix used to ignore change notifications for URIs outside the external images collection.
     */
    private static final String EXTERNAL_URI_STRING =
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();

    /**
     * Legacy SQL sort clause, newest first; the query sites append a LIMIT to it.
     */
    private static final String SORT_ORDER = "date_added DESC";

    /**
     * 开始截屏监听
     */
    public Observable<String> startWatching() {
        LogInjectManager.info("Inject_ScreenshotWatcher", new Object[]{"start"});
        // Created once per call, so every subscriber to the returned Observable shares it.
        CompositeDisposable disposables = new CompositeDisposable();
        // 先申请权限，授权后开始监听截图事件
        return Observable.create(new PermissionSubscriber(this, disposables))
        .doOnDispose(new Action() {
            @Override
            public void run() {
                LogInjectManager.info("Inject_ScreenshotWatcher$1", new Object[]{"run"});
                // Clearing disposes the inner subscriptions, whose cancellables unregister the
                // ContentObserver; the container itself stays usable.
                disposables.clear();
            }
        });
    }

    // 监听截图事件并返回 Observable<String>，用于处理截图路径
    final Observable<String> observeScreenshots() {
        LogInjectManager.info("Inject_ScreenshotWatcher", new Object[]{"startAfterPermissionGranted"});
        // The resolver comes from whichever activity is in the foreground when this method is
        // called, not when the stream is subscribed.
        Activity context = GlobleActivityManager.INSTANCE.getCurrentActivity();
        final ContentResolver contentResolver = context.getContentResolver();
        // 注册 ContentObserver 用于监听截图操作
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // This runs on an io thread because of the subscribeOn below; onTerminateDetach
                // there releases downstream references once the stream ends or is disposed.
                LogInjectManager.info("Inject_ScreenshotWatcher$3", new Object[]{"subscribe", emitter});
                // With a null Handler, onChange runs on the thread that delivers the notification
                // rather than on a looper.
                final ContentObserver observer = new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        LogInjectManager.info("Inject_ScreenshotWatcher$3$1",
                                new Object[]{"onChange", new Boolean(selfChange), uri});
                        Logger.d(TAG, "onChange: " + selfChange + ", " + uri.toString());
                        // Registration includes descendants, so URIs of single items under the
                        // collection also arrive here; anything not under the collection is
                        // skipped.
                        if (!uri.toString().startsWith(EXTERNAL_URI_STRING)) {
                            return;
                        }
                        // 数据改变时查询媒体库
                        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        Cursor cursor = null;
                        try {
                            // API 26 and up pass the sort and limit as Bundle query arguments;
                            // older versions append LIMIT to the sort string, because that query
                            // overload has no limit parameter.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                String sortColumn = MediaStore.Images.Media.DATE_ADDED;
                                // 为空检查
                                if (TextUtils.isEmpty(sortColumn)) {
                                    sortColumn = "date_added";
                                    Logger.w(TAG, "DATE_ADDED is null, using fallback: " + sortColumn);
                                }

                                final Bundle queryArgs = new Bundle();
                                queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{sortColumn});
                                queryArgs.putInt("android:query-arg-sort-direction", 1); // 1 = DESCENDING
                                // Two rows are requested, but only the first, the newest, is read
                                // below.
                                queryArgs.putInt("android:query-arg-limit", 2); // LIMIT

                                cursor = contentResolver.query(
                                        queryUri,
                                        PROJECTION,
                                        queryArgs,
                                        null
                                );
                            } else {
                                cursor = contentResolver.query(
                                        queryUri,
                                        PROJECTION,
                                        null,
                                        null,
                                        SORT_ORDER + " LIMIT 2"
                                );
                            }
                        } catch (Exception e) {
                            // On any query failure, the legacy sort-string form is run instead.
                            Logger.e(TAG, "Query failed: " + e);
                            cursor = contentResolver.query(queryUri, PROJECTION, null, null, SORT_ORDER + " LIMIT 2");
                        }
                        // Only the newest row is examined; a null cursor or an empty result emits
                        // nothing.
                        if (cursor != null && cursor.moveToFirst()) {
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                            // 时间匹配
                            long now = System.currentTimeMillis() / 1000;
                            Logger.d(TAG, "path: " + path + ", dateAdded: " + dateAdded + ", currentTime: " + now);
                            // Example: a path ending in Screenshots/Screenshot_1.png, added at 995
                            // with now at 1000, passes; the same file added at 985 is 15 seconds
                            // off and is dropped.
                            if (!StringUtils2.isEmpty(path) && isScreenshotPath(path) && isWithinTimeWindow(now, dateAdded)) {
                                emitter.onNext(path);
                            }
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        super.onChange(selfChange, uri);
                    }
                };
                // notifyForDescendants is true, so inserts reported on child item URIs reach the
                // observer.
                contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
                // Disposing this inner subscription unregisters the observer, which stops further
                // queries.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        LogInjectManager.info("Inject_ScreenshotWatcher$3$2", new Object[]{"cancel"});
                        contentResolver.unregisterContentObserver(observer);
                    }
                });
            }
        }).onTerminateDetach()
          .subscribeOn(Schedulers.io());
    }

    /**
     * Columns requested per row; only DATA, the path, and DATE_ADDED, in seconds, are read.
     */
    private static final String[] PROJECTION = new String[]{
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED,
    };

    /**
     * Lowercases first, so Screenshots and SCREENSHOT both match. The two Chinese keywords count
     * as matches too. Any path containing .pending is rejected even when a keyword matches.
     */
    private static boolean isScreenshotPath(String path) {
        LogInjectManager.info("Inject_ScreenshotWatcher", new Object[]{"matchPath", path});
        path = path.toLowerCase();
        boolean containsScreenshot = path.contains("screenshot");
        boolean containsChineseScreenshot = path.contains("截屏");
        boolean containsChineseCapture = path.contains("截图");
        boolean containsPending = path.contains(".pending");
        return (containsScreenshot || containsChineseScreenshot || containsChineseCapture) && !containsPending;
    }

    /**
     * Largest allowed gap in seconds, in either direction, between the clock and an image's
     * DATE_ADDED.
     */
    private static final long TIME_WINDOW_SECONDS = 10;

    private static boolean isWithinTimeWindow(long currentTime, long dateAdded) {
        LogInjectManager.info("Inject_ScreenshotWatcher",
                new Object[]{"matchTime", new Long(currentTime), new Long(dateAdded)});
        // Uses the absolute difference, so a DATE_ADDED slightly ahead of the clock also passes:
        // now 1000, added 1008, gives a gap of 8, which is within 10.
        return Math.abs(currentTime - dateAdded) <= TIME_WINDOW_SECONDS;
    }
}
