/*
 * Holds basic app settings delivered by the config center under the mobyy-base code. Fields marked
 * with BssValue name the property and, where given, the key they are bound to, while marked
 * methods receive a property's raw string and parse it. The parsers either fill fields of this
 * object (the live-game exclusion lists, tips and mapping, the web blacklist, the raw gslb text)
 * or pass the value on to helpers for notch and immersion settings, network stacks, event
 * reporting and preferences. Most parsers catch JSON errors and log or ignore them.
 */
package com.garvato.core.config.model;

import hiidoevent.WellatoEventHelper;
import httpsconfig.HttpsConfigHelper;

import android.util.Log;
import android.util.SparseArray;

import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;
import com.yy.immersion.ImmersionHelper;
import com.yy.immersion.ImmersionWhiteListHelper;
import com.yy.mobile.http.HttpConfigHelper;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过配置中心获取的配置项
 */
@BssConfig(bssCode = "mobyy-base", name = "AppBasicsConfig")
public class AppBasicsData {
    /**
     * Log tag shared by the Log and MLog calls in the parsers below.
     */
    private static final String TAG = "AppBasicsData";

    /**
     * 域名列表
     */
    @BssValue(property = "DNSv2")
    public String mDNSv2;

    /**
     * OKHttpv2 网络库配置
     */
    @BssValue(property = "OKHttp")
    public String mOKHttp;

    /**
     * Not bound directly; parseGslbConfig stores the raw gslb message here.
     */
    public String mGslb;

    @BssValue(property = "universal_json_support_type")
    public Map<String, List<String>> mapConfig = new HashMap<>();

    /**
     * 免流量区域GRID图标
     */
    @BssValue(key = "gridIconUrl", property = "FreeTrafficAreaConfig")
    public String mGridIconUrl;
    /**
     * 免流量区域GRID标题
     */
    @BssValue(key = "gridTitle", property = "FreeTrafficAreaConfig")
    public String mGridTitle;

    /**
     * 发现页热门推送刷新间隔
     */
    @BssValue(key = "refreshInterval", property = "headLinesRefreshInterval")
    public long mDiscoveryHeadLinesRefreshInterval;

    /**
     * 发现页面曝光时间
     */
    @BssValue(key = "diversion_home_expose_time", property = "DiscoverAsyncContent")
    public int mDiscoveryExposeTime;

    @BssValue(property = "TabLocation")
    public String mTabLocation;

    @BssValue(property = "onepiece_live_home")
    public String mOnePieceLiveHome;

    /**
     * 开机三秒幸运星提示框的显示开关
     */
    @Deprecated
    @BssValue(key = "visible", property = "HappyCampTip")
    public int mShowHappyCampTip = -1;

    /**
     * 异步任务-展示次数
     */
    @BssValue(key = "showCount", property = "AsyncContent")
    public int mAsyncContentShowCount = 0;

    /**
     * 异步任务-展示次数后的停留时间
     */
    @BssValue(key = "diversion_home_expose_time", property = "AsyncContent")
    public int mAsyncContentDiversionHomeExposeTime = 0;

    /**
     * 异步内容和频道频率控制-开关
     */
    @BssValue(key = "isOpen", property = "AsyncContentExemptionSwitch")
    public int mAsyncContentExemptionSwitch = 0;

    /**
     * 新手引导异步内容和频道频率控制-异步内容出现次数，超过后免除弹异步内容，标签出现次数
     */
    @BssValue(key = "showCount", property = "AsyncContentGuide")
    public int mAsyncContentGuideShowCount = 0;

    /**
     * 新手引导异步内容和频道频率控制-标签出现后的停留时间
     */
    @BssValue(key = "stayTime", property = "AsyncContentGuide")
    public int mAsyncContentGuideStayTime = 0;

    /**
     * 是否要在onepiece的Googlefirebase记录曝光和边栏进入事件， 1-不记录 0-记录;
     */
    @BssValue(key = "switch", property = "homePageExposeAndJoinAlbeTro")
    public int homePageExposeAndJoinAlbeTro = 0;

    /**
     * Not bound directly; parseLiveGameConfig fills both tips from error_tips_user and
     * error_tips_host.
     */
    public String mUserErrorTips;
    public String mHostErrorTips;

    /**
     * 绑定手机号最大跳过次数
     */
    @BssValue(key = "skipcount", property = "bindingPhoneSkipCount")
    public int mBingPhoneSkipCount = -1;

    /**
     * 强制绑定手机号
     */
    @BssValue(key = "switch", property = "ForceBindPhone")
    public int mForceBindPhone = 0;

    /**
     * 部分注册强制绑定手机号，0为关，1为开
     */
    @BssValue(key = "partRegisterSwitch", property = "ForceBindPhone")
    public int mPartRegisterForceBindPhone = 0;

    /**
     * 冷启动时，频道界面未加入频道，隔着X次直接弹首页运营页
     */
    @BssValue(property = "DidNotJoinChannelAfterTheHomePageAppeared")
    public int mDidNotJoinChannelAfterTheHomePageAppeared = 11;

    /**
     * 1为低端机 0为非低端机 -1不定义
     */
    @BssValue(key = "isLowEndModel", property = "LowEndModels")
    public int isLowEndModel = -1;

    /**
     * 请求开屏超时上限
     */
    @BssValue(property = "splash_request_timeout")
    public float advertiseRequestTimeout = 0.2f;

    /**
     * 刘海屏配置json
     */
    @BssValue(property = "NotchConfig")
    public void getNotchConfig(String json) {
        try {
            JSONObject config = new JSONObject(json);
            // optBoolean with a false default means a config without hasNotch clears the notch
            // flag rather than leaving it unchanged.
            ImmersionHelper.setNotchFlag(config.optBoolean("hasNotch", false));
        } catch (JSONException e) {
            MLog.error(TAG, "updateNotchFlag:", e);
        }
    }

    /**
     * Passes the raw string straight to the white-list helper, with no empty check or JSON parsing
     * here.
     */
    @BssValue(property = "immersionWhiteList")
    public void getImmersionConfig(String json) {
        ImmersionWhiteListHelper.setWhiteList(json);
    }

    /**
     * thread opt switch
     */
    @BssValue(key = "switch749", property = "ThreadOptConfig")
    public int mThreadOptSwitch = 0;

    /**
     * bitmap resize 开关
     */
    @BssValue(key = "open", property = "ResizeBitmapConfig")
    public int mResizeBitmapConfig = 0;

    /**
     * watchdog not feeding 9.0 以上机型杀死进程开关
     */
    @BssValue(key = "open_above_9", property = "WatchDogKiller")
    public int mWatchDogKillerOpenAbove9 = 0;

    /**
     * watchdog not feeding debug开关
     */
    @BssValue(key = "debug_enable", property = "WatchDogKiller")
    public int mWatchDogKillerDebugEnable = 0;

    /**
     * fd优化开关
     */
    @BssValue(key = "switch", property = "CrashSdkFd")
    public int mCrashSdkFdSwitch = 0;

    /**
     * 视频解码策略开关
     */
    @BssValue(key = "switch", property = "VideoDecodeType")
    public int mVideoDecodeSwitch = 0;

    /**
     * 内存优化开关，为1的时候打开
     */
    @BssValue(key = "switch", property = "MemoryOptConfig")
    public int memoryOptConfig = 0;

    /**
     * 对指定注册渠道给予特殊处理,
     */
    @BssValue(key = "registerByYY", property = "AccountConfig")
    public int registerByYY = 0;

    /**
     * rx 线程优化，为1的时候打开
     */
    @BssValue(key = "cpu_switch", property = "RxThreadOptConfig")
    public int mRxCpuThreadOptSwitch = 1;

    /**
     * rx 线程优化，为1的时候打开
     */
    @BssValue(key = "io_switch", property = "RxThreadOptConfig")
    public int mRxIOThreadOptSwitch = 1;

    /**
     * Shares the AccountConfig property with registerByYY but reads a different key, and starts at
     * 1 rather than 0.
     */
    @BssValue(key = "cancelBaiduByYY", property = "AccountConfig")
    public int cancelBaiduByYY = 1;

    /**
     * 内部类泄露优化开关
     */
    @BssValue(key = "isOpen", property = "InnerClassLeakConfig")
    public int innerClassLeakOpen = 0;

    /**
     * 线上webview crash 回捞数据
     */
    @BssValue(key = "switch", property = "webview_opt")
    public int mWebviewDataOpt = 0;

    @BssValue(key = "switch", property = "yalog_config")
    public int yalogSwitch = 0;

    /**
     * rx 泄露优化开关 为1的时候打开
     */
    @BssValue(key = "cpu_switch", property = "RxLeakConfig")
    public int mRxLeakCpuSwitch = 1;

    /**
     * rx 泄露优化开关 为1的时候打开
     */
    @BssValue(key = "io_switch", property = "RxLeakConfig")
    public int mRxLeakIOSwitch = 1;

    @BssValue(property = "CrashSdkFdParams")
    public void parseCrashSDKFdParams(String params) {
        // Logged before parsing, so malformed input still shows up in the debug log.
        Log.d(TAG, "CrashSDKFdParams: " + params);
        try {
            JSONObject jsonObject = new JSONObject(params);
            // getBoolean throws when a key is missing or not a boolean, so a failure on inline
            // also skips javaStack; if only javaStack fails, inline has already been written.
            PreferenceHelper.getEditor().putBoolean("crash_sdk_fd_params_inline", jsonObject.getBoolean("inline"));
            PreferenceHelper.getEditor().putBoolean("crash_sdk_fd_params_javaStack", jsonObject.getBoolean("javaStack"));
        } catch (Exception e) {
            MLog.warn(TAG, "err:" + e);
        }
    }

    @BssValue(property = "SickTestSwitcher")
    public void parseSickTestSwitcher(String json) {
        Log.d(TAG, "HUNT:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Stores the open flag under the preference key SickTestSwitcher; a missing or
            // non-boolean open writes nothing and only logs a warning.
            PreferenceHelper.getEditor().putBoolean("SickTestSwitcher", jsonObject.getBoolean("open"));
        } catch (Exception e) {
            MLog.warn(TAG, "err:" + e);
        }
    }

    /**
     * These collections are cleared and refilled in place by parseLiveGameConfig, so any reference
     * held elsewhere sees the new contents.
     */
    public List<Long> mHostExcludeGames = new ArrayList<>();

    public List<Long> mUserExcludeGames = new ArrayList<>();

    public Map<Integer, Long> mPluginIdPlayoneIdMapping = new HashMap<>();

    @BssValue(property = "live_game_config")
    public void parseLiveGameConfig(String json) {
        // When StringUtils.isEmpty reports the message empty, every live-game field keeps its
        // previous value.
        if (!StringUtils.isEmpty(json)) {
            // Both lists are cleared up front, so they reflect only this message: a previous host
            // list [1, 2, 3] followed by a message with [5] leaves [5].
            mHostExcludeGames.clear();
            mUserExcludeGames.clear();
            JSONObject jb = null;
            try {
                jb = new JSONObject(json);
                // getJSONArray throws if the key is missing or not an array, which ends the parse;
                // the user list then stays empty, and the tips and mapping keep their old values.
                JSONArray jao = jb.getJSONArray("exclude_game_host");
                for (int m = 0; jao != null && m < jao.length(); m++) {
                    mHostExcludeGames.add(jao.getLong(m));
                }
                mHostErrorTips = jb.getString("error_tips_host");
                jao = jb.getJSONArray("exclude_game_user");
                for (int m = 0; jao != null && m < jao.length(); m++) {
                    mUserExcludeGames.add(jao.getLong(m));
                }
                mUserErrorTips = jb.getString("error_tips_user");

                // The mapping is cleared only after both lists and both tips parsed, so a failure
                // earlier leaves the old mapping intact.
                mPluginIdPlayoneIdMapping.clear();
                JSONObject jmapping = jb.getJSONObject("playoneid_pluginid_mapping");
                if (jmapping != null) {
                    Iterator<String> iterator = jmapping.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Each JSON key is parsed with Integer.valueOf, so keys must be decimal
                        // integer strings; for example {"12": 3001} yields 12 mapped to 3001L.
                        mPluginIdPlayoneIdMapping.put(Integer.valueOf(key), jmapping.getLong(key));
                    }
                }

            } catch (JSONException e) {
                // Only JSONException is handled here; entries added before the failure stay in the
                // lists.
                MLog.error(TAG, "parseLiveGameConfig error", e);
            }
        }
    }

    @BssValue(property = "cronet_config")
    public void parseCronetConfig(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(message);
            HttpConfigHelper.sInstance.applyCronetConfig(jsonObject);
        } catch (JSONException e) {
            //ignore
        }
    }

    @BssValue(property = "cronet_persist_config")
    public void parseCronetPersistConfig(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(message);
            HttpConfigHelper.sInstance.applyCronetPersistConfig(jsonObject);
        } catch (JSONException e) {
            //ignore
        }
    }

    @BssValue(property = "cronet_priority_config")
    public void parseCronetPriorityConfig(String json) {
        if (StringUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            HttpConfigHelper.sInstance.applyCronetPriorityConfig(jsonObject);
        } catch (JSONException e) {
        }
    }


    @BssValue(property = "WellatoEventConfig")
    public void parseWellatoEventConfig(String config) {
        WellatoEventHelper.sInstance.applyConfig(config);
    }

    @BssValue(property = "quic_config")
    public void parseQuicConfig(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(message);
            HttpConfigHelper.sInstance.applyQuicConfig(jsonObject);
        } catch (JSONException e) {
            //ignore
        }
    }

    @BssValue(property = "gslb")
    public void parseGslbConfig(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        // The raw text is stored before parsing, so mGslb keeps the message even when it is not
        // valid JSON and the helper is never called.
        mGslb = message;

        try {
            JSONObject jsonObject = new JSONObject(message);
            HttpConfigHelper.sInstance.applyGslbConfig(jsonObject);
        } catch (JSONException e) {
            //ignore
        }
    }

    @BssValue(property = "https")
    public void parseHttpsConfig(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        // Unlike the other network parsers, this passes the raw string on without parsing it into
        // JSON first.
        HttpsConfigHelper.applyConfig(message);
    }

    @BssValue(property = "JsSupportSchemeConfig")
    public void parseJsSupportScheme(String supportSchemes) {
        Log.d(TAG, "JsSupportSchemeConfig: " + supportSchemes);
        // Stores the value as given, with no empty check, under the preference key
        // JsSupportSchemeConfig.
        PreferenceHelper.getEditor().putString("JsSupportSchemeConfig", supportSchemes);
    }

    @BssValue(property = "Web_Redirect_Config")
    public void parseWebRedirect(String json) {
        try {
            // Malformed JSON throws here, before the clear, so the previous blacklist is kept.
            JSONObject jb = new JSONObject(json);
            JSONArray jo = jb.optJSONArray("WebBlackListConfig");
            // Once this clear has run, a message without a WebBlackListConfig array leaves the
            // list empty.
            mBlackNameList.clear();
            for (int i = 0; i < jo.length(); i++) {
                // Entries are keyed by array position and the list is cleared first, so a
                // shorter array leaves no entries from an earlier, longer one.
                mBlackNameList.put(i, jo.get(i).toString());
            }
        } catch (Exception e) {
            // Any exception is logged at info level without the exception itself.
            MLog.info(TAG, "parser error!");
        }
    }

    /**
     * Keyed by array position 0 to n−1; each element holds the text form of the matching entry in
     * WebBlackListConfig.
     */
    public SparseArray<String> mBlackNameList = new SparseArray<>();

}
