/*
 * Decides whether this client joins the channel's media session as Anchor or Audience, using the
 * template id, the session's sid/ssid, the publishing state and two remote configs.
 * fetchRoleConfig pulls the A/B config and asynchronously stores the channel role config in a
 * field that the whitelist checks read. updateTemplateId is the main path: it sets audio-only RTC,
 * may switch the engine scene from a template-to-scene map, picks a role, and passes it to
 * RoleManager only when the template or the role changed. refreshRole repeats that decision with
 * the last remembered template id.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config;

import mixstream.MixStreamSupport;

import channelsession.ChannelSession;

import appinfo.AppInfo;

import liveapi.LiveApiHolder;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.duowan.mobile.main.kinds.Kinds;
import com.example.configcenter.Publess;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.dreamer.baseapi.common.ThunderInitStatusManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager;
import com.yy.mobile.sdkwrapper.flowmanagement.config.ChannelRoleConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.config.RoleWhiteListItem;
import com.yy.mobile.sdkwrapper.flowmanagement.config.VideoABConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.common.RoleManager;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.log.Logger;

import io.reactivex.functions.Consumer;

import java.util.Map;

import tv.athena.live.api.IYYLiveComponentApi;
import tv.athena.live.streamanagerchor.api.IPublisherApi;
import tv.athena.live.streamanagerchor.bean.AudioState;
import tv.athena.live.streamanagerchor.bean.GroupState;
import tv.athena.live.streamanagerchor.bean.VideoState;
import tv.athena.live.streambase.YLKEngine;
import tv.athena.live.streambase.model.ClientRole;
import tv.athena.util.ObjectEqualityUtils;

/**
 * Lint on ignored results is suppressed because the Disposable returned by subscribe in
 * fetchChannelRoleConfig is not kept.
 */
@SuppressLint("CheckResult")
public class TemplateRoleManager {

    private static final String TAG = "TemplateRoleManager";

    /**
     * The holder class is initialised by the JVM once, on the first getInstance call, so the
     * singleton is created lazily without locking.
     */
    private static class Holder {
        private static final TemplateRoleManager INSTANCE = new TemplateRoleManager();
    }

    public static TemplateRoleManager getInstance() {
        return Holder.INSTANCE;
    }

    private TemplateRoleManager() {
    }

    /**
     * Stays null until the first successful pull; while null, both whitelist checks return false.
     */
    private ChannelRoleConfig channelRoleConfig;

    /**
     * With no positive sid the role is forced to Anchor and the template logic is skipped;
     * otherwise the decision is re-run with the remembered template id, which is null before any
     * update.
     */
    public void refreshRole() {
        if (ChannelSession.instance.getSid() <= 0) {
            RoleManager.getInstance().setClientRole(ClientRole.Anchor);
        } else {
            updateTemplateId(templateId);
        }
    }

    /**
     * Nothing is fetched unless AppInfo is registered and its host name differs from the literal
     * compared here, so channelRoleConfig then keeps its previous value.
     */
    public void fetchRoleConfig() {
        Logger.info(TAG, "fetchTplRoleConfig called");

        AppInfo appInfo = DartsApi.getDartsNullable(AppInfo.class);
        if (appInfo != null && !"yy".equals(appInfo.getHostName())) {
            Kinds.of(VideoABConfig.class).fetchConfig();
            fetchChannelRoleConfig();
            Logger.info(TAG, "current host is not yy, fetchConfig return");
        }
    }

    public void fetchChannelRoleConfig() {
        // Each emitted config replaces the field; an error only goes to the ErrorConsumer, leaving
        // the earlier config in place.
        Publess.of(ChannelRoleConfig.class)
                .pull()
                .subscribe(new Consumer<ChannelRoleConfig>() {
                    @Override
                    public void accept(ChannelRoleConfig channelRoleConfig) {
                        Logger.info(TAG, "fetchYoConfig " + channelRoleConfig);
                        TemplateRoleManager.this.channelRoleConfig = channelRoleConfig;
                    }
                }, ErrorConsumer.create(TAG, "fetchYoChannelRoleConfig"));
    }

    public ChannelRoleConfig getChannelRoleConfig() {
        return channelRoleConfig;
    }

    /**
     * Every whitelist hit also requires this to be true, that is, a config id of exactly 2.
     */
    public boolean isVideoABEnabled() {
        VideoABConfig config = Kinds.of(VideoABConfig.class);
        return config.getConfigId() == 2;
    }

    /**
     * Same rule as hitWhiteList, but the ids come from the current ChannelSession.
     */
    public boolean isHitCurrentWhiteList() {
        if (channelRoleConfig == null) {
            return false;
        }

        if (channelRoleConfig.full && isVideoABEnabled()) {
            return true;
        }

        long sid = ChannelSession.instance.getSid();
        long ssid = ChannelSession.instance.getSsid();

        boolean hit = false;
        if (channelRoleConfig.whiteList != null) {
            for (RoleWhiteListItem item : channelRoleConfig.whiteList) {
                // An item matches when its sid equals a positive sid and its ssid is 0 (the whole
                // channel) or equals ssid. Example: item {sid 100, ssid 0} matches sid 100 with
                // any ssid; item {sid 100, ssid 5} matches only ssid 5; sid 0 never matches.
                if (((item.ssid == 0 && item.sid == sid && sid > 0) || (item.sid == sid && item.ssid == ssid && sid > 0)) && isVideoABEnabled()) {
                    hit = true;
                    break;
                }
            }
        }
        Logger.debug(TAG, "hitWhiteList sid = %d, ssid = %d, hit = %s", sid, ssid, hit);
        return hit;
    }

    /**
     * Caller-supplied ids let this check a channel other than the current session.
     */
    public boolean hitWhiteList(long sid, long ssid) {
        if (channelRoleConfig == null) {
            return false;
        }

        if (channelRoleConfig.full && isVideoABEnabled()) {
            return true;
        }

        boolean hit = false;
        if (channelRoleConfig.whiteList != null) {
            for (RoleWhiteListItem item : channelRoleConfig.whiteList) {
                if (((item.ssid == 0 && item.sid == sid && sid > 0) || (item.sid == sid && item.ssid == ssid && sid > 0)) && isVideoABEnabled()) {
                    hit = true;
                    break;
                }
            }
        }
        Logger.debug(TAG, "hitWhiteList sid = %d, ssid = %d, hit = %s", sid, ssid, hit);
        return hit;
    }

    public boolean isNotHitWhiteList() {
        return !isHitCurrentWhiteList();
    }

    /**
     * 是否为不混流模板
     */
    public boolean isNoMixTemplate(String templateId) {
        // A null or unlisted id gives false, since equals is called on the literals.
        boolean isNoMix = "0".equals(templateId)
                || "33554528".equals(templateId)
                || "33554537".equals(templateId);
        Logger.debug(TAG, "mTemplateId = %s, isNoMixTemplate = %s", templateId, isNoMix);
        return isNoMix;
    }

    /**
     * True if any one of the audio, video or group streams is publishing; the publisher API is
     * looked up anew on each call.
     */
    public boolean isPublishing() {
        IYYLiveComponentApi api = LiveApiHolder.instance.getRoom().getLiveRoomComponentApi(IYYLiveComponentApi.class);
        IPublisherApi publisherApi = api.getPublisherApi();
        return publisherApi.getAudioState() == AudioState.Publishing
                || publisherApi.getVideoState() == VideoState.Publishing
                || publisherApi.getGroupState() == GroupState.Publishing;
    }

    public boolean isYo1v1Template(String templateId) {
        boolean isYo1v1 = "33554538".equals(templateId);
        Logger.debug(TAG, "isYo1v1Template = %s", isYo1v1);
        return isYo1v1;
    }

    /**
     * Last template whose role was applied; written only when RoleManager is called, and reused by
     * refreshRole.
     */
    private String templateId;

    public void updateTemplateId(String templateId) {
        long sid = ChannelSession.instance.getSid();
        long ssid = ChannelSession.instance.getSsid();
        Logger.warn(TAG, "updateTemplateId templateId = %s, current sid=%d,ssid=%d", templateId, sid, ssid);

        // Both ids zero means no channel: role, scene and the remembered template all stay
        // unchanged.
        if (sid == 0 && ssid == 0) {
            Logger.error(TAG, "updateTemplateId invalid sid && ssid, ignored !!");
            return;
        }

        // Runs on every valid call, before the role decision; only two of the three no-mix ids
        // turn on audio-only RTC.
        LiveKitChannelManager.getInstance().setRtcOnlyAudio("0".equals(templateId) || "33554528".equals(templateId));

        TempSceneConfig tempSceneConfig = DartsApi.getDartsNullable(TempSceneConfig.class);
        Map<String, Integer> tempSceneIdMap = tempSceneConfig != null ? tempSceneConfig.getTempSceneIdMap() : null;
        // A scene switch needs a registered TempSceneConfig, a non-empty id and a mapping for that
        // id.
        if (tempSceneIdMap != null && !TextUtils.isEmpty(templateId) && tempSceneIdMap.containsKey(templateId)) {
            switchScene(tempSceneIdMap.get(templateId));
        }

        ClientRole currentClientRole = RoleManager.getInstance().getClientRole();
        ClientRole clientRole;
        // Before engine initialisation the role is always Audience; after it, any one condition
        // below gives Anchor, checked left to right with short-circuiting.
        if (ThunderInitStatusManager.instance.getStatus().isInitialized()) {
            // 首先，初始化完毕才考虑
            // 1. 所在频道正在上麦
            // 2. 不混流模板
            // 3. Yo 1v1 模板
            // 4. 所在模板不支持混流
            if (isPublishing() || isYo1v1Template(templateId) || isNoMixTemplate(templateId) || !isMixVideoSupported(templateId)) {
                clientRole = ClientRole.Anchor;
            } else {
                clientRole = ClientRole.Audience;
            }
        } else {
            clientRole = ClientRole.Audience;
        }

        // Identical template and role skip setClientRole, so repeated calls are no-ops. A new
        // template with the same role still calls setClientRole and updates the remembered id.
        if (ObjectEqualityUtils.isEqual(templateId, TemplateRoleManager.this.templateId) && clientRole == currentClientRole) {
            Logger.debug(TAG, "updateTemplateId do nothing, currentRole: %s, templateId: %s", currentClientRole, templateId, this.templateId);
        } else {
            Logger.debug(TAG, "setClientRole %s on template change from %s to %s", clientRole, this.templateId, templateId);
            RoleManager.getInstance().setClientRole(clientRole);
            this.templateId = templateId;
        }
    }

    private void switchScene(Integer sceneId) {
        int currentAppId = YLKEngine.getInstance().getCurAppId();
        int currentSceneId = YLKEngine.getInstance().getSceneId();
        Logger.info(TAG, "switchSceneId called: curAppId = " + currentAppId + ", curSceneId = " + currentSceneId + ", sceneId = " + sceneId);
        // sceneId is unboxed for this comparison; setAppIds keeps the current app id and changes
        // only the scene.
        if (currentSceneId != sceneId) {
            YLKEngine.getInstance().setAppIds(currentAppId, sceneId);
        } else {
            Logger.info(TAG, "switchSceneId is same, ignore");
        }
    }

    /**
     * True when the session is whitelisted, or when a registered MixStreamSupport reports
     * mixed-video support and the template is one of the two listed ids; false here makes
     * updateTemplateId choose Anchor.
     */
    private boolean isMixVideoSupported(String templateId) {
        MixStreamSupport mixStreamSupport = DartsApi.getDartsNullable(MixStreamSupport.class);
        boolean isMixVideoSupported = mixStreamSupport != null && mixStreamSupport.isSupportMixVideoStream();
        boolean isBackgroundTemplate = "268435460".equals(templateId) || "33554516".equals(templateId);
        return isHitCurrentWhiteList() || (isMixVideoSupported && isBackgroundTemplate);
    }
}
