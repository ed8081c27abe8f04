// Stand-in for the maker's file-request library (outside code): data kept in a file named by its
// key, in the given folder.
package com.yy.mobile.file.data;

public class FileDataStore implements DataStore {
    private final String dir;
    private final String key;

    public FileDataStore(String dir, String key) {
        this.dir = dir;
        this.key = key;
    }

    @Override
    public String getDataDir() {
        return dir;
    }

    @Override
    public String getDataKey() {
        return key;
    }
}
