/*
 * Receives signal SDK responses about temporary channels and user audio permission, and
 * republishes each one as an event object on the default EventBus. The two channel handlers build
 * their args from the event's getters, or use the no-argument constructor when the event is null,
 * so they post in either case. The permission handler passes the raw event through unchanged.
 */
package com.yy.mobile.sdkwrapper.login;

import app.login.event2.LoginDestroyTempChannelEventArgs;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.yy.mobile.EventBus;
import com.yy.mobile.sdkwrapper.login.event.LoginApplyTempChannelEventArgs;
import com.yy.mobile.sdkwrapper.login.event.LoginGetUserBaseAuthInfoEventArgs;
import com.yy.mobile.util.log.Logger;
import com.bratevik.api.login.LoginEvent;
import com.bratevik.api.mobile.YYHandler;

public class LoginSignalHandler extends YYHandler{

    /**
     * Cached EventBus, fetched lazily by getLoginManager on first use.
     */
    private EventBus loginManager;
    private static final String TAG = "LoginSignalHandler";

    LoginSignalHandler(@NonNull Looper looper) {
        super(looper);
    }

    private EventBus getLoginManager() {
        if (loginManager == null) {
            loginManager = EventBus.getDefault();
        }
        return loginManager;
    }

    /**
     * Copies the game, channel id, refresh interval, error code and version from the response, and
     * logs the args through string concatenation before posting.
     */
    @MessageHandler(message = 110017)
    public void onApplyTempChannelRes(LoginEvent.ETLoginApplyTempChannel et) {
        Logger.i(TAG, "receive onApplyTempChannelRes Event");
        LoginApplyTempChannelEventArgs eventArgs;
        if (et != null) {
            eventArgs=new LoginApplyTempChannelEventArgs(
                    et.getMGame(),
                    et.getMChannelId(),
                    et.getMRefreshInterval(),
                    et.getMErrorCode(),
                    et.getVersion()
            );
            Logger.i(TAG,"onApplyTempChannelRes : eventArgs=" + eventArgs);
        }else {
            eventArgs=new LoginApplyTempChannelEventArgs();
            Logger.i(TAG,"onApplyTempChannelRes et == null, eventArgs=" + eventArgs);
        }

        getLoginManager().post(eventArgs);
    }

    @MessageHandler(message = 110018)
    public void onDestroyTempChannelRes(LoginEvent.ETLoginDestroyTempChannel et) {
        Logger.i(TAG, "receive ETLoginDestroyTempChannel Event");
        LoginDestroyTempChannelEventArgs eventArgs;
        if (et != null) {
            eventArgs=new LoginDestroyTempChannelEventArgs(
                    et.getMErrorCode()
            );
            Logger.i(TAG,"onDestroyTempChannelRes : eventArgs=" + eventArgs);
        }else {
            eventArgs=new LoginDestroyTempChannelEventArgs();
            Logger.i(TAG,"onDestroyTempChannelRes et == null, eventArgs=" + eventArgs);
        }

        getLoginManager().post(eventArgs);
    }

    @MessageHandler(message = 110020)
    public void onGetUserAudioPermission(LoginEvent.ETQueryAudioPermissionRes et) {
        Logger.i(TAG,"receive queryUserAudioPermission res");
        getLoginManager().post(new LoginGetUserBaseAuthInfoEventArgs(et));
    }
}
