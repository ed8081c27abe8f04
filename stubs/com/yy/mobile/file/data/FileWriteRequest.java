// Stand-in for the maker's file-request library (outside code): replaces what a store holds with
// the given bytes.
package com.yy.mobile.file.data;

import android.content.Context;

import com.yy.mobile.file.FileRequest;

import java.io.File;
import java.nio.file.Files;

public class FileWriteRequest extends FileRequest {
    private final Context context;
    private final DataStore store;
    private final byte[] data;

    public FileWriteRequest(Context context, DataStore store, byte[] data) {
        this.context = context;
        this.store = store;
        this.data = data;
    }

    @Override
    protected Object perform() throws Exception {
        File file = store.file(context);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return new FileWriteResult(file, data.length);
    }
}
