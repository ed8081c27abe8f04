/*
 * Wraps a MediaVideoHandlerImpl built from the given looper and EventBus and keeps the EventBus as
 * well. The holder is the type AudioEngine's addMsgHandler and removeMsgHandler take, while
 * getHandler is package-private, so only code in this package reaches the inner handler.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.yy.mobile.EventBus;

public class MediaVideoHandlerHolder {

    private static final String TAG = "MediaVideoHandler";

    private final MediaVideoHandlerImpl handler;
    private final EventBus callback;

    public MediaVideoHandlerHolder(@NonNull Looper looper, @NonNull EventBus callback){
        this.callback = callback;
        this.handler = new MediaVideoHandlerImpl(looper, callback);
    }

    MediaVideoHandlerImpl getHandler(){
        return handler;
    }

}
