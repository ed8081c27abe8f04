/*
 * Answers the MixtureState questions for the audience side without storing any state of its own.
 * Channel video is present when VideoElraRenManager reports a non-empty stream list. Mixture mode
 * is derived from the SDK's current client role. setVideoNeedMixture turns a mixture request into
 * a RoleManager role switch. One lazily created instance is reached through getInstance.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player;

import mixture.MixtureState;

import liveapi.LiveApiHolder;

import androidx.annotation.Nullable;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.elraren.VideoElraRenManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.common.RoleManager;
import com.yy.mobile.util.log.Logger;

import tv.athena.live.api.entity.ClientRole;

/**
 * mix manager for Audience {@link ClientRole} use only
 */
public class AudienceVideoManagerImpl implements MixtureState {
    private static final String TAG = "AudienceVideoManagerImpl";

    private AudienceVideoManagerImpl() {}

    private static class AudienceVideoManagerHolder {
        private static final AudienceVideoManagerImpl instance = new AudienceVideoManagerImpl();
    }

    public static AudienceVideoManagerImpl getInstance(){
        return AudienceVideoManagerHolder.instance;
    }

    /**
     * Only logs. The class has no field, so isVideoMixture always re-reads the role from the SDK.
     */
    public void onMediaSdkUnInstall() {
        Logger.d(TAG, "onMediaSdkUnInstall called, reset needMixture to null");
    }


    @Override
    public boolean isChannelHasVideo() {
        final boolean hasVideo = VideoElraRenManager.getInstance().getVideoStreamListSize() > 0;
        Logger.df(TAG, "isChannelHasVideo called, hasVideo: %b", hasVideo);
        return hasVideo;
    }

    @Override
    @Nullable
    public Boolean isVideoMixture() {
        // 是否混合模式
        boolean needMixture = LiveApiHolder.instance.getLiveKitChannelComponentApi().getClientRole() == ClientRole.AUDIENCE;
        Logger.df(TAG, "isVideoMixture called: %b", needMixture);
        return needMixture;
    }


    @Override
    public void setVideoNeedMixture(boolean needMixture) {
        Logger.d(TAG, "setAudienceVideoNeedMixture called with: needMixture = [" + needMixture + "]");
        // True selects the audience role and false the anchor role, which matches isVideoMixture
        // treating AUDIENCE as mixture.
        if (needMixture) {
            RoleManager.getInstance().setAudienceRole();
        } else {
            RoleManager.getInstance().setAnchorRole();
        }
    }

}
