/*
 * Owns one HandlerThread for each period the database is open. open starts the thread and posts
 * creation of the open helper to it; sendCommand queues tasks behind that; closeDbHelper queues
 * the close and the thread's exit behind every task already posted. Creation runs asynchronously,
 * so isOpen can stay false for a while after open.
 */
package com.garvato.core.db;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs the database tasks of one database file, one after another, on its own thread, and hands
 * each task's result back on the main thread.
 */
public abstract class BaseDbThread implements DbService {
    private final String threadName;
    private final String dbName;
    private HandlerThread thread;
    private Handler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected BaseDbOpenHelper dbOpenHelper;

    public BaseDbThread(String threadName, String dbName) {
        this.threadName = threadName;
        this.dbName = dbName;
    }

    @Override
    public synchronized void open() {
        if (thread != null) {
            return;
        }
        thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
        // This runs on the database thread ahead of any task posted later.
        handler.post(() -> createDbHelper(dbName));
    }

    @Override
    public synchronized boolean isOpen() {
        return thread != null && dbOpenHelper != null && dbOpenHelper.isOpen();
    }

    @Override
    public synchronized void closeDbHelper() {
        if (thread == null) {
            return;
        }
        final HandlerThread closing = thread;
        handler.post(() -> {
            if (dbOpenHelper != null) {
                dbOpenHelper.close();
                dbOpenHelper = null;
            }
            closing.quit();
        });
        // The fields are cleared at once, so a sendCommand after this call opens a new thread
        // instead of posting to the one that is quitting.
        thread = null;
        handler = null;
    }

    @Override
    public BaseDbOpenHelper getDbHelper() {
        return dbOpenHelper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized void sendCommand(final DbTask task) {
        if (handler == null) {
            open();
        }
        handler.post(() -> {
            task.run();
            final DbResult result = task.getResult();
            mainHandler.post(() -> {
                // The result is read on the database thread, but onSuccess and onError run on the
                // main thread.
                if (result.resultCode == DbResult.ResultCode.Successful) {
                    task.onSuccess(result.value);
                } else {
                    task.onError(result.error);
                }
            });
        });
    }
}
