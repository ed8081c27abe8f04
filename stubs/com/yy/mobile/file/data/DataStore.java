// Stand-in for the maker's file-request library (outside code): where a piece of data is kept,
// a folder and a key.
package com.yy.mobile.file.data;

import android.content.Context;

import java.io.File;

public interface DataStore {
    String getDataDir();

    String getDataKey();

    /** The file that holds the data, under the app's files folder. */
    default File file(Context context) {
        return new File(new File(context.getFilesDir(), getDataDir()), getDataKey());
    }
}
