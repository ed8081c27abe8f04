/*
 * Switches the live kit channel between audience and anchor roles, and answers role queries by
 * reading the role back from the channel component. Creating the singleton sets audience. A move
 * to anchor passes several gates: a FlavorShieldApi must exist and not shield, an RtcLifecycle
 * must exist, RTC is then created, and Thunder must report that it is initialized. Failing any
 * gate logs the reason and leaves the role unchanged. Audience requests skip all gates.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.common;

import app.flavor.api.FlavorShieldApi;
import liveapi.LiveApiHolder;
import app.rtc.api.RtcLifecycle;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.dreamer.baseapi.common.ThunderInitStatusManager;
import com.yy.mobile.util.log.Logger;

import tv.athena.live.streambase.model.ClientRole;

/**
 * 角色管理
 */
public class RoleManager {
    private static final String TAG = "RoleManager";

    private static class InstanceHolder {
        private static final RoleManager instance = new RoleManager();
    }

    public static RoleManager getInstance() {
        return InstanceHolder.instance;
    }

    private static final int RESULT_OK = 0;

    private RoleManager() {
        Logger.info(TAG, "RoleManager constructor");
        // Because of this call, the first getInstance call pushes audience into the channel
        // component.
        updateClientRole(ClientRole.Audience);
    }

    private void updateClientRole(ClientRole role) {
        Logger.debug(TAG, "updateClientRole, %s", role);
        if (role == ClientRole.Anchor) {
            FlavorShieldApi FlavorShieldApi = DartsApi.getDartsNullable(FlavorShieldApi.class);
            if (FlavorShieldApi == null || FlavorShieldApi.shieldMelveTec()) {
                Logger.info(TAG, "err==not allow updateClientRole to anchor!");
                return;
            }

            RtcLifecycle rtcManagerApi = DartsApi.getDartsNullable(RtcLifecycle.class);
            if (rtcManagerApi == null) {
                Logger.error(TAG, "err==updateClientRole to anchor failed, IRTCInitApiDiversity is null");
                return;
            }

            Logger.info(TAG, "updateClientRole need create rtc..");
            rtcManagerApi.createRtc();

            // createRtc has already run when this check fails, so a failed anchor switch can still
            // leave RTC created.
            if (!ThunderInitStatusManager.INSTANCE.getInitStatus().isInit()) {
                Logger.error(TAG, "err==updateClientRole to anchor failed, thunder not init");
                return;
            }
        }
        // Only Audience maps to AUDIENCE; any other value maps to ANCHOR, and only Anchor itself
        // goes through the gates above.
        LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi().setClientRole(role == ClientRole.Audience ? tv.athena.live.api.entity.ClientRole.AUDIENCE : tv.athena.live.api.entity.ClientRole.ANCHOR);
    }

    public ClientRole getClientRole() {
        return isAnchor() ? ClientRole.Anchor : ClientRole.Audience;
    }

    public boolean isAnchor() {
        return tv.athena.live.api.entity.ClientRole.ANCHOR.equals(LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi().getClientRole());
    }

    public boolean isAudience() {
        return tv.athena.live.api.entity.ClientRole.AUDIENCE.equals(LiveApiHolder.INSTANCE.getLiveKitChannelComponentApi().getClientRole());
    }

    public int setAnchorRole() {
        Logger.info(TAG, "setAnchorRole");
        updateClientRole(ClientRole.Anchor);
        // RESULT_OK is returned even when updateClientRole returned early, so the return value
        // does not show whether the switch took place.
        return RESULT_OK;
    }

    public int setAudienceRole() {
        Logger.info(TAG, "setAudienceRole");
        updateClientRole(ClientRole.Audience);
        return RESULT_OK;
    }

    public void setClientRole(ClientRole clientRole) {
        updateClientRole(clientRole);
    }
}
