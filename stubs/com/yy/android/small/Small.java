// Stand-in for the Small plug-in framework (outside code, the host program's loader): here the
// host is the app's own process, so the plug-ins' WebView needs no host-side preparation.
package com.yy.android.small;

import android.app.Application;

public final class Small {
    private Small() {
    }

    public static void initWebView(Application application) {
    }
}
