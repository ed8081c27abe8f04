/*
 * YYHandler bound to the looper it is given. It keeps the EventBus passed in, a fixed 500 ms
 * interval, and last-sent and last-received times that start at 0.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.yy.mobile.EventBus;
import com.bratevik.api.mobile.YYHandler;

public class MediaVideoHandlerImpl extends YYHandler {

    private static final String TAG = "ImHandler";

    private static final long INTERVAL_MS = 500;

    private final EventBus callback;

    private long lastSentTime = 0;

    private long lastRecvTime = 0;

    public MediaVideoHandlerImpl(@NonNull Looper looper, @NonNull EventBus callback) {
        super(looper);
        this.callback = callback;
    }

}
