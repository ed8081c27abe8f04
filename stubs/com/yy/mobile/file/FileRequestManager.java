// Stand-in for the maker's file-request library (outside code): runs file requests one after
// another on a background thread.
package com.yy.mobile.file;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileRequestManager {
    private static final FileRequestManager INSTANCE = new FileRequestManager();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "FileRequestManager");
        thread.setDaemon(true);
        return thread;
    });

    public static FileRequestManager getInstance() {
        return INSTANCE;
    }

    public void submitFileRequest(final FileRequest request) {
        final Handler main = new Handler(Looper.getMainLooper());
        worker.execute(() -> request.run(main));
    }
}
