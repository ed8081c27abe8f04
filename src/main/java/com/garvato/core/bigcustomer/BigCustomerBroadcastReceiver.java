/*
 * Shows a one-button dialog for each BigCustomerText pushed on the event bus, and reports the
 * user's online status for that text. A single instance is created when the class initialises. Its
 * constructor binds a BigCustomerDialogEventProxy straight away, and that proxy then hands each
 * BigCustomerText to onPushBigCustomerDialog. The eventBinder field is created lazily and kept
 * across bind and unbind.
 */
package com.garvato.core.bigcustomer;

import locator.ServiceLocator;

import android.app.Activity;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityChecker;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.util.log.Logger;

public class BigCustomerBroadcastReceiver extends EmptyEventCompat {
    /**
     * Eager static instance, so the constructor and with it the event binding run when the class
     * is first initialised.
     */
    private static BigCustomerBroadcastReceiver INSTANCE = new BigCustomerBroadcastReceiver();

    private EventBinder eventBinder;

    private static final String LOG_TAG = "BigCustomerBroadcastReceiver";

    /**
     * Private, so the getInstance object is the only one. Binding from the constructor means no
     * caller has to call onEventBind first.
     */
    private BigCustomerBroadcastReceiver() {
        onEventBind();
    }

    public static BigCustomerBroadcastReceiver getInstance() {
        return INSTANCE;
    }

    @BusEvent()
    public void onPushBigCustomerDialog(BigCustomerText bigCustomerText) {
        // Null text or an empty title or subtitle ends the call before anything is logged,
        // reported or shown.
        if (bigCustomerText == null || StringUtils2.isEmpty(bigCustomerText.getTitle()) || StringUtils2.isEmpty(bigCustomerText.getSubtitle())) {
            return;
        }
        Logger.info(LOG_TAG, "[onPushBigCustomerDialog] args.getTip() = " + bigCustomerText.getTitle() + "args.getUuid() == " + bigCustomerText.getSubtitle());
        if(ServiceLocator.getService(BigCustomerCore.class) != null) {
            // The report pairs the current uid with the subtitle and runs before the activity
            // check, so it is sent even when no dialog can be shown.
            ServiceLocator.getService(BigCustomerCore.class).reportBigCustomerOnlineStatus(LoginUtil.getCurrentUid(), bigCustomerText.getSubtitle());
        }

        Activity topActivity = YYActivityManager.INSTANCE.getCurrentActivity();
        // Without a live current activity the method stops after the report, and no dialog is
        // built.
        if (!ActivityChecker.isAlive(topActivity)){
            return;
        }

        DialogLinkManager dialog = new DialogLinkManager(YYActivityManager.INSTANCE.getCurrentActivity());
        // Only the title is shown, and the OK listener has an empty body, so pressing OK triggers
        // no further work here.
        dialog.showContentOkDialog(bigCustomerText.getTitle(), false, false, new OkListener() {
            @Override
            public void onOk() {
            }
        });
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The proxy is created once and kept, so later binds reuse the same object.
        if (eventBinder == null){
            eventBinder = new BigCustomerDialogEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (eventBinder != null){
            // eventBinder is not cleared here, so a later onEventBind calls bindEvent again on
            // this same proxy.
            eventBinder.unBindEvent();
        }
    }
}
