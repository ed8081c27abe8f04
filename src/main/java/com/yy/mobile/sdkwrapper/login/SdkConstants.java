/*
 * Holds shared string keys, action names, request codes and result codes as constants; the class
 * contains no logic.
 */
package com.yy.mobile.sdkwrapper.login;

/**
 * public static final String and int fields initialised with literals are compile-time constants,
 * which Java inlines into callers. Changing a value here therefore requires rebuilding the code
 * that uses it.
 */
public class SdkConstants {
    public static final String SDK_VERSION = "1.0.0";

    public static final String KEY_SDK_VER = "sdkver";
    public static final String KEY_INTENT = "intent";
    public static final String KEY_REQUEST_CODE = "request_code";
    public static final String KEY_ACTION = "action";
    public static final String KEY_BUNDLE = "bundle";

    public static final String KEY_APP_ID = "appid";
    public static final String KEY_APP_KEY = "appkey";
    public static final String KEY_APP_NAME = "appname";
    public static final String KEY_APP_VER = "appver";

    public static final int REQUEST_MAGIC = 444222199;

    public static final String KEY_APP_DEVICE_ID = "appdeviceid";
    public static final String KEY_APP_DEVICE_INFO = "appdeviceinfo";

    public static final String KEY_SHARE_JSON = "share_json";

    public static final String KEY_CALLING_PACKAGE = "calling_package";
    public static final String KEY_CALLING_SIGN = "calling_sign";
    /**
     * The three request codes are consecutive and line up by name with the three ACTION_ strings
     * below. A new pair should take a code not already used.
     */
    public static final int REQUEST_CODE_LOGIN = 62345;
    public static final int REQUEST_CODE_SHARE = 62346;
    public static final int REQUEST_CODE_POPUP_TOKEN = 62347;

    public static final String ACTION_LOGIN = "action_login";
    public static final String ACTION_SHARE = "action_share";
    public static final String ACTION_POPUP_TOKEN = "action_popup_token";

    public static final String KEY_RES_JSON = "resjson";
    public static final String KEY_UID = "uid";
    public static final String KEY_CREDIT = "credit";
    public static final String KEY_OPENID = "openid";
    public static final String KEY_ACCESS_CODE = "access_code";
    public static final String KEY_RES_CODE = "resCode";
    public static final String KEY_RES_MSG = "resMsg";

    /**
     * These result codes are plain ints referenced by name; nothing in this class gives them any
     * meaning.
     */
    public static final int RESULT_CODE_A = 444111001;
    public static final int RESULT_CODE_B = 444111002;
    public static final int RESULT_CODE_C = 444222000;
    public static final int RESULT_CODE_D = 444222001;
    public static final int RESULT_CODE_E = 444222002;
    public static final int RESULT_CODE_F = 444222003;
    public static final int RESULT_CODE_G = 444222104;
    public static final int RESULT_CODE_H = 444222105;
}
