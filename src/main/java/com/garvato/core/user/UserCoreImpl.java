/*
 * Keeps user profiles in a 150-entry in-memory LRU cache, backed by a database client and
 * refreshed from the IM channel service, and hands them out through request methods, event-bus
 * posts and Rx types. A request tries the cache first, then the database, whose answers arrive as
 * UserListResult or UserInfoResult, and then the server through requestImUserInfo. Server answers
 * arrive as ChannelGroup events; subscribeImUserInfo parses them into UserInfo objects, caches and
 * saves them, and posts them as basic or detail result events. Each request carries a context
 * string made of a "1" or "2" prefix, the time and a random UUID, which routes and matches the
 * answers. Database rows two hours old or more trigger a server refresh, and profile edits,
 * nickname changes and portrait uploads write back into the same cache and database.
 */
package com.garvato.core.user;

import userevent.BasicUserInfoResultEvent;
import userevent.DetailUserInfoResultEvent;
import userevent.EditUserResultEvent;
import userevent.UploadPortraitResultEvent;
import userevent.UserInfoChangedEvent;

import live.model.ChannelGroup;
import live.model.ImUserLimitInfo;

import app.user.profile.UserProfile;

import result.UserListResult;
import result.UserInfoResult;

import locator.ServiceLocator;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.LruCache;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.http.DefaultRequestParam;
import com.yy.mobile.http.ErrorListener;
import com.yy.mobile.http.ProgressInfo;
import com.yy.mobile.http.ProgressListener;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.http.ResponseData;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.plugin.ycloud.PluginBus;
import com.yy.mobile.sdkwrapper.valrelin.ImUserInfoProps;
import com.yy.mobile.sdkwrapper.valrelin.LiveChannelApi;
import com.yy.mobile.ui.home.FaceHelperFactory;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.FileUtil;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.util.valid.StringValidator;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.CoreError;
import com.garvato.core.EnvUriManager;
import com.garvato.core.ServerUrlConfig;
import com.garvato.core.db.DbAuth;
import com.garvato.core.ent.EntCoreApi;
import com.garvato.core.im.event.ImNicknameEvent;
import com.garvato.core.im.event.ImPortraitChangedEvent;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p> 用户模块
 */
@DartsRegister(dependent = UserInfoApi.class)
public class UserCoreImpl extends AbstractBaseCore implements UserInfoApi, user.UserInfoService {
    /**
     * Either portrait upload sets this to true when the server reports success, and
     * isUploadPortrait reports it; nothing in this class resets it.
     */
    private boolean uploadPortrait;

    protected static final String TAG = "UserCoreImpl";

    /**
     * Created lazily in onEventBind and then reused, so unbinding and binding again keeps the same
     * binder instance.
     */
    private EventBinder eventBinder;

    /**
     * 用户信息内存缓存
     */
    protected LruCache<Long, UserInfo> userInfoCache = new LruCache<>(150);

    /**
     * 角色信息缓存
     */
    private Map<Long, RoleInfoEntity> roleInfoCache = new ConcurrentHashMap<>();

    /**
     * Contexts are built as prefix, underscore, millis, underscore, UUID, such as
     * "1_<millis>_<uuid>". subscribeImUserInfo tests startsWith(CTX_BASIC) to choose between a
     * batched basic result and a single detail result, so any new prefix beginning with "1" would
     * be read as basic.
     */
    protected static final String CTX_BASIC = "1";                  //获取基本信息
    protected static final String CTX_DETAIL = "2";                 //获取详细信息

    private boolean loaded = false;
    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours. A database row whose updateTime is
     * younger than this is served without asking the server again.
     */
    private long cacheExpireMillis = 2 * 60 * 60 * 1000;            //缓存失效时间
    /**
     * Guarded by synchronizing on the set itself, because addEmptyInfoUid and
     * printEmptyInfoRunnable share it and may run on different threads.
     */
    private Set<Long> emptyInfoUids = new HashSet<>();              //缓存为空的id，一秒内汇总后打印
    /**
     * True while a delayed print is pending, so misses inside that second are only collected and
     * no second print is scheduled.
     */
    private boolean emptyInfoScheduled = false;
    /**
     * Written in requestImUserInfo and read only for the rough cost log when a detail answer
     * arrives. Answers are not matched to requests, so the figure may belong to a different
     * request.
     */
    protected long lastRequestTime = 0;                             //上一次请求用户数据时间

    /**
     * Runs one second after the first miss of a batch. It logs every uid collected in the
     * meantime, then clears the set and the flag under the same lock, so the next miss starts a
     * new batch. For example, misses for 5, 7 and 5 within that second produce one log line
     * listing 5 and 7.
     */
    private Runnable printEmptyInfoRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                synchronized (emptyInfoUids) {
                    Logger.info(TAG, "getCacheUserInfoByUid user is null " + emptyInfoUids);
                    emptyInfoScheduled = false;
                    emptyInfoUids.clear();
                }
            } catch (Exception e) {
                Logger.error(TAG, "printEmptyInfoRunnable error", e);
            }
        }
    };

    /**
     * Obtained in the constructor before the Rx subscriptions that save into it are registered.
     */
    protected UserInfoDbApi userDbClient;
    protected ThirdPartyUserHelper thirdPartyHolder;

    public UserCoreImpl() {
        Logger.infoFormat(TAG, "ycloudBus is %s", EventApi.getPluginBus("plugin_ycloud"));
        // Binding comes first, then the database client, then the subscriptions whose callbacks
        // use that client, and finally the third-party helper.
        onEventBind();
        userDbClient = DbAuth.get(UserInfoDbApi.class);
        subscribeEvents();
        //监听BuddyInfo的修改来更新昵称
        registerBuddyInfoListener();
        thirdPartyHolder = new ThirdPartyUserHelper();
    }


    /**
     * 构建上传本地头像文件的请求参数
     */
    private RequestParam buildUploadParamsFromFile(String clipPath) {
        String fileName;
        RequestParam requestParams = new DefaultRequestParam();
        // Both upload builders send the current login uid and the AuthCore cookie next to the
        // image part.
        requestParams.put("uid", String.valueOf(LoginUtil.getCurrentUserId()));
        requestParams.put("cookie", ServiceLocator.getService(AuthCore.class).getCookie());
        try {
            // The part keeps the clip's base name as returned by FileUtil but ends in .jpg,
            // matching the image/jpeg type. If FileUtil throws, the fixed name hdLogo.jpg is used.
            fileName = FileUtil.getFileNameWithoutExtension(clipPath) + ".jpg";
        } catch (Throwable e) {
            Logger.error(TAG, e);
            fileName = "hdLogo.jpg";
        }
        requestParams.put("screenshot", new RequestParam.FileParam(new File(clipPath), fileName, "image/jpeg", null));
        return requestParams;
    }

    /**
     * 构建以字节数据上传头像的请求参数
     */
    private RequestParam buildUploadParamsFromBytes(byte[] clipData) {
        String fileName;
        RequestParam requestParams = new DefaultRequestParam();
        requestParams.put("uid", String.valueOf(LoginUtil.getCurrentUserId()));
        requestParams.put("cookie", ServiceLocator.getService(AuthCore.class).getCookie());
        // Raw bytes carry no file name, so this fixed name is used on every call.
        fileName = "hdLogo.jpg";
        requestParams.put("screenshot", new RequestParam.ByteParam(clipData, fileName, "image/jpeg", null));
        return requestParams;
    }

    /**
     * return: 0 性别 Female，1 性别 Male ，2 性别 Unknown
     */
    private int genderToCode(UserInfo userInfo) {
        // gender must be non-null because equals is called on it. Any value other than Female or
        // Male yields 2. This mapping is the inverse of setGender.
        if (userInfo.gender.equals(Gender.Female)) {
            return 0;
        } else if (userInfo.gender.equals(Gender.Male)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 订阅用户信息修改结果、IM用户信息和DB查询结果事件
     */
    @SuppressLint("CheckResult")
    private void subscribeEvents() {

        // Handles ImUserLimitInfo events on the main thread, which the code logs as the result of
        // modifying user info. Events are ignored when no user is logged in; otherwise the handler
        // finishes by posting EditUserResultEvent with the level and a message.
        EventBus.getDefault().observeEvent(ImUserLimitInfo.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ImUserLimitInfo>() {
                    @Override
                    public void accept(ImUserLimitInfo infos) {
                        if (!LoginUtil.isLogined()) {
                            return;
                        }
                        String msg = infos.getName();
                        Logger.infoFormat(TAG, "modifyUserInfo errorMsg = %s code = %s", msg, infos.getLevel());
                        // Level 1 replaces the message with a notice that contains the remaining
                        // restriction time. Levels other than 0 and 1 keep the event's name as the
                        // message and change nothing locally.
                        if (infos.getLevel() == 1) {
                            Logger.info(TAG, "modifyUserInfo illegal");
                            msg = String.format("您因违反规定，个人信息的更新功能暂时被停止，请于%s后尝试", infos.getRemainingLimitTime());
                        } else if (infos.getLevel() == 0) {
                            // Level 0 applies the accepted values to the cached login user. Each
                            // data-map entry pairs a numeric field key with raw bytes, which are
                            // decoded to a String. Numeric fields go through Integer.valueOf, so a
                            // non-numeric value throws and falls to the catch below.
                            UserInfo userInfo = getCacheUserInfoByUid(LoginUtil.getCurrentUserId());
                            try {
                                if (userInfo != null) {
                                    for (int i = 0; i < infos.getDataMap().size(); i++) {
                                        int key = infos.getDataMap().keyAt(i);
                                        String val = new String(infos.getDataMap().get(key));
                                        if (Logger.isDebug()) {
                                            Logger.debug(TAG, "onUInfoModRes key=" + key + " val=" + val);
                                        }
                                        if (key == 2) {                    //昵称
                                            userInfo.nickName = val;
                                        } else if (key == 81) {        //百度昵称
                                            userInfo.byNickName = val;
                                        } else if (key == 54) {   //个性签名
                                            userInfo.signature = val;
                                        } else if (key == 56) {  //个人描述
                                            userInfo.description = val;
                                        } else if (key == 8) {           //区域
                                            userInfo.area = Integer.valueOf(val);
                                        } else if (key == 3) {       //生日
                                            userInfo.birthday = normalizeBirthday(Integer.valueOf(val));
                                        } else if (key == 10) {           //城市
                                            userInfo.city = Integer.valueOf(val);
                                        } else if (key == 5) {           //性别 0 女 1 男 2 未知
                                            setGender(userInfo, Integer.valueOf(val));
                                        } else if (key == 9) {       //省份
                                            userInfo.province = Integer.valueOf(val);
                                        }
                                    }
                                    // The patched object is cached again and saved.
                                    // requestDetailUserInfo(uid, false) then finds it in the cache
                                    // and posts a DetailUserInfoResultEvent carrying the patched
                                    // data.
                                    putUserInfoCache(LoginUtil.getCurrentUserId(), userInfo);
                                    userDbClient.saveDetailUserInfo(userInfo);
                                    requestDetailUserInfo(LoginUtil.getCurrentUserId(), false);
                                } else {
                                    // With no cached login user there is nothing to patch, so a
                                    // full server refresh is forced instead.
                                    requestDetailUserInfo(LoginUtil.getCurrentUserId(), true);
                                }
                            } catch (Throwable e) {
                                Logger.error(TAG, "onUInfoModRes", e);
                                // Any failure while patching, such as a bad number, also forces a
                                // server refresh. The fields already changed stay on the object
                                // until the server's copy replaces the cache entry.
                                requestDetailUserInfo(LoginUtil.getCurrentUserId(), true);
                            }
                        }
                        EventBus.getDefault().post(new EditUserResultEvent(infos.getLevel(), msg));
                    }
                }, Functions.ERROR_CONSUMER);
        //归纳IMUserInfo并放入缓存
        subscribeImUserInfo();
        UserCoreSetup.init();
        // UserListResult events from the plugin bus carry a context key, a uid list, users and an
        // error. They are routed to onQueryBasicUserInfo.
        PluginBus.INSTANCE.get().observeEvent(UserListResult.class)
                .subscribe(new Consumer<UserListResult>() {
                    @Override
                    public void accept(UserListResult event) {
                        onQueryBasicUserInfo(event);
                    }
                }, ErrorConsumer.create("UserCoreImpl"));
    }

    /**
     * 将一Int值，转换为byte数组
     *
     * @param n
     * @return 以大端模式（BigEndian）：byteNum[0]是高位字节、byteNum[3]是低位字节
     */
    public static final byte[] intToBytes(int n) {
        // Each byte is produced by an unsigned shift and a mask. For example, 0x01020304 gives {1,
        // 2, 3, 4}, and -1 gives four bytes of 0xFF, each of which reads as -1 as a Java byte.
        byte[] byteNum = new byte[4];
        byteNum[0] = (byte) (0xff & (n >>> 24));
        byteNum[1] = (byte) (0xff & (n >>> 16));
        byteNum[2] = (byte) (0xff & (n >>> 8));
        byteNum[3] = (byte) (0xff & n);
        return byteNum;
    }

    //==============================================================method================================================================================================================

    /**
     * 添加空值信息的id
     */
    private void addEmptyInfoUid(long uid) {
        // Because a set is used, repeated misses for one uid within the same second are logged
        // once. The catch stops a scheduling failure from reaching the cache lookup that called
        // this method.
        try {
            synchronized (emptyInfoUids) {
                emptyInfoUids.add(uid);
                if (!emptyInfoScheduled) {
                    emptyInfoScheduled = true;
                    YYTaskExecutor.executeDelayed(printEmptyInfoRunnable, 1000L);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "getCacheUserInfoByUid error", e);
        }
    }

    /**
     * 转换到sdk的用户信息
     *
     * @return ImUserInfoProps
     */
    private ImUserInfoProps toSdkUserInfo(UserInfo userInfo) {
        // Only identity, nickname, signature, gender, birthday, area, province, city and
        // description are copied. Icon URLs, credits and the other UserInfo fields are not part of
        // the edit request.
        ImUserInfoProps props = new ImUserInfoProps();
        props.userId = userInfo.userId;
        props.nickName = userInfo.nickName;
        props.signature = userInfo.signature;
        props.gender = userInfo.gender;
        props.birthday = userInfo.birthday;
        props.area = userInfo.area;
        props.province = userInfo.province;
        props.city = userInfo.city;
        props.description = userInfo.description;

        return props;
    }

    protected void fillDefaultNick(final UserInfo userInfo) {
        // Only when no user is logged in and the profile belongs to the anonymous uid is the
        // nickname overwritten with the localized default. The object is changed in place, so a
        // cached instance passed in changes as well.
        if (!LoginUtil.isLogined()) {
            long anoymousUid = ServiceLocator.getService(AuthCore.class).getAnoymousUid();
            if (userInfo.userId == anoymousUid) {
                userInfo.nickName = getContext().getString(R.string.str_default_nick);
            }
        }
    }

    public int normalizeBirthday(final int birthday) {
        // Positive values are returned unchanged; zero or a negative value counts as no valid
        // birthday.
        if (birthday > 0) return birthday;

        int year = Calendar.getInstance().get(Calendar.YEAR);
        //无效生日时默认取18年前的1月1日
        String newTime = (year - 18) + "0101";
        if (newTime != null && !newTime.isEmpty() && newTime.length() == 8) {
            try {
                return Integer.parseInt(newTime);
            } catch (NumberFormatException nE) {
                return 20050411;
            }
        } else {
            return 20050411;
        }
    }

    @SuppressLint("CheckResult")
    protected void subscribeImUserInfo() {
        // ChannelGroup events carry the server's profile answers. Only groups with index 0 are
        // processed, and parsing moves to a background task because every profile is also saved to
        // the database.
        EventBus.getDefault().observeEvent(ChannelGroup.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ChannelGroup>() {
                    @Override
                    public void accept(final ChannelGroup channelGroup) {
                        if (channelGroup.getIndex() != 0)
                            return;
                        Logger.info(TAG, "onIMUInfo ctx:" + channelGroup.getContext() + ", uinfos.size=" + channelGroup.getItems().size());

                        YYTaskExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // A null context counts as a detail request.
                                boolean isBasicInfo = channelGroup.getContext() != null &&
                                        channelGroup.getContext().startsWith(CTX_BASIC);
                                final List<Long> idList = new ArrayList<>();
                                final List<UserInfo> userList = new ArrayList<>();
                                UserInfo uInfo;
                                // An optional map keyed by uid. When it contains the parsed uid,
                                // its value is copied onto the profile's second id field.
                                TreeMap<Long, Long> map = channelGroup.getTimeMap();
                                for (UserProfile profile : channelGroup.getItems()) {
                                    uInfo = new UserInfo();
                                    String key;
                                    byte[] v;
                                    String valStr;
                                    // Each profile maps field names to raw bytes. Values are
                                    // decoded with the platform charset, and empty values are
                                    // skipped, so a blank field leaves the UserInfo default in
                                    // place.
                                    for (Map.Entry<String, byte[]> entry : profile.getProfileMap().entrySet()) {
                                        key = entry.getKey();
                                        if (Logger.isDebug()) Logger.debug(TAG, "onIMUInfo key = " + key);
                                        v = entry.getValue();
                                        valStr = new String(v);
                                        if (StringValidator.isEmpty(valStr)) continue;
                                        // A uid repeated within one group is recorded once in
                                        // idList, while userList still gets one entry per profile.
                                        if (key.equals("id")) {        //id
                                            uInfo.userId = Long.valueOf(valStr);
                                            if (!idList.contains(uInfo.userId)) {
                                                idList.add(uInfo.userId);
                                            }
                                            if (map != null && !map.isEmpty() && map.containsKey(uInfo.userId)) {
                                                uInfo.baiduUid = map.get(uInfo.userId).longValue();
                                            }
                                        } else if (key.equals("nick")) {//昵称
                                            uInfo.nickName = valStr;
                                        } else if (key.equals("baidu_nick")) {//百度昵称
                                            uInfo.byNickName = valStr;
                                        } else if (key.equals("sex")) {    //性别
                                            setGender(uInfo, ConvertUtils.toInt(valStr));
                                        } else if (key.equals("birthday")) {//生日
                                            uInfo.birthday = normalizeBirthday(ConvertUtils.toInt(valStr));
                                        } else if (key.equals("area")) {    //区域
                                            uInfo.area = ConvertUtils.toInt(valStr);
                                        } else if (key.equals("province")) {//省份
                                            uInfo.province = ConvertUtils.toInt(valStr);
                                        } else if (key.equals("city")) {    //城市
                                            uInfo.city = ConvertUtils.toInt(valStr);
                                        } else if (key.equals("sign")) {    //个性签名
                                            uInfo.signature = valStr;
                                        } else if (key.equals("intro")) {//个人描述
                                            uInfo.description = valStr;
                                        } else if (key.equals("jifen")) {//积分
                                            // Points are divided by 60 with integer division
                                            // before floor is applied, so 125 becomes 2 and 59
                                            // becomes 0.
                                            uInfo.credits = (int) Math.floor(ConvertUtils.toInt(valStr) / 60);
                                        } else if (key.equals("yyno")) { //YY号
                                            uInfo.yyId = Long.valueOf(valStr);
                                        } else if (key.equals("logo_index")) {
                                            // Guarded on its own, so a failure here is logged and
                                            // the remaining fields of this profile are still read.
                                            try {
                                                //系统头像索引
                                                uInfo.iconIndex = ConvertUtils.toInt(valStr);
                                            } catch (Throwable e) {
                                                Logger.error(TAG, " userId : " + uInfo.userId + "valStr : " + valStr + "throwable", e);
                                            }
                                        } else if (key.equals("custom_logo")) {
                                            uInfo.iconUrl = valStr;
                                        } else if (key.equals("hd_logo_100")) {
                                            uInfo.iconUrl_100_100 = valStr;
                                        } else if (key.equals("hd_logo_144")) {
                                            uInfo.iconUrl_144_144 = valStr;
                                        } else if (key.equals("hd_logo_640")) {
                                            uInfo.iconUrl_640_640 = valStr;
                                        } else if (key.equals("stage_name")) {//艺名
                                            uInfo.reserve1 = valStr;
                                        }
                                    }
                                    // fillIconUrls runs before the profile is cached and saved, so
                                    // both the cache and the save see the derived URLs.
                                    fillIconUrls(uInfo);
                                    putUserInfoCache(uInfo.userId, uInfo);
                                    // The timestamp is set after putUserInfoCache, but the cache
                                    // holds this same object, so the cached entry carries it too.
                                    // The save that follows is what the two-hour freshness checks
                                    // later read back.
                                    uInfo.updateTime = new Date().getTime();    //更新时间
                                    userList.add(uInfo);
                                    userDbClient.saveDetailUserInfo(uInfo);
                                    // Applied after the database save and before any event is
                                    // posted.
                                    fillDefaultNick(uInfo);
                                    // The detail requests built in this class each ask for one
                                    // uid. So the first profile is posted as a
                                    // DetailUserInfoResultEvent on the main thread, the
                                    // third-party helper is notified, and the task returns without
                                    // posting a basic result.
                                    if (!isBasicInfo) {
                                            Logger.info(TAG, "cost:" + (System.currentTimeMillis() - lastRequestTime)  + " onRequestDetailUserInfo userInfo :" + uInfo + "cost时间是粗略，不一定准确，因为没有做uid匹配");
                                        final UserInfo finalUInfo = uInfo;
                                        YYTaskExecutor.runOnMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                EventBus.getDefault().post(new DetailUserInfoResultEvent(finalUInfo.userId, finalUInfo, false, null));
                                            }

                                        });
                                        thirdPartyHolder.onUserInfoUpdated(uInfo);
                                        return;
                                    }
                                }
                                // Basic answers are posted as one batch under the original
                                // context, so a caller holding the ctx returned by
                                // requestBasicUserInfo can match it. The third argument is false
                                // here, while cache and database results pass true.
                                Logger.info(TAG, "onRequestBasicUserInfo idList.size() = " + idList.size() + " userList.size():" + userList.size() + ", ctx:" + channelGroup.getContext());
                                YYTaskExecutor.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new BasicUserInfoResultEvent(idList, userList, false, null, channelGroup.getContext()));
                                    }
                                });
                            }
                        });
                    }
                }, Functions.ERROR_CONSUMER);
    }

    /**
     * 收到DB查询的基本信息，数据有效则直接抛出；查询失败或数据过期时，再向服务端请求。
     */
    public void onQueryBasicUserInfo(UserListResult basicUserInfoEvent) {
        // The database answer is accepted only with no error and exactly as many users as uids. It
        // is then posted at once with the third argument true. The server is asked again only when
        // the first user's updateTime is at least two hours old or lies in the future.
        String key = basicUserInfoEvent.getKey();
        List<Long> uids = basicUserInfoEvent.getUids();
        List<UserInfo> users = basicUserInfoEvent.getUsers();
        CoreError error = basicUserInfoEvent.getError();
        Logger.info(TAG, "onQueryBasicUserInfo ctx = " + key + ", userIdList = " + uids + ", userInfoList = " + users + ", error = " + error);
        if (error == null && uids != null && users != null && users.size() > 0 && uids.size() == users.size()) {
            Logger.info(TAG, "IUserDbClient onQueryBasicUserInfo userIdList = " + uids.size() + " ctx " + key);
            EventBus.getDefault().post(new BasicUserInfoResultEvent(uids, users, true, null, key));
            // Freshness is judged from the first user alone. For example, a row saved three hours
            // ago gives 10,800,000 ms, which is above 7,200,000, so the list is posted now and
            // also refreshed. The refresh later posts a second result under the same context.
            long updateMillis = (new Date().getTime() - users.get(0).updateTime);
            if (updateMillis < cacheExpireMillis && updateMillis >= 0) {
                return;
            }
            Logger.info(TAG, "IUserDbClient update onQueryBasicUserInfo reqGetIMUInfoReq userIdList = " + uids.size() + " ctx " + key);
        } else if (uids == null) {
            return;
        } else {
            Logger.info(TAG, "IUserDbClient onQueryBasicUserInfo reqGetIMUInfoReq userIdList = " + uids.size() + " ctx " + key);
        }
        requestImUserInfo(key, uids);
    }

    /**
     * 收到DB查询的详细信息，填充默认昵称后抛出；DB没有或数据过期时，再向服务端请求。
     *
     * @param detailUserInfoEvent
     */
    @BusEvent(busName = "plugin_ycloud", busType = 1)
    public void onQueryDetailUserInfo(UserInfoResult detailUserInfoEvent) {
        // Works like the basic path for a single user. A database hit gets the default nickname
        // and is posted on the main thread. A miss, an error or a row that is stale by the same
        // two-hour rule sends this one uid to the server under the database request's context.
        String key = detailUserInfoEvent.getKey();
        long userId = detailUserInfoEvent.getUid();
        UserInfo user = detailUserInfoEvent.getUser();
        List<Long> userIdList;
        if (detailUserInfoEvent.getError() == null && user != null) {
            Logger.info(TAG, "IUserDbClient onRequestDetailUserInfo userId = " + userId + " ctx " + key);
            fillDefaultNick(user);
            YYTaskExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new DetailUserInfoResultEvent(userId, user, true, null));
                }
            });
            // A negative age, which happens when the clock has moved back, also counts as stale.
            long updateMillis = (new Date().getTime() - user.updateTime);
            if (updateMillis < cacheExpireMillis && updateMillis >= 0) {
                return;
            }
            Logger.info(TAG, "IUserDbClient onQueryDetailUserInfo update reqGetIMUInfoReq userId = " + userId + " ctx " + key);
            userIdList = new ArrayList<>();
        } else {
            Logger.info(TAG, "IUserDbClient onQueryDetailUserInfo reqGetIMUInfoReq userId = " + userId + " ctx " + key);
            userIdList = new ArrayList<>();
        }
        userIdList.add(userId);
        requestImUserInfo(key, userIdList);
    }

    /**
     * The single route to the server for both basic and detail requests; a null or empty list
     * sends nothing. The method is synchronized on this instance, like the public request methods.
     */
    protected synchronized void requestImUserInfo(String ctx, List<Long> id) {
        if (id == null || id.size() == 0) {
            return;
        }
        Logger.info(TAG, "reqGetIMUInfoReq() called with: ctx = [" + ctx + "], id = " + id);
        lastRequestTime = System.currentTimeMillis();
        LiveChannelApi.Factory.getInstance().queryImUser(ctx, id);
    }

    /**
     * The rules apply in order. An empty 100x100 URL takes the custom URL, and a nonzero system
     * icon index then blanks the 100x100 URL. An empty custom URL then becomes the 100x100 URL
     * when the index is 0, otherwise the face URL for that index. For example, an empty custom URL
     * with index 3 leaves 100x100 empty and takes iconUrl from getFaceUrl("", 3). Custom "a" with
     * index 0 and an empty 100x100 makes both URLs "a".
     */
    protected void fillIconUrls(UserInfo userInfo) {
        if (StringValidator.isEmpty(userInfo.iconUrl_100_100)) {
            userInfo.iconUrl_100_100 = userInfo.iconUrl;
        }
        if (userInfo.iconIndex != 0) {
            userInfo.iconUrl_100_100 = "";
        }
        if (StringValidator.isEmpty(userInfo.iconUrl)) {
            int iconIndex = userInfo.iconIndex;
            userInfo.iconUrl = iconIndex == 0 ? userInfo.iconUrl_100_100 : FaceHelperFactory.getFaceUrl("", iconIndex);
        }
    }

    //==============================other===================

    protected synchronized void putUserInfoCache(long userId, UserInfo uInfo) {
        // Ids of zero or below and null profiles are dropped without a log. Beyond 150 entries,
        // the LruCache evicts the least recently used one.
        if (userId > 0 && uInfo != null) {
            userInfoCache.put(userId, uInfo);
            Logger.info(TAG, "saveCache() called with: userId = [" + userId + "] cache size=" + userInfoCache.size());
        }
    }

    /**
     * Codes match genderToCode: 0 is Female, 1 is Male, and anything else, such as 2, 7 or -1, is
     * Unknown.
     */
    protected void setGender(UserInfo userInfo, int sex) {//性别 0 女 1 男 2 未知
        switch (sex) {
            case 0:
                userInfo.gender = Gender.Female;
                break;
            case 1:
                userInfo.gender = Gender.Male;
                break;
            default:
                userInfo.gender = Gender.Unknown;
                break;
        }
    }

    @Override
    public void addThirdPartyUserHolder(ThirdPartyUserInfoHolder infoHolder) {
        thirdPartyHolder.registerHolder(infoHolder);
    }

    @Override
    public void clearUserInfoCache() {
        // Empties only the memory cache; the role cache and the database keep their data, so the
        // next non-forced request is refilled from the database.
        userInfoCache.evictAll();
    }

    @Override
    public UserInfo getCacheLoginUserInfo() {
        // Returns null when nothing is cached for the current login uid, for example before the
        // first detail answer arrives.
        return getCacheUserInfoByUid(LoginUtil.getCurrentUserId());
    }

    @Override
    public UserInfo getCacheUserInfoByUid(long uid) {
        // LruCache.get also marks a hit as recently used. A miss is only recorded for the batched
        // log and does not start a request.
        UserInfo info = userInfoCache.get(uid);
        if (info == null) {
            addEmptyInfoUid(uid);
        }
        return info;
    }

    @Override
    public UserInfo getCacheUserInfo(long uid) {
        return getCacheUserInfoByUid(uid);
    }

    @Override
    public Observable<Boolean> isPayingUser() {
        // A fixed answer: an Observable that emits a single false.
        return Observable.just(Boolean.FALSE);
    }

    @Override
    public boolean isUploadPortrait() {
        return uploadPortrait;
    }

    @Override
    public void modifyUserInfoCache(long userId, UserInfo uInfo) {
        // Replaces an entry only when one already exists, so this never adds an uncached uid to
        // the cache.
        if (userInfoCache != null && userInfoCache.get(userId) != null) {
            Logger.info(TAG, "saveUserInfoCache uInfo = " + uInfo);
            putUserInfoCache(userId, uInfo);
        }
    }

    @Override
    public boolean needUpdateThirdParthUserInfo() {
        // Delegates entirely to ThirdPartyUserHelper.isReady().
        return thirdPartyHolder.isReady();
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        if (eventBinder == null) {
            eventBinder = new UserCoreEventProxy();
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

    private void registerBuddyInfoListener() {
        EventBus.getDefault().observeEvent(ImNicknameEvent.class).
                subscribe(new Consumer<ImNicknameEvent>() {
                    @Override
                    public void accept(ImNicknameEvent imNicknameEvent) {
                        Logger.info(TAG, "onBuddyInfoChanged uid=" + imNicknameEvent.getUid() + " nickName=" + imNicknameEvent.getNickname());
                        // Only nickname changes for the logged-in user are applied; all others are
                        // logged and dropped.
                        if (!LoginUtil.isLogined() || LoginUtil.getCurrentUserId() != imNicknameEvent.getUid()) {
                            return;
                        }
                        UserInfo userInfo = getCacheUserInfoByUid(LoginUtil.getCurrentUserId());
                        // Without a cached profile the change is ignored rather than fetched. With
                        // one, the cache, the database and a UserInfoChangedEvent all receive the
                        // new nickname.
                        if (userInfo != null) {
                            try {
                                userInfo.nickName = imNicknameEvent.getNickname();
                                putUserInfoCache(LoginUtil.getCurrentUserId(), userInfo);
                                userDbClient.saveDetailUserInfo(userInfo);
                                EventBus.getDefault().post(new UserInfoChangedEvent(userInfo.userId, userInfo));
                            } catch (Throwable e) {
                                Logger.error(TAG, "onBuddyInfoChanged", e);
                            }
                        }

                    }
                });
    }

    /**
     * 查询用户角色信息，结果按uid缓存
     *
     * @param uid
     */
    @Override
    public Single<RoleInfoEntity> queryRoleInfo(final Long uid) {

        final long startTime = System.currentTimeMillis();
        Logger.debug(TAG, "queryRoleInfo.. uid: " + uid);
        // A cached role is returned without a request. This class never removes role entries, so
        // once a uid is cached, later calls reuse it for the life of this object.
        if (roleInfoCache.size() > 0 && roleInfoCache.containsKey(uid)) {
            return Single.just(roleInfoCache.get(uid));
        }
        UserProtocol.UserInfoRequest request = new UserProtocol.UserInfoRequest();
        // The uid is placed in the request's type field as a Uint32.
        request.setType(new Uint32(uid));
        // Only the first UserInfoResponse from the flowable is used; if the flowable completes
        // without one, the Single fails.
        return ServiceLocator.getService(EntCoreApi.class).sendAsFlowable(UserProtocol.UserInfoResponse.class, request)
                .firstOrError()
                .map(new Function<UserProtocol.UserInfoResponse, RoleInfoEntity>() {
                    @Override
                    public RoleInfoEntity apply(@NonNull UserProtocol.UserInfoResponse userInfoResponse) throws Exception {
                        // Status, count and total become int, long and int in that order. The
                        // entity is cached under the requested uid before it is emitted.
                        RoleInfoEntity roleInfoEntity =
                                new RoleInfoEntity
                                        (userInfoResponse.getStatus().intValue(),
                                                userInfoResponse.getCount().longValue(),
                                                userInfoResponse.getTotal().intValue()
                                        );
                        roleInfoCache.put(uid, roleInfoEntity);
                        Logger.info(TAG, "queryRoleInfo cost: " + (System.currentTimeMillis() - startTime) + " Thread: " + Thread.currentThread() + " | " + roleInfoEntity.toString());
                        return roleInfoEntity;
                    }
                });
    }

    //===========================post
    @Override
    public void reqUploadPortrait(final String clipPath, final UserInfo userInfo) {
        Logger.info(TAG, "reqUploadPortrait : clipPath=" + clipPath + ", userInfo=" + userInfo);
        // The upload goes to ServerUrlConfig.hdLogoUrl with the file-based parameters, whereas the
        // byte variant below posts to EnvUriManager.hdLogoUrl.
        RequestManager.getInstance().uploadFile(ServerUrlConfig.hdLogoUrl, buildUploadParamsFromFile(clipPath), new ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                Logger.info(TAG, "reqUploadPortrait response =" + response);
                ArrayMap<String, String> parser = new ArrayMap<>();
                // The reply is plain text with one size per line, and each line is split at its
                // first colon. A line of 100*100:<url> gives the key 100*100 and the URL, with any
                // colons inside the URL kept in the value.
                String[] logoLines = response.split("\n");
                for (String l : logoLines) {
                    int index = l.indexOf(":");
                    parser.put(l.substring(0, index), l.substring(index + 1));
                }
                // The cached instance is preferred so that other holders of it see the new URLs.
                // On a cache miss, the caller's object is updated and cached instead.
                UserInfo uInfo = getCacheUserInfoByUid(userInfo.userId);
                if (uInfo == null) {
                    uInfo = userInfo;
                }
                uInfo.iconUrl = parser.get("60*60");
                uInfo.iconUrl_100_100 = parser.get("100*100");
                uInfo.iconUrl_144_144 = parser.get("144*144");
                uInfo.iconUrl_640_640 = parser.get("640*640");
                uInfo.updateTime = System.currentTimeMillis();
                // 0表示用户有照片
                uInfo.iconIndex = 0;
                // Stored under the caller's userId; when the cache missed, uInfo is the caller's
                // own object, so the two ids agree.
                putUserInfoCache(userInfo.userId, uInfo);
                userDbClient.saveDetailUserInfo(uInfo);
                uploadPortrait = true;
                // On success, the event carries the clip path and the parsed size map with a null
                // error. On failure, it carries the path with a null map.
                EventBus.getDefault().post(new UploadPortraitResultEvent(clipPath, parser, null));
                EventBus.getDefault().post(new ImPortraitChangedEvent(userInfo.userId, parser));
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                if (error != null) {
                    Logger.infoFormat(TAG, "reqUploadPortrait error :%s ", error.toString());
                    ResponseData responseData = error.responseData;
                    if (responseData != null) {
                        Logger.infoFormat(TAG, "reqUploadPortrait responseData :%s ", responseData.toString());
                    }
                }
                // Posted even when error is null, so listeners need to check both the map and the
                // error.
                EventBus.getDefault().post(new UploadPortraitResultEvent(clipPath, null, error));
            }
        }, new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
            }
        }, true);
    }


    @Override
    public void reqUploadPortrait(byte[] clipData, final UserInfo userInfo) {
        // Same flow as the file upload, but the data is sent through uploadBytes and the result
        // events carry a null path.
        Logger.info(TAG, "reqUploadPortrait : clipData=" + Arrays.toString(clipData) + ", userInfo=" + userInfo);
        String httpsUrl = EnvUriManager.hdLogoUrl;
        RequestManager.getInstance().uploadBytes(httpsUrl, buildUploadParamsFromBytes(clipData), new ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                Logger.info(TAG, "reqUploadPortrait response =" + response);
                ArrayMap<String, String> parser = new ArrayMap<>();
                String[] logoLines = response.split("\n");
                for (String l : logoLines) {
                    int index = l.indexOf(":");
                    parser.put(l.substring(0, index), l.substring(index + 1));
                }
                UserInfo uInfo = getCacheUserInfoByUid(userInfo.userId);
                if (uInfo == null) {
                    uInfo = userInfo;
                }
                uInfo.iconUrl = parser.get("60*60");
                uInfo.iconUrl_100_100 = parser.get("100*100");
                uInfo.iconUrl_144_144 = parser.get("144*144");
                uInfo.iconUrl_640_640 = parser.get("640*640");
                uInfo.updateTime = System.currentTimeMillis();
                // 0表示用户有照片
                uInfo.iconIndex = 0;
                putUserInfoCache(userInfo.userId, uInfo);
                userDbClient.saveDetailUserInfo(uInfo);
                uploadPortrait = true;
                EventBus.getDefault().post(new UploadPortraitResultEvent(null, parser, null));
                EventBus.getDefault().post(new ImPortraitChangedEvent(userInfo.userId, parser));
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                // Failure here is logged and posted with a null path and null parsed data.
                Logger.error(TAG, "on uploadPortrait error =", error);
                EventBus.getDefault().post(new UploadPortraitResultEvent(null, null, error));
            }
        }, new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
            }
        });
    }

    /**
     * 请求用户基本信息
     */
    @Override
    @SuppressLint("UseSparseArrays")
    public synchronized String requestBasicUserInfo(List<Long> userIdList, boolean fromNetwork) {
        // Returns the generated context, or null for a null or empty list. Callers match
        // BasicUserInfoResultEvents by this string. When every uid is cached, the event is posted
        // during this call.
        if (userIdList == null || userIdList.size() == 0) {
            return null;
        }
        String ctx = CTX_BASIC + "_" + System.currentTimeMillis() + "_" + UUID.randomUUID();
        Logger.info(TAG, "requestBasicUserInfo ctx:" + ctx + ",refreshOnly:" + fromNetwork + ", size " + userIdList.size());
        if (!fromNetwork) {
            long userId;
            List<UserInfo> uInfoList = new ArrayList<>();
            for (int i = 0; i < userIdList.size(); i++) {
                userId = userIdList.get(i);
                // Duplicates count twice. For example, [5, 5] with 5 cached yields two entries and
                // passes the size check.
                if (userInfoCache.get(userId) != null) {
                    uInfoList.add(userInfoCache.get(Long.valueOf(userId)));
                }
            }
            if (uInfoList.size() == userIdList.size()) {
                EventBus.getDefault().post(new BasicUserInfoResultEvent(userIdList, uInfoList, true, null, ctx));
            } else {
                // A single miss sends the whole list to the database, and the answer returns
                // through onQueryBasicUserInfo under this context.
                userDbClient.queryBasicUserInfo(userIdList, ctx);
            }
        } else {
            // fromNetwork skips both the cache and the database.
            requestImUserInfo(ctx, userIdList);
        }
        return ctx;
    }

    /**
     * 请求用户详细信息，仅返回一次
     * <p>
     * 先查询缓存，缓存没有则向服务端请求，等待第一个匹配该用户的详细信息事件。
     */
    @Override
    public Maybe<UserInfo> requestDetailUserInfo(final long userId) {

        // A non-positive uid returns a Maybe that fails at once with a RuntimeException.
        if (userId <= 0) {
            Logger.warn(TAG, "requestDetailUserInfo userId <= 0 " + Logger.getStackTrace());
            return Completable.error(new RuntimeException(" requestDetailUserInfo  userId <= 0 ")).toMaybe();
        }
        // A cache hit completes at once, without any request.
        if (userInfoCache.size() > 0 && userInfoCache.get(userId) != null) {
            return Maybe.just(userInfoCache.get(userId));
        }
        // Otherwise the first DetailUserInfoResultEvent for this uid, from any source, completes
        // the Maybe. The server request is sent in doOnSubscribe, so nothing goes out until
        // someone subscribes, and each subscription sends its own request.
        return EventBus.getDefault().observeEvent(DetailUserInfoResultEvent.class)
                .filter(new Predicate<DetailUserInfoResultEvent>() {
                    @Override
                    public boolean test(DetailUserInfoResultEvent detailUserInfo) {
                        return userId == detailUserInfo.getUid();
                    }
                })
                .firstOrError()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        List<Long> idList = Arrays.asList(userId);
                        String ctx = CTX_DETAIL + "_" + System.currentTimeMillis() + "_" + UUID.randomUUID();
                        requestImUserInfo(ctx, idList);
                    }
                })
                .map(new Function<DetailUserInfoResultEvent, UserInfo>() {
                    @Override
                    public UserInfo apply(DetailUserInfoResultEvent detailUserInfo) {
                        return detailUserInfo.getUserInfo();
                    }
                }).toMaybe();
    }

    /**
     * 请求用户详细信息
     * <p>
     * 非强制刷新时先查询缓存，再查DB；强制刷新时直接向服务端请求
     *
     * @see #getCacheLoginUserInfo()
     */
    @Override
    public synchronized void requestDetailUserInfo(final long userId, boolean fromNetwork) {

        // A non-positive uid is logged with a stack trace and ignored.
        if (userId <= 0) {
            Logger.warn(TAG, "requestDetailUserInfo userId <= 0 " + Logger.getStackTrace());
            return;
        }
        String ctx = CTX_DETAIL + "_" + System.currentTimeMillis() + "_" + UUID.randomUUID();
        Logger.info(TAG, "requestDetailUserInfo " + userId + " refreshOnly " + fromNetwork + " ctx " + ctx);
        if (!fromNetwork) {
            // A cache hit fills the default nickname into the cached object and posts it on the
            // main thread with the third argument true, as database hits do.
            if (userInfoCache.get(userId) != null) {
                final UserInfo uInfo = userInfoCache.get(userId);
                fillDefaultNick(uInfo);
                YYTaskExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new DetailUserInfoResultEvent(userId, uInfo, true, null));
                    }
                });
            } else {
                // A cache miss continues in onQueryDetailUserInfo under this context, which also
                // decides whether a stale row needs the server.
                userDbClient.queryDetailUserInfo(userId, ctx);
            }
        } else {
            List<Long> userIdList = new ArrayList<>();
            userIdList.add(userId);
            // A forced refresh sends this one uid to the server; the answer arrives through
            // subscribeImUserInfo as a detail result.
            requestImUserInfo(ctx, userIdList);
        }
    }

    @Override
    public void requestEditUser(UserInfo userInfo) {
        // Nothing is sent when logged out or for null input; only the fields copied by
        // toSdkUserInfo reach the server.
        if (!LoginUtil.isLogined() || userInfo == null) {
            return;
        }
        LiveChannelApi.Factory.getInstance().reqModifyImUser(toSdkUserInfo(userInfo));

    }

    /**
     * 用户部分信息修改
     */
    @Override
    public void requestEditUser(@NonNull Map<Integer, byte[]> params) {
        // Nothing is sent when logged out; otherwise the map of numeric field keys to raw bytes is
        // passed on as given.
        if (!LoginUtil.isLogined()) {
            return;
        }
        LiveChannelApi.Factory.getInstance().reqModifyImUser(params);
    }

    /**
     * Has no effect in this class.
     */
    @Override
    public void updateUserMap() {
    }
}
