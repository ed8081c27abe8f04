/*
 * A lazily created singleton MixtureState that forwards each call unchanged to the
 * AudienceVideoManagerImpl instance captured when it is constructed.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience;

import mixture.MixtureState;

import androidx.annotation.Nullable;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.AudienceVideoManagerImpl;

public class AudienceStreamFacade implements MixtureState {

    private static class Holder {
        private static final AudienceStreamFacade INSTANCE = new AudienceStreamFacade();
    }

    /**
     * Fixed in the constructor and never reassigned.
     */
    private MixtureState player;

    public static AudienceStreamFacade getInstance() {
        return Holder.INSTANCE;
    }

    private AudienceStreamFacade() {
        player = AudienceVideoManagerImpl.getInstance();
    }

    @Override
    public boolean isChannelHasVideo() {
        return player.isChannelHasVideo();
    }

    @Nullable
    @Override
    public Boolean isVideoMixture() {
        return player.isVideoMixture();
    }

    @Override
    public void setVideoNeedMixture(boolean z) {
        player.setVideoNeedMixture(z);
    }
}
