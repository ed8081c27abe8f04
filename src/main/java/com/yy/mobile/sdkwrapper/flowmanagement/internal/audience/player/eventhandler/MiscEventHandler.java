/*
 * A lazily created singleton that handles the audience player's miscellaneous callbacks. Anchor
 * IP, CDN IP and CDN line debug data go straight to VideoDebugInfoManagerImpl, the CDN line's
 * stream key is stored in LiveInfoManager, and a failed quality switch can raise a toast. The
 * line-query and PCDN debug callbacks have empty bodies, so those events stop here.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler;

import android.content.Context;

import playerinfo.PlayerCallbacks;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.elraren.VideoElraRenManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.liveinfo.LiveInfoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl;
import com.yy.mobile.ui.utils.ToastUtils;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

import org.jetbrains.annotations.Nullable;

import tv.athena.live.api.playstatus.IMiscEventHandler;
import tv.athena.live.streamaudience.ILivePlayer;
import tv.athena.live.streamaudience.audience.streamline.QueryLineInfo;

/**
 * DES：观众端各种事件处理
 */
public class MiscEventHandler implements IMiscEventHandler {

    private static final String TAG = "MiscEventHandler";

    /**
     * Holder class: INSTANCE is built the first time getInstance touches this class, and JVM class
     * initialisation ensures it is built only once, even under concurrent first calls.
     */
    private static class MiscEventHandlerHolder {
        private static final MiscEventHandler INSTANCE = new MiscEventHandler();
    }

    // 私有化构造方法
    private MiscEventHandler() {
    }

    public static MiscEventHandler getInstance() {
        return MiscEventHandlerHolder.INSTANCE;
    }


    @Override
    public void onQueryLineInfo(@androidx.annotation.Nullable ILivePlayer iLivePlayer, @androidx.annotation.Nullable QueryLineInfo queryLineInfo) {

    }

    @Override
    public void onSwitchQualityFail() {
        //判断是否联网
        Context context = AppContextProvider.getInstance().getContext();
        // The toast needs both a usable network and a non-empty stream list; offline, or with zero
        // streams, the failure passes without any message.
        if (NetworkInfoUtil.isNetworkAvailable(context)
                && VideoElraRenManager.getInstance().getVideoStreamListSize() != 0) {
            ToastUtils.showToast("切换档位失败");
        }
    }

    @Override
    public void onAnchorSysIpInfo(@Nullable PlayerCallbacks.AnchorIpInfo anchorIpInfo) {
        VideoDebugInfoManagerImpl.getInstance().onAnchorSysIpInfo(anchorIpInfo);
    }

    @Override
    public void onCdnIpInfo(@Nullable ILivePlayer player, @Nullable PlayerCallbacks.CdnIpInfo cdnIpInfo) {
        VideoDebugInfoManagerImpl.getInstance().onCdnIpInfo(player, cdnIpInfo);
    }

    @Override
    public void onPCdnDebugInfo(@androidx.annotation.Nullable PlayerCallbacks.PCdnDebugInfo pCdnDebugInfo) {

    }

    @Override
    public void onCdnPlayerLineInfo(@androidx.annotation.Nullable ILivePlayer iLivePlayer, @androidx.annotation.Nullable PlayerCallbacks.CdnLinePlayerInfo cdnLinePlayerInfo) {
        // Logging comes before the null check, and prints an empty key when the info is null.
        Logger.debug(TAG, "onCdnPlayerLineInfo vStreamKey=" + (cdnLinePlayerInfo == null ? "" : cdnLinePlayerInfo.vStreamKey));
        // A null info or an empty key returns early, so the key LiveInfoManager already holds is
        // kept rather than cleared.
        if (cdnLinePlayerInfo == null || StringUtils2.isEmpty(cdnLinePlayerInfo.vStreamKey)) {
            return;
        }
        LiveInfoManager.getInstance().setStreamKey(cdnLinePlayerInfo.vStreamKey);
    }

    @Override
    public void onCdnPlayerLineDebugInfo(@Nullable ILivePlayer player, @Nullable PlayerCallbacks.CdnLinePlayerInfo cdnLinePlayerInfo) {
        VideoDebugInfoManagerImpl.getInstance().onCdnPlayerLineDebugInfo(player, cdnLinePlayerInfo);
    }
}
