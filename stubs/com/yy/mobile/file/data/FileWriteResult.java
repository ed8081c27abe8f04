// Stand-in for the maker's file-request library (outside code): what a write left, the file and
// its size.
package com.yy.mobile.file.data;

import java.io.File;

public class FileWriteResult {
    public final File file;
    public final long size;

    public FileWriteResult(File file, long size) {
        this.file = file;
        this.size = size;
    }

    @Override
    public String toString() {
        return "FileWriteResult{" + file + ", " + size + " bytes}";
    }
}
