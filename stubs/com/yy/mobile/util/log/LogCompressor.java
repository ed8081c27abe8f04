// Stand-in for the maker's log SDK (outside code): packs the app's log files (files/logs) changed
// in a time range into one zip under files/logs/pack, on a background thread, and tells the
// listener set at the end. A range without logs, or a failed write, ends with error -16.
package com.yy.mobile.util.log;

import com.yy.common.util.AppContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LogCompressor {
    private static final LogCompressor INSTANCE = new LogCompressor();
    private static final long HOUR = 3600_000L;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "LogCompressor");
        thread.setDaemon(true);
        return thread;
    });
    private volatile LogCompressListener listener;

    public static LogCompressor getInstance() {
        return INSTANCE;
    }

    public void setCompressListener(LogCompressListener listener) {
        this.listener = listener;
    }

    /** The logs of the hours from start to the end of the hour that end begins. */
    public void compressLog(long startMillis, long endMillis, int type, long uid) {
        pack(startMillis, endMillis + HOUR, uid + "_" + startMillis, null);
    }

    public void compressHdidLog(long startMillis, long endMillis, int type, String sessionId, boolean flag) {
        pack(startMillis, endMillis + HOUR, sessionId + "_" + startMillis, null);
    }

    /** The logs from start until now, with the feedback's picture when there is one. */
    public void compressFeedbackLog(long startMillis, int type, long uid, String imagePath) {
        pack(startMillis, Long.MAX_VALUE, "feedback_" + uid + "_" + startMillis, imagePath);
    }

    private void pack(long from, long to, String name, String extra) {
        worker.execute(() -> {
            File logs = new File(AppContextProvider.getInstance().getRootDir(), "logs");
            List<File> files = new ArrayList<>();
            File[] all = logs.listFiles();
            for (File file : all == null ? new File[0] : all) {
                if (file.isFile() && file.lastModified() >= from && file.lastModified() < to) {
                    files.add(file);
                }
            }
            if (extra != null && !extra.isEmpty() && new File(extra).isFile()) {
                files.add(new File(extra));
            }
            String path = null;
            if (!files.isEmpty()) {
                File zip = new File(new File(logs, "pack"), name + ".zip");
                zip.getParentFile().mkdirs();
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                    for (File file : files) {
                        out.putNextEntry(new ZipEntry(file.getName()));
                        out.write(Files.readAllBytes(file.toPath()));
                        out.closeEntry();
                    }
                    path = zip.getAbsolutePath();
                } catch (IOException e) {
                    zip.delete();
                }
            }
            LogCompressListener current = listener;
            if (current != null) {
                if (path != null) {
                    current.onCompressFinished(path);
                } else {
                    current.onCompressError(-16);
                }
            }
        });
    }
}
