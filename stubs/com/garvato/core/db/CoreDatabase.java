// Stand-in for the maker's account database SDK (outside code): keeps the context it is set up
// with.
package com.garvato.core.db;

import android.content.Context;

public final class CoreDatabase {
    private static volatile Context context;

    private CoreDatabase() {
    }

    public static void initialize(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
