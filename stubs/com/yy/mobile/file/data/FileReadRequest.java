// Stand-in for the maker's file-request library (outside code): reads the bytes a store holds.
package com.yy.mobile.file.data;

import android.content.Context;

import com.yy.mobile.file.FileRequest;

import java.nio.file.Files;

public class FileReadRequest extends FileRequest {
    private final Context context;
    private final DataStore store;

    public FileReadRequest(Context context, DataStore store) {
        this.context = context;
        this.store = store;
    }

    @Override
    protected Object perform() throws Exception {
        return Files.readAllBytes(store.file(context).toPath());
    }
}
