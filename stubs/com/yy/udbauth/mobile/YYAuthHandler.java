// Stand-in for the UDB sign-in SDK (outside code): a handler of the auth link's messages, routed
// by @MessageHandler number as the protocol SDK's handlers are.
package com.yy.udbauth.mobile;

import android.os.Looper;

import com.bratevik.api.mobile.YYHandler;

public abstract class YYAuthHandler extends YYHandler {
    public YYAuthHandler(Looper looper) {
        super(looper);
    }
}
