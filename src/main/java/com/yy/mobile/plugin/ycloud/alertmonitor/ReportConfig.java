/*
 * Holds the reporting rules for AlertEventManager: a persisted on/off flag, the interval between
 * sends, the cap on groups per request, and the check that decides whether a batch may go out.
 */
package com.yy.mobile.plugin.ycloud.alertmonitor;

import locator.ServiceLocator;

import android.content.Context;

import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.pref.PreferenceHelper;
import com.garvato.core.ent.EntCoreApi;
import com.yy.core.yyp.base.IEntClient;

public class ReportConfig {

    private static final int DELAY_SHORT_MS = 60000;
    private static final int DELAY_LONG_MS = 300000;
    private static final int MAX_REPORT_EVENTS = 15;

    public void setReportEnabled(boolean enable) {
        PreferenceHelper.getInstance().putBoolean(REPORT_ENABLE_KEY, enable);
    }


    private boolean isReportEnabledPref(){
        return PreferenceHelper.getInstance().getBoolean(REPORT_ENABLE_KEY, false);
    }

    private boolean isSvcReady(){
        EntCoreApi entCoreApi = ServiceLocator.getCore(EntCoreApi.class);
        IEntClient.SvcConnectState state = entCoreApi.getSvcConnectState();
        return state == IEntClient.SvcConnectState.STATE_READY;
    }

    private static final String REPORT_ENABLE_KEY = "SHENQU_ERROR_REPORT_ENABLE";


    public int getMaxReportEvents(){
        return MAX_REPORT_EVENTS;
    }

    /**
     * Wi-Fi gives 1 minute between reports, any other connection 5 minutes.
     */
    public long getReportDelay(Context context){
        if (NetworkInfoUtil.isWifiActive(context)) {
            return DELAY_SHORT_MS;
        } else {
            return DELAY_LONG_MS;
        }
    }

    /***
     *
     * @return 是否需要上报
     */
    public boolean shouldReport(Context context) {
        // All three must hold: the stored flag (false when never set), an available network and a
        // ready service connection.
        return isReportEnabledPref() && NetworkInfoUtil.isNetworkAvailable(context) && isSvcReady();
    }
}
