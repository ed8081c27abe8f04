/*
 * Profile core: sends profile, profile-update and fan-count requests through the ent protocol
 * layer, turns profile and fan-count responses into EventBus posts, and caches parsed profiles by
 * uid. It also keeps loginPhoneBindState, which records whether the logged-in account has a bound
 * phone. Bind-state lookups through IYUserInfoCore, or a deprecated HTTP call, set the flag via
 * sendBindPhoneErrorEvent. Logout and kick-off events routed by ProfileEventProxy clear it, and
 * isPhoneBindState and showBindPhoneDialog read it. The constructor binds the events and attaches
 * the instance to EntCoreManager.
 */
package com.garvato.core.profile;

import authevent.BindPhoneFailEvent;
import authevent.PhoneBindStateEvent;
import authevent.KickOffEvent;
import authevent.LogoutEvent;

import base.EntTypeRange;

import app.channel.data.EntUserInfoHolder;
import app.channel.data.PageCursor;
import app.channel.data.ResultCode;

import coreapi.IProfileCore;

import holder.EntInfoPair;

import locator.ServiceLocator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.example.configcenter.Publess;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.http.ErrorListener;
import com.yy.mobile.http.HttpClient;
import com.yy.mobile.http.HttpParams;
import com.yy.mobile.http.HttpParamsImpl;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.model.store.ModelStore;
import com.yy.mobile.model.store.Store;
import com.yy.mobile.model.store.YCloudState;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.report.ReportShowBindPhoneConfig;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.sdkwrapper.login.baidu.ISpiManagerCore;
import com.yy.mobile.sdkwrapper.login.baidu.IYUserInfoCore;
import com.yy.mobile.util.AppVersionUtils;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.ent.EntCoreManager;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

@DartsRegister(dependent = IProfileCore.class)
public class ProfileImpl extends AbstractBaseCore implements IProfileCore {

    private static final String TAG = "ProfileImpl";

    private EventBinder eventBinder;
    /**
     * Holds at most 200 profiles keyed by the uid each response carries and evicts the least
     * recently used; only onProtocolSuccess fills it, and getCachedProfileInfo reads it.
     */
    private LruCache<Long, EntUserInfo> userInfoCache = new LruCache<>(200);

    /**
     * 登录手机绑定状态
     */
    private boolean loginPhoneBindState = false;

    /**
     * Binds logout and kick-off handling first, then registers the six profile message classes and
     * attaches under service id 3110 so that protocol callbacks reach this instance.
     */
    public ProfileImpl() {
        onEventBind();
        ProfileProtocol.registerProtocols();
        EntCoreManager.attachCore(ProfileProtocol.ServiceId.SERVICE_ID.longValue(), this);
    }

    /**
     * For BAIDU, the SPI account uid string is converted with ConvertUtils.toLong, and an empty
     * string gives 0; for YY, it is the current login user id; any other type gives 0. Callers
     * treat 0 as no account.
     */
    private long getBindUid(UidType bindUidType) {
        long bindUid = 0;
        if (bindUidType == UidType.BAIDU) {
            ISpiManagerCore iSpiManagerCore = ServiceLocator.get(ISpiManagerCore.class);
            String baiduId = iSpiManagerCore.spiAccountUid();
            bindUid = TextUtils.isEmpty(baiduId) ? 0 : ConvertUtils.toLong(baiduId);
        } else if (bindUidType == UidType.YY) {
            bindUid = LoginUtil.getCurrentUserId();
        }
        return bindUid;
    }

    /**
     * Looks up the bind state asynchronously and reports it through sendBindPhoneErrorEvent: 0
     * when bound, and -1 when unbound, when IYUserInfoCore is missing or when the lookup fails.
     * notifyResult selects which event class is posted. A uid of 0 returns early, posts nothing
     * and leaves loginPhoneBindState as it was.
     */
    @SuppressLint("CheckResult")
    private void requestPhoneBindState(final boolean notifyResult, final UidType bindUidType) {
        final long bindUid = getBindUid(bindUidType);
        if (bindUid == 0) {
            Logger.info(TAG, "queryPhoneBindState bindUid: %s", bindUid);
            return;
        } else {
            Logger.info(TAG, "queryPhoneBindState uidType: %s, bindUid: %s", bindUidType, bindUid);
        }

        IYUserInfoCore iyUserInfoCore = ServiceLocator.get(IYUserInfoCore.class);
        if (iyUserInfoCore == null) {
            Logger.error(TAG, "reqPhoneBindStateToBind user-info core unavailable");
            sendBindPhoneErrorEvent(notifyResult, -1);
            return;
        }
        // The Disposable from subscribe is not kept, which is what the CheckResult suppression on
        // this method covers.
        iyUserInfoCore.isBindPhone(bindUid, bindUidType).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isbind) throws Exception {
                Logger.info(TAG, "reqPhoneBindStateToBind isbind:%s", isbind);
                sendBindPhoneErrorEvent(notifyResult, isbind ? 0 : -1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.error(TAG, "reqPhoneBindStateToBind error=", throwable);
                sendBindPhoneErrorEvent(notifyResult, -1);
            }
        });
    }

    /**
     * Sends the token, platform "2", the current uid and the app version name to url. For a body
     * like {"result":0,"data":{"mobile_status":0}}, it posts code 0, which sets
     * loginPhoneBindState true; any other mobile_status is posted as it is and leaves the flag
     * false.
     */
    @Deprecated
    private void requestPhoneBindStateByUrl(String url, final boolean notifyResult) {
        Context context = AppContextProvider.getInstance().getContext();
        HttpParams params = new HttpParamsImpl();
        params.put("token", LoginService.Provider.getInstance().getWebToken());
        params.put("platform", "2");
        params.put("uid", String.valueOf(LoginUtil.getCurrentUserId()));
        params.put("version", AppVersionUtils.getVersionInfo(context).getVersionName());
        HttpClient.getInstance().request(url, params, new ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                Logger.info(TAG, "reqPhoneBindStateToBind isToBind:%s,response:%s", notifyResult, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int rescode = jsonObject.optInt("result");
                    // A non-zero result returns without posting an event or changing
                    // loginPhoneBindState.
                    if (rescode != 0) return;

                    // getJSONObject throws when data is absent; the catch below only logs it, so
                    // again no event is posted.
                    JSONObject data = jsonObject.getJSONObject("data");
                    int mobileStatus = data.optInt("mobile_status");
                    sendBindPhoneErrorEvent(notifyResult, mobileStatus);
                } catch (Throwable e) {
                    Logger.error(TAG, e);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                // A transport error is reported as -1, along the same path as a negative lookup.
                Logger.error(TAG, "reqPhoneBindStateToBind error=", error);
                sendBindPhoneErrorEvent(notifyResult, -1);
            }
        }, true);
    }

    /**
     * Posts for every outcome, not only failures: notifyResult true posts PhoneBindStateEvent and
     * false posts BindPhoneFailEvent, both carrying errorCode. The flag is then set true only for
     * code 0.
     */
    private void sendBindPhoneErrorEvent(boolean notifyResult, int errorCode) {
        Logger.info(TAG, "sendBindPhoneErrorEvent:%s %s", notifyResult, errorCode);
        if (notifyResult) {
            EventBus.getInstance().post(new PhoneBindStateEvent(errorCode));
        } else {
            EventBus.getInstance().post(new BindPhoneFailEvent(errorCode));
        }
        loginPhoneBindState = errorCode == 0;
    }

    /**
     * Reached through ProfileEventProxy; the account counts as unbound until the next bind-state
     * lookup or updatePhoneBindState call.
     */
    @BusEvent
    public void onKickOff(KickOffEvent kickOffEvent) {
        Logger.info(TAG, "onKickOff loginPhoneBindState:" + loginPhoneBindState);
        loginPhoneBindState = false;
    }

    /**
     * Returns the last profile that onProtocolSuccess cached for that uid, or null if none was
     * received or it has been evicted.
     */
    @Override
    public EntUserInfo getCachedProfileInfo(long anchorId) {
        return userInfoCache.get(anchorId);
    }

    /**
     * Returns false when not logged in, or when the ModelStore state has no current account,
     * whatever the flag says; only otherwise is loginPhoneBindState returned.
     */
    public boolean isPhoneBindState() {
        if (!LoginUtil.isLogined())
            return false;
        boolean hasCurrentAccount =
                ((YCloudState) ((Store) ModelStore.INSTANCE).getState()).getCurrentAccount() != null;
        if (!hasCurrentAccount)
            return false;
        Logger.info(TAG, "isPhoneBindState loginPhoneBindState:%s", loginPhoneBindState);
        return loginPhoneBindState;
    }

    /**
     * The proxy is created once and reused; while its invoke flag stays true, a repeated bindEvent
     * does nothing, so calling this again after the constructor adds no second subscription.
     */
    @Override
    public void onEventBind() {
        super.onEventBind();
        if (eventBinder == null) {
            eventBinder = new ProfileEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    /**
     * The proxy is kept, so a later onEventBind reuses the same instance.
     */
    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (eventBinder != null)
            eventBinder.unBindEvent();
    }

    /**
     * Same reset as onKickOff; the next lookup sets the flag again.
     */
    @BusEvent
    public void onLogout(LogoutEvent logoutEvent) {
        Logger.info(TAG, "onLogout loginPhoneBindState:" + loginPhoneBindState);
        loginPhoneBindState = false;
    }

    /**
     * Dispatches on min type only. A profile response is mapped from infoMap into a new
     * EntUserInfo, cached and posted as EntUserInfoHolder. A fan-count response is posted as a
     * PageCursor of result, anchorId and count. Any other min type, including ProfileUpdateRsp,
     * falls through with no action.
     */
    @Override
    public void onProtocolSuccess(EntInfoPair infoPair) {
        EntTypeRange type = infoPair.getInfo();
        if (type.getMinType().equals(ProfileProtocol.ProfileInfoRsp.MIN_TYPE)) {
            ProfileProtocol.ProfileInfoRsp rsp = ((ProfileProtocol.ProfileInfoRsp) type);
            Map<String, String> map = rsp.infoMap;
            EntUserInfo info = new EntUserInfo();

            // A missing key yields null; each numeric field below is parsed only when its value is
            // non-empty, and otherwise EntUserInfo keeps its own default. A non-numeric value
            // makes parseLong or parseInt throw, which leaves this method before the cache or the
            // event is touched.
            String uidStr = map.get("uid");
            String acrLevel = map.get("acrLevel");
            String entCurrent = map.get("entCurrent");
            String entLevel = map.get("entLevel");
            String entNext = map.get("entNext");
            String acrCurrent = map.get("acrCurrent");
            String acrNext = map.get("acrNext");
            String topCid = map.get("topCid");
            String subCid = map.get("subCid");
            String roomId = map.get("roomid");
            String roomIdLong = map.get("long_roomid");
            String liveTime = map.get("lastLiveTime");
            //签约YY号
            String signOwYY = map.get("signOwYY");
            info.artIntroduce = map.get("brief");
            info.videoUrl = map.get("video");
            info.artName = map.get("anchorName");
            info.signCh = map.get("signch");
            info.signChLong = map.get("long_signch");
            info.signOwName = map.get("signOwName");
            info.signLevelIconUrl = map.get("signOwStarLevelIcon");

            // 游戏等级
            info.gameLevel = ConvertUtils.toInt(map.get("gameLevel"));
            info.gameLevelIcon = map.get("gameLevelIcon");
            // Only the exact string "1" counts as live; a missing key or any other value, such as
            // "true", gives 0.
            if (map.get("isliving") != null && map.get("isliving").equals("1")) {
                info.isLiving = 1;
            } else {
                info.isLiving = 0;
            }
            if (!ConvertUtils.isEmpty(topCid)) {
                info.topId = Long.parseLong(topCid);
            }
            if (!ConvertUtils.isEmpty(subCid)) {
                info.subId = Long.parseLong(subCid);
            }
            if (!ConvertUtils.isEmpty(roomId)) {
                info.roomId = Long.parseLong(roomId);
            }
            if (!ConvertUtils.isEmpty(roomIdLong)) {
                info.roomIdLong = Long.parseLong(roomIdLong);
            }
            if (!TextUtils.isEmpty(liveTime)) {
                info.lastLiveTime = liveTime;
            }
            if (!ConvertUtils.isEmpty(signOwYY)) {
                info.signOwYY = signOwYY;
            }

            // Any userType other than 1 is normalised to 0, so 2 becomes 0.
            info.userType = rsp.userType.intValue() == 1 ? 1 : 0;
            if (!ConvertUtils.isEmpty(uidStr)) {
                info.uid = Long.parseLong(uidStr);
            }
            if (!ConvertUtils.isEmpty(entCurrent)) {
                info.currentLv = Integer.parseInt(entCurrent);
            }
            if (!ConvertUtils.isEmpty(entLevel)) {
                info.level = Integer.parseInt(entLevel);
            }
            if (!ConvertUtils.isEmpty(entNext)) {
                info.nextLv = Integer.parseInt(entNext);
            }
            if (!ConvertUtils.isEmpty(acrLevel)) {
                info.anthorLv = Integer.parseInt(acrLevel);
            }
            if (!ConvertUtils.isEmpty(acrCurrent)) {
                info.anthorCurrentLv = Integer.parseInt(acrCurrent);
            }
            if (!ConvertUtils.isEmpty(acrNext)) {
                info.anthorNextLv = Integer.parseInt(acrNext);
            }
            // Keyed by the uid from the response, not by any requested anchor id; because caching
            // comes before posting, the entry is already present when the holder event is posted.
            userInfoCache.put(info.uid, info);
            EventBus.getInstance().post(new EntUserInfoHolder(info));
            Logger.info(TAG, "onUserInfoRsp: %s", info);
        } else if (type.getMinType().equals(ProfileProtocol.FansNumRsp.MIN_TYPE)) {
            ProfileProtocol.FansNumRsp fansNumRsp = ((ProfileProtocol.FansNumRsp) type);
            Logger.info(TAG, "onQueryFansNum:" + fansNumRsp.toString());
            // Each Uint32 is narrowed with intValue or longValue for the PageCursor, in the order
            // result, anchorId, count.
            EventBus.getInstance().post(new PageCursor(fansNumRsp.result.intValue(), fansNumRsp.anchorId.longValue(), fansNumRsp.count.intValue()));
        }

    }

    /**
     * Posts the given profile without putting it in userInfoCache, so getCachedProfileInfo does
     * not see it.
     */
    public void onRequestProfileNotify(EntUserInfo entUserInfo) {
        EventBus.getInstance().post(new EntUserInfoHolder(entUserInfo));
        Logger.info(TAG, "onRequestProfileNotify");
    }

    /**
     * The anchor id is converted with Uint32.toUInt; the count returns as a FansNumRsp, which
     * onProtocolSuccess handles.
     */
    public void queryFansNum(long anchorId) {
        if (Logger.isDebugEnabled()) {
            Logger.debug(ProfileImpl.TAG, "queryFansNum--anchorId=" + anchorId);
        }
        ProfileProtocol.FansNumReq fansNumReq = new ProfileProtocol.FansNumReq();
        fansNumReq.anchorId = Uint32.toUInt(anchorId);
        sendEntRequest(fansNumReq);
    }

    /**
     * Returns the lookup as a Single for the caller to subscribe to; unlike the boolean overload,
     * it neither posts events nor changes loginPhoneBindState. A uid of 0 yields false at once.
     */
    public Single<Boolean> queryPhoneBindState(final UidType bindUidType) {
        long bindUid = getBindUid(bindUidType);
        if (bindUid == 0) {
            Logger.info(TAG, "queryPhoneBindState bindUid: %s", bindUid);
            return Single.just(false);
        } else {
            Logger.info(TAG, "queryPhoneBindState uidType: %s, bindUid: %s", bindUidType, bindUid);
        }

        IYUserInfoCore iyUserInfoCore = ServiceLocator.get(IYUserInfoCore.class);
        return iyUserInfoCore.isBindPhone(bindUid, bindUidType);
    }

    /**
     * Picks BAIDU when IYUserInfoCore reports a login from that source, and YY otherwise, which is
     * also the choice when the core is absent. isShowBindDialog becomes notifyResult: true posts
     * PhoneBindStateEvent and false posts BindPhoneFailEvent.
     */
    @Override
    public void queryPhoneBindState(boolean isShowBindDialog) {
        boolean isbdLogin = false;
        if (ServiceLocator.get(IYUserInfoCore.class) != null) {
            isbdLogin = ServiceLocator.get(IYUserInfoCore.class).isLoginFromBd();
        }
        Logger.info(TAG, "reqPhoneBindStateToBind isbdLogin:%s", isbdLogin);

        requestPhoneBindState(isShowBindDialog, isbdLogin ? UidType.BAIDU : UidType.YY);
    }

    /**
     * The profile comes back through onProtocolSuccess and is cached under the uid it carries;
     * extras are sent empty.
     */
    public void requestProfile(long anchorId) {
        if (Logger.isDebugEnabled()) {
            Logger.debug(ProfileImpl.TAG, "requestProfile");
        }
        ProfileProtocol.ProfileReq profileReq = new ProfileProtocol.ProfileReq();
        profileReq.anchorId = Uint32.toUInt(anchorId);
        sendEntRequest(profileReq);
    }

    /**
     * Returns false without showing a dialog when the account is already bound or when the config
     * value isShowBindIfNot is 0; otherwise it returns the helper's result.
     */
    public boolean showBindPhoneDialog(Context context) {
        if (isPhoneBindState()) {
            return false;
        }

        int isShowIfNot = Publess.of(ReportShowBindPhoneConfig.class).getData().isShowBindIfNot();
        if (isShowIfNot == 0) return false;

        return BindPhoneDialogHelper.INSTANCE.showBindPhoneDialog(context);
    }

    /**
     * Sets the flag directly and posts nothing; isPhoneBindState still returns false while logged
     * out.
     */
    public void updatePhoneBindState(boolean hasBindPhone) {
        loginPhoneBindState = hasBindPhone;
    }

    /**
     * A null or empty map posts ResultCode(1) and sends nothing. Otherwise the caller's map is
     * sent by reference with empty extras, and this class posts no event for the ProfileUpdateRsp
     * that answers it.
     */
    public void updateProfile(Map<String, String> fields) {
        if (fields == null || fields.isEmpty()) {
            EventBus.getInstance().post(new ResultCode(1));
            return;
        }
        ProfileProtocol.ProfileUpdateReq profileUpdateReq = new ProfileProtocol.ProfileUpdateReq();
        profileUpdateReq.fields = fields;
        sendEntRequest(profileUpdateReq);
    }
}
