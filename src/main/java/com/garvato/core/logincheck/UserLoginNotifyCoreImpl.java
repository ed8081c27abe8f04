/*
 * Watches the service connection and, once it reports STATE_READY while the user is logged in,
 * starts a cycle on the main thread: one run immediately, then one at about 01:00 each following
 * day. Each run calls reqUpdateCurrentUid and re-posts itself. The constructor binds
 * UserLoginEventProxy, registers UserLoginProtocols and creates the Handler.
 */
package com.garvato.core.logincheck;

import holder.ConnectStateHolder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.AbstractBaseCore;
import com.yy.core.yyp.base.IEntClient;

@DartsRegister(dependent = LoginUidCore.class)
public class UserLoginNotifyCoreImpl extends AbstractBaseCore implements LoginUidCore {
    private static final String TAG = "UserLoginNotifyCoreImpl";
    private EventBinder eventBinder;
    /**
     * Set to true on a STATE_READY event and never reset by this class.
     */
    private boolean isServiceReady = false;
    /**
     * The single refresh Runnable; run() re-posts whatever this field holds.
     */
    private Runnable refreshTask;
    private Handler handler;

    public UserLoginNotifyCoreImpl() {
        onEventBind();
        UserLoginProtocols.registerProtocols();
        // The Handler is assigned only after onEventBind returns; scheduleUidRefresh checks it for
        // null before posting.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 调度定时刷新 UID 的任务。
     * 立即执行一次，之后在次日凌晨 1 点左右再次执行。
     */
    private void scheduleUidRefresh() {
        // 如果已有待执行的定时任务，先移除
        if (refreshTask != null) {
            if (handler != null) {
                // Cancelling the old task first keeps repeated STATE_READY events from starting
                // parallel daily chains.
                handler.removeCallbacks(refreshTask);
            }
            refreshTask = null;
        }

        // 创建定时任务
        if (refreshTask == null) {
            refreshTask = new Runnable() {
                @Override
                public void run() {
                    // 安排下一次刷新任务
                    handler.postDelayed(refreshTask, getNextRefreshDelay());

                    // 执行 UID 刷新操作
                    reqUpdateCurrentUid(getContext());
                }
            };
        }

        // 立即执行首次任务
        if (handler != null && refreshTask != null) handler.post(refreshTask);
    }

    /**
     * 计算到次日凌晨 1 点的延迟。
     *
     * @return 延迟的毫秒数
     */
    public long getNextRefreshDelay() {
        long currentTimeMillis = System.currentTimeMillis();

        // 获取当前时间的小时、分钟和秒
        int currentHour = TimeUtils.getHour(currentTimeMillis);
        int currentMinute = TimeUtils.getMinute(currentTimeMillis);
        int currentSecond = TimeUtils.getSecond(currentTimeMillis);

        // 计算到次日 01:00 的延迟
        long delayMillis = TimeUtils.HOUR.toMillis(25L) - TimeUtils.HOUR.toMillis(currentHour)
                - TimeUtils.MINUTE.millisOf(currentMinute) - TimeUtils.SECOND.millisOf(currentSecond);

        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "getTime time: " + delayMillis);
        }

        return delayMillis;
    }


    @BusEvent(sync = true)
    public void onSvcConnectChange(ConnectStateHolder event) {

        IEntClient.SvcConnectState state = event.getState();
        if (Logger.isDebugEnabled()) {
            Logger.debug(TAG, "onSvcConnectChange" + state);
        }
        // Other states leave isServiceReady unchanged and request nothing.
        if (state == IEntClient.SvcConnectState.STATE_READY) {
            isServiceReady = true;
            requestUid();
        }
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The proxy is created once and reused on later binds.
        if (eventBinder == null) {
            eventBinder = new UserLoginEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    @Override
    public void requestUid() {
        if (Logger.isDebugEnabled())
            Logger.debug(TAG, "requestUid login : " + LoginUtil.isLogined() + " isState: " + isServiceReady);

        // Both must hold. Otherwise nothing is scheduled until requestUid is called again, which
        // this class does on the next STATE_READY.
        if (isServiceReady && LoginUtil.isLogined()) {
            scheduleUidRefresh();
        }
    }

    @Override
    public void reqUpdateCurrentUid(Context context) {
    }


}
