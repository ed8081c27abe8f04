/*
 * Implements the feedback service. getFeedbackClassify fetches the feedback categories and parses
 * the JSON array into SuggestClassify objects with nested SuggestInfo trees. The parsed categories
 * refill one shared list, and a SuggestClassifyEvent is broadcast after every fetch, successful or
 * failed. The category the user picked is kept in currentSuggestClassify and cleared whenever a
 * fetch finishes. Sending feedback shows a toast, starts a log upload through LogUploadManager and
 * posts FeedbackSentEvent. FeedbackNyyValue builds a JSON payload of device and user details
 * around a feedback text.
 */
package com.yy.mobile.plugin.ycloud.suggest;

import app.channel.data.FeedbackSentEvent;

import locator.ServiceLocator;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.logupload.LogUploadManager;

import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.common.util.AppContextProvider;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.MessageBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.HttpClient;
import com.yy.mobile.http.HttpParams;
import com.yy.mobile.http.ErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.http.NoCacheController;
import com.yy.mobile.http.HttpParamsImpl;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.guid.GuidManager;
import com.yy.mobile.util.AppVersionUtils;
import com.yy.mobile.util.DateFormatHelper;
import com.yy.mobile.util.ChannelUtil;
import com.yy.mobile.util.ChannelUtils;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.ServerUrlConfig;
import com.garvato.core.logupload.UploadRequestInfo;
import com.garvato.core.setting.SuggestClassify;
import com.garvato.core.setting.SuggestInfo;
import com.garvato.core.setting.ISuggestCore;
import com.garvato.core.user.UserInfo;
import com.garvato.core.user.UserInfoApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@DartsRegister(dependent = ISuggestCore.class)
public class SuggestImpl extends AbstractBaseCore implements ISuggestCore {
    private static final String TAG = "SuggestImpl";
    /**
     * This is created once in the constructor and never replaced. Fetches clear and refill it in
     * place, so any reference handed out by getOnFeedbackClassify or carried in an event sees
     * later changes.
     */
    private ArrayList<SuggestClassify> suggestClassifyList;
    /**
     * Set by callers and reset to null whenever a category fetch succeeds or fails.
     */
    private SuggestClassify currentSuggestClassify;
    public final static String APP_ID = "YOUR_APP_ID";
    public final static String MANUAL_SERVICE_SWITCH = "manual_service_switch";

    public SuggestImpl() {
        suggestClassifyList = new ArrayList<>();
    }

    @Override
    public void setCurrentSuggestClassify(SuggestClassify feedbackClassify) {
        currentSuggestClassify = feedbackClassify;
    }

    @Override
    public SuggestClassify getCurrentSuggestClassify() {
        return currentSuggestClassify;
    }

    @Override
    public ArrayList<SuggestClassify> getOnFeedbackClassify() {
        // Returns the live shared list, not a copy.
        return suggestClassifyList;
    }


    private static Context getAppContext() {
        return AppContextProvider.getInstance().getContext();
    }

    /**
     * Maps NetworkInfoUtil codes to labels: 1 gives "wifi", 2 gives "2g", 3 gives "3g", and any
     * other code gives "unknown".
     */
    private static String getNetworkState(Context context) {
        int state = NetworkInfoUtil.getNetworkType(context);
        String networkState;
        switch (state) {
            case 2:
                networkState = "2g";
                break;
            case 3:
                networkState = "3g";
                break;
            case 1:
                networkState = "wifi";
                break;
            default:
                networkState = "unknown";
                break;
        }
        return networkState;
    }


    /**
     * appId starts as APP_ID and is replaced only by a non-empty argument. sign stays an empty
     * string. data holds Data serialized to JSON text.
     */
    @DontProguardClass
    public static class FeedbackNyyValue {
        String appId = APP_ID;
        String sign = "";
        String data;

        public FeedbackNyyValue(String feedback, String appId, String contactInfo) {
            if (!StringUtils2.isEmpty(appId))
                this.appId = appId;
            this.data = JsonParser.toJson(new Data(feedback, contactInfo));
        }

        @DontProguardClass
        public class Data {
            String reportType = "UFB";
            String productVer = AppVersionUtils.getAppVersion(getAppContext()).getVersionName();
            String uid = String.valueOf(LoginUtil.getCurrentUserId());
            String vendor = Build.MANUFACTURER;
            String phoneType = Build.MODEL;
            String osVer = Build.VERSION.RELEASE;
            String guid = GuidManager.getInstance().getGuid();
            String networkState = getNetworkState(getAppContext());
            String marketChannel = ChannelUtil.getChannel(getAppContext());
            String serviceProvider = NetworkInfoUtil.getServiceProvider(getAppContext());
            /**
             * Stays "0" unless the cached login user info is available.
             */
            String yyId = "0";
            String feedback = "";
            String contactInfo = "";

            /**
             * A null feedback or contact leaves the empty-string default in place.
             */
            public Data(String feedback, String contactInfo) {
                if (feedback != null) {
                    this.feedback = feedback;
                }

                if (contactInfo != null) {
                    this.contactInfo = contactInfo;
                }
                UserInfo userInfo = ServiceLocator.getService(UserInfoApi.class).getCacheLoginUserInfo();
                if (userInfo != null) {
                    yyId = String.valueOf(userInfo.yyId);
                }
            }
        }

        /**
         * Builds the JSON by hand. appId and sign go between quotes as they are, while data is
         * appended without quotes because it is already JSON object text. The result is also
         * logged in debug builds.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"appId\":\"").append(appId).append("\"");
            sb.append(",\"sign\":\"").append(sign).append("\"");
            sb.append(",\"data\":").append(data);
            sb.append("}");
            if (Logger.isDebug()) {
                Logger.d(TAG, "FeedbackNyyValue:" + sb.toString());
            }
            return sb.toString();
        }
    }

    /**
     * Empty or null input returns an empty list. Array entries that are not objects are skipped,
     * and an exception ends parsing while keeping the categories already added. Example:
     * [{"question":"A","subQuestions":[]}, 5] yields one category with question "A" and a null
     * sub-list, because parseSubQuestions returns null for an empty array, and the 5 is skipped.
     */
    private ArrayList<SuggestClassify> parseFeedbackClassify(String response) {

        ArrayList<SuggestClassify> suggestClassifyList = new ArrayList<SuggestClassify>();
        ArrayList<SuggestInfo> suggestInfoList = null;
        if (TextUtils.isEmpty(response)) {
            return suggestClassifyList;
        }
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jO = jsonArray.optJSONObject(i);
                if (jO != null) {
                    String question = jO.optString("question");
                    String message = jO.optString("message");
                    String placeholder = jO.optString("placeholder");
                    int style = jO.optInt("style");
                    JSONArray array = jO.optJSONArray("subQuestions");
                    suggestInfoList = parseSubQuestions(array);
                    SuggestClassify feedbackClassify = new SuggestClassify(question, message, suggestInfoList,placeholder,style);
                    suggestClassifyList.add(feedbackClassify);
                }
            }
        } catch (Throwable th) {
            Logger.e("Northwind","[Suggest].[getFeedbackClassify] ERROR", th);
        }
        return suggestClassifyList;
    }

    /**
     * Recursive. A null or empty array returns null, not an empty list. Any exception ends the
     * loop, and the items added before it are returned.
     */
    private ArrayList<SuggestInfo> parseSubQuestions(JSONArray subQuestions) {
        if (subQuestions == null) {
            return null;
        }
        if (subQuestions.length() == 0) {
            return null;
        }
        ArrayList<SuggestInfo> suggestInfoList = new ArrayList<>();

        try {
            for (int j = 0; j < subQuestions.length(); j++) {
                JSONObject subObj = subQuestions.optJSONObject(j);
                SuggestInfo suggestInfo = new SuggestInfo();
                // org.json opt getters return "" for a missing string key and 0 for a missing int
                // key, so absent fields get those values.
                suggestInfo.title = subObj.optString("question");
                suggestInfo.description = subObj.optString("description");
                suggestInfo.sms = subObj.optInt("sms");
                suggestInfo.style = subObj.optInt("style");
                suggestInfo.joinText = subObj.optInt("joinText");
                JSONArray subArray = subObj.optJSONArray("subQuestions");
                // Without a nested array, subQuestions keeps SuggestInfo's own default.
                if (subArray != null) {
                    suggestInfo.subQuestions = parseSubQuestions(subArray);
                }
                suggestInfoList.add(suggestInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return suggestInfoList;
    }

    @Override
    public void getFeedbackClassify(Context context) {
        HttpParams params = new HttpParamsImpl();
        SimpleDateFormat formatter = DateFormatHelper.getFormat("yyyyMMddHHmm");
        // The minute-precision "yyyyMMddHHmm" stamp sent as "t", together with NoCacheController,
        // makes the request change each minute so a stale cached answer is not reused.
        String key = formatter.format(Long.valueOf(System.currentTimeMillis()));
        params.add("t",key);
        params.setCacheController(new NoCacheController());
        HttpClient.getInstance().get(ServerUrlConfig.feedbackConfigUrl, params, new ResponseListener<String>() {

            @Override
            public void onResponse(String response) {
                Logger.d(TAG, "[ getFeedbackClassify onResponse ] " + response);
                // The current choice is cleared before refilling because it may point at a
                // category from the old list.
                suggestClassifyList.clear();
                currentSuggestClassify = null;
                suggestClassifyList.addAll(parseFeedbackClassify(response));
                // If nothing parses, a single "其他问题" category with no sub-questions is added, so
                // listeners always receive at least one entry.
                if (suggestClassifyList.size() == 0) {
                    suggestClassifyList.add(new SuggestClassify("其他问题", "", new ArrayList<SuggestInfo>(),""));
                }
                MessageBus.getDefault().post(new SuggestClassifyEvent(suggestClassifyList));
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                // On error the categories from an earlier fetch are kept. The fallback category is
                // added only when the list is empty.
                if (suggestClassifyList.size() == 0) {
                    suggestClassifyList.add(new SuggestClassify("其他问题", "", new ArrayList<SuggestInfo>(),""));
                }
                currentSuggestClassify = null;
                MessageBus.getDefault().post(new SuggestClassifyEvent(suggestClassifyList));
                Logger.e("Northwind","[Suggest].[getFeedbackClassify].[Failure].[Error]"+error);
            }
        }, true);
    }

    /**
     * Shows a toast, then hands the request to LogUploadManager and posts FeedbackSentEvent. Android toasts
     * need a thread with a Looper, so call this from the main thread.
     */
    @Override
    public void sendNewLogUploadFeedback(Context context, String title, String message, String placeholder, String contactInfo, String uploadType, String contact) {
        // The toast text is chosen by ChannelUtils.Variant between two string resources.
        Toast.makeText(getAppContext(), getAppContext().getString(ChannelUtils.Variant.select(R.string.ycloud_str_uploading_feedback, R.string.ycloud_str_uploading_feedback_union)), android.widget.Toast.LENGTH_SHORT).show();

        String logDate = TimeUtils.formatTime(System.currentTimeMillis(), "year-mon-day hour:min:sec");
        LogUploadManager logUploadManager = ServiceLocator.getService(LogUploadManager.class);
        UploadRequestInfo uploadRequestInfo = new UploadRequestInfo(title, message, true, placeholder, contactInfo, logDate, uploadType,contact);
        // The upload receives title, message, placeholder, contact fields, upload type and the
        // timestamp formatted just above.
        logUploadManager.startUpload(uploadRequestInfo);

        Logger.i(TAG, "sendNewLogUploadFeedback");
        // Posted right after startUpload is called, without checking any outcome from it.
        MessageBus.getDefault().post(new FeedbackSentEvent());
    }

    /**
     * A convenience overload that supplies the application context. It is not part of the
     * interface override.
     */
    public void sendNewLogUploadFeedback(String title, String message, String placeholder, String contactInfo, String uploadType, String contact) {
        sendNewLogUploadFeedback(getAppContext(), title, message, placeholder, contactInfo, uploadType, contact);
    }

}
