/*
 * Receives the result of a third-party platform user-info request and copies the profile onto the
 * local account. onComplete reads nickname, gender and portrait URL from the result map, using
 * keys that depend on the thirdType given to the constructor. It sends nickname and gender as an
 * edit-user request. For a new account, or when a portrait update is flagged, it starts a thread
 * running uploadPortraitTask. That task downloads the image from the portraitUrl set by onComplete
 * and uploads the bytes for the constructor's userId. onCancel and onError only log.
 */
package com.yy.mobile.auth.bind;

import android.content.Context;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.share.BasePlatform;
import com.yy.mobile.share.BasePlatformActionListener;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.user.Gender;
import com.garvato.core.user.UserInfo;
import com.garvato.core.user.UserInfoApi;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ThirdPartyUserInfoListener implements BasePlatformActionListener {
    private static final String TAG = "ThirdPartyUserInfoListener";

    private Context context;
    private long userId;
    /**
     * Written by onComplete and read by uploadPortraitTask on a new thread. Thread.start orders
     * the write before the read.
     */
    private String portraitUrl;
    private ThirdType thirdType;

    public ThirdPartyUserInfoListener(Context context, long userId, ThirdType thirdType) {
        this.context = context;
        this.userId = userId;
        this.thirdType = thirdType;
    }

    /**
     * Runs on its own thread because it does blocking network I/O. Any exception is logged, not
     * rethrown, so the profile edit already sent stays in place.
     */
    private Runnable uploadPortraitTask = new Runnable() {
        @Override
        public void run() {
            try {
                // With no URL (an unmatched thirdType or a missing map entry), nothing is
                // downloaded or uploaded, and only the log line below runs.
                if (portraitUrl != null) {
                    byte[] data = downloadPortrait(portraitUrl);
                    Logger.info(TAG, "ThirdPartyUserInfoListener connectNet data length:%d", data.length);

                    UserInfo userInfo = new UserInfo();
                    userInfo.userId = userId;
                    UserInfoApi userInfoApi = DartsApi.getDartsNullable(UserInfoApi.class);
                    userInfoApi.reqUploadPortrait(data, userInfo);
                }
                Logger.info(TAG, "ThirdPartyUserInfoListener connectNet loadImage:%s", portraitUrl);
            } catch (Exception e) {
                Logger.error(TAG, "ThirdPartyUserInfoListener connectNet exception! %s", portraitUrl, e);
            }
        }
    };

    /**
     * Maps Female to the text "0", Male to "1" and anything else, including Unknown, to "2",
     * encoded with the platform default charset.
     */
    private byte[] getGenderBytes(Gender gender) {
        String val = "2";
        if (gender == Gender.Female) {
            val = "0";
        } else if (gender == Gender.Male) {
            val = "1";
        }
        return val.getBytes();
    }

    /**
     * Sets only a 5-second connect timeout. Returns the body when the status is 200, otherwise
     * null. The finally block closes the stream and disconnects on every path.
     */
    private byte[] downloadPortrait(String urlPath) throws Exception {
        // 打开链接
        URL url = new URL(urlPath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // 设置超时间为5秒
        connection.setConnectTimeout(5 * 1000);
        // 设置get请求方式
        connection.setRequestMethod("GET");

        InputStream inStream = null;
        try {
            // 得到输入流
            inStream = connection.getInputStream();

            // 获取相应码
            if (connection.getResponseCode() == 200) {
                return readStream(inStream);
            }
            return null;
        } finally {
            if (inStream != null) {
                inStream.close();
            }
            connection.disconnect();
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, so the whole body is held in
     * memory.
     */
    private byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inputStream.close();
        return outStream.toByteArray();
    }

    @Override
    public void onCancel(BasePlatform platform, int action) {
        Logger.info(TAG, "ThirdPartyUserInfoListener onCancel %s %d", platform, action);
    }

    @Override
    public void onComplete(BasePlatform platform, int action, HashMap<String, Object> res) {
        Logger.info(TAG, "ThirdPartyUserInfoListener onComplete %s %d %s", platform, action, res);
        try {
            String nickname = "";
            Gender gender = Gender.Unknown;
            // Each platform reads different map keys. For any other thirdType, nickname stays
            // empty, gender stays Unknown and portraitUrl keeps its previous value.
            if (thirdType.equals(ThirdType.QQ)) {
                nickname = (String) res.get("nickname");
                portraitUrl = (String) res.get("figureurl_qq_2");
                // Gender is matched against a localized string resource, and any non-matching text
                // becomes Female.
                gender = ((String) res.get("gender")).equals(context.getString(R.string.str_male)) ? Gender.Male : Gender.Female;
            } else if (thirdType.equals(ThirdType.WECHAT)) {
                nickname = (String) res.get("nickname");
                // Appending "" turns a number or a string into text, so both 1 and "1" match "1"
                // below, and any other value becomes Female.
                String sex = res.get("sex") + "";
                portraitUrl = (String) res.get("headimgurl");
                gender = sex.equals("1") ? Gender.Male : Gender.Female;
            } else if (thirdType.equals(ThirdType.SINA)) {
                nickname = (String) res.get("name");
                portraitUrl = (String) res.get("avatar_large");
                if (((String) res.get("gender")).equals("m")) {
                    gender = Gender.Male;
                } else {
                    gender = Gender.Female;
                }
            }
            Logger.info(TAG, "userinfo: %s %s %s", nickname, gender, portraitUrl);

            // 2: 昵称, 5: 性别
            Map<Integer, byte[]> params = new HashMap<>();
            // A null nickname, from a missing key, is left out of the request. The empty default
            // from an unmatched branch is still sent.
            if (nickname != null) {
                params.put(2, nickname.getBytes());
            }
            params.put(5, getGenderBytes(gender));

            UserInfoApi userInfoApi = DartsApi.getDartsNullable(UserInfoApi.class);
            userInfoApi.requestEditUser(params);
            // The portrait upload runs only for a new account or when the auth service flags a
            // third-party portrait update; otherwise the current portrait is kept.
            if (DartsApi.getDartsNullable(AuthCore.class).isNewUser()
                    || DartsApi.getDartsNullable(AuthCore.class).isThirdPartyUpdatePortrait()) {
                new Thread(uploadPortraitTask).start();
            }
        } catch (Exception e) {
            // Any failure, such as an unexpected value type in the map, is logged and the callback
            // returns normally.
            Logger.error(TAG, "onComplete exception!", e);
        }
    }

    @Override
    public void onError(BasePlatform platform, int action, Throwable t) {
        Logger.error(TAG, "ThirdPartyUserInfoListener onError %s %d %s", platform, action, t);
    }
}
