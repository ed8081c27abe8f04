/*
 * Holds the multi-kick info for the current channel session in a lazily created singleton. After
 * init binds it to the event bus, each ValueHolder event replaces the stored KickInfo with the
 * holder's value. Each channel-join event clears it to null, so a new join drops the previous
 * session's kick info. init must run before events arrive; until then the field stays null.
 */
package com.yy.mobile.channelkick;

import app.channel.data.ValueHolder;

import channelevent.JoinChannelEvent;

import kickinfo.KickInfo;

import androidx.annotation.Nullable;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.Logger;

@DontProguardClass
public class MultiKickOffManager extends EmptyEventCompat {

    private static final String TAG = "MultiKickOffManager";
    private EventBinder mEventBinder;

    /**
     * Null until a ValueHolder event or a direct update sets it, and reset to null on every join.
     */
    private KickInfo mSessMultiKick;


    private MultiKickOffManager() {
    }

    public static MultiKickOffManager getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * INSTANCE is built the first time getInstance touches Holder, and JVM class initialisation
     * makes that creation happen once even across threads.
     */
    private static class Holder{
        private static final MultiKickOffManager INSTANCE = new MultiKickOffManager();
    }

    @Nullable
    public KickInfo getSessMultiKick() {
        Logger.debug(TAG, "getSessMultiKick called: %s", mSessMultiKick);
        return mSessMultiKick;
    }

    public void init() {
        onEventBind();
    }

    @BusEvent
    public void onCurrentMultiKick(ValueHolder eventArgs) {
        Logger.info(TAG, "onCurrentMultiKick() called with: eventArgs = [" + eventArgs + "]");
        updateSessMultiKick(eventArgs.getValue());
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created once and reused, and its compareAndSet keeps repeated init calls
        // from doubling subscriptions.
        if (null == mEventBinder) {
            mEventBinder = new MultiKickOffManager$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (null != mEventBinder) {
            mEventBinder.unBindEvent();
        }
    }

    @BusEvent(sync = true)
    public void onJoinChannelProcess(JoinChannelEvent event) {
        Logger.info(TAG, "onJoinChannelProcess");
        updateSessMultiKick(null);
    }

    public void updateSessMultiKick(KickInfo sessMultiKick) {
        Logger.info(TAG, "updateSessMultiKick() called with: sessMultiKick = [" + sessMultiKick + "]");
        mSessMultiKick = sessMultiKick;
    }
}
