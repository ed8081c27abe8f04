// Stand-in for the UDB sign-in SDK's verification web page (outside code; the sign-in service is not
// rebuilt): no page can be shown, so each request is answered at once as cancelled (result code 1).
package com.yy.udbauth.ui;

import android.content.Context;
import android.os.ResultReceiver;

public final class LoginWebviewActivity {
    private LoginWebviewActivity() {
    }

    public static void startForUrl(Context context, String url, String title, ResultReceiver receiver) {
        receiver.send(1, null);
    }

    public static void startForJs(Context context, String url, String title, ResultReceiver receiver) {
        receiver.send(1, null);
    }
}
