/*
 * Converts a query-audio-permission response from LoginEvent into an immutable event holding one
 * AuthCode and a message. The response code is checked first. Only a zero code leads to matching
 * the permission value against the QueryAudioPermissionType constants, and every branch logs its
 * outcome.
 */
package com.yy.mobile.sdkwrapper.login.event;

import com.yy.mobile.util.log.Logger;
import com.bratevik.api.login.LoginEvent;

/**
 * 返回基本鉴权状态事件
 */
public class LoginGetUserBaseAuthInfoEventArgs {

    private static final String TAG = "LoginGetUserBaseAuthInfoEventArgs";

    /**
     * AUTH_NONE means the query itself returned a non-zero code. AUTH_FAIL_OTHER_REASON means the
     * query succeeded but carried a permission value that none of the known constants match.
     */
    public enum AuthCode {
        AUTH_NONE,
        AUTH_OK,
        AUTH_UNBIND_PHONE,
        AUTH_IP_OVERSEAS,
        AUTH_DISABLE_VOICE_ALL_PLATFORM,
        AUTH_FAIL_OTHER_REASON
    }

    public final AuthCode authCode;

    // 发言接口系统维护提示信息
    public final String maintenanceMessage;


    public LoginGetUserBaseAuthInfoEventArgs(LoginEvent.ETQueryAudioPermissionRes info) {
        // A non-zero resCode skips every permission check, so authCode becomes AUTH_NONE whatever
        // permission value the response holds.
        if (info.getResCode() == 0) {
            if (info.getPermission() == LoginEvent.QueryAudioPermissionType.INSTANCE.getRes_RES_PERMISSION_PASS()) {
                authCode = AuthCode.AUTH_OK;
                Logger.info(TAG, "user has auth");
            } else if (info.getPermission() == LoginEvent.QueryAudioPermissionType.INSTANCE.getRes_RES_PERMISSION_UNBIND_PHONE()) {
                Logger.info(TAG, "user not bind phone:" + info.getMsg());
                authCode = AuthCode.AUTH_UNBIND_PHONE;
            } else if (info.getPermission() == LoginEvent.QueryAudioPermissionType.INSTANCE.getRes_RES_PERMISSION_NOT_IN_TERRITORY_IP_RANGE()) {
                Logger.info(TAG, "overseas ip:" + info.getMsg());
                authCode = AuthCode.AUTH_IP_OVERSEAS;
            } else if (info.getPermission() == LoginEvent.QueryAudioPermissionType.INSTANCE.getRes_RES_PERMISSION_DISABLE_VOICE_ALL_PLATFORM()) {
                Logger.info(TAG, "disable voice all platform:" + info.getMsg());
                authCode = AuthCode.AUTH_DISABLE_VOICE_ALL_PLATFORM;
            } else {
                authCode = AuthCode.AUTH_FAIL_OTHER_REASON;
                Logger.info(TAG, "parse permission error:" + info.getPermission());
            }
        } else {
            authCode = AuthCode.AUTH_NONE;
            Logger.info(TAG, "resCode is:" + info.getResCode() + ", msg:" + info.getMsg());
        }

        // Assigned the same fixed text for every response, independent of resCode or permission.
        maintenanceMessage = "系统维护中，部分发言功能受限，十分抱歉。";
    }
}
