/*
 * Singleton AudienceStatus that forwards every query, unchanged, to the
 * AudienceMetadataManagerImpl instance it fetches once on construction.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.metadata;

import androidx.annotation.Nullable;

import audience.status.AudienceStatus;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.metadata.AudienceMetadataManagerImpl;

public class AudienceMetadataProxy implements AudienceStatus {

    /**
     * Bound once in the constructor; a different instance returned by
     * AudienceMetadataManagerImpl.getInstance later is not seen.
     */
    private AudienceStatus delegate;

    private AudienceMetadataProxy() {
        delegate = AudienceMetadataManagerImpl.getInstance();
    }

    private static class SingletonHolder{
        private static final AudienceMetadataProxy INSTANCE = new AudienceMetadataProxy();
    }

    public static AudienceMetadataProxy getInstance(){
        return SingletonHolder.INSTANCE;
    }

    @Override
    public int getBuzAuthCtxId(int uid) {
        return delegate.getBuzAuthCtxId(uid);
    }

    @Override
    public int getVideoLayoutCompat() {
        return delegate.getVideoLayoutCompat();
    }

    @Override
    public boolean isAnchorPreviewStop() {
        return delegate.isAnchorPreviewStop();
    }

    /**
     * The delegate's null passes straight through, so callers must check for null before unboxing.
     */
    @Nullable
    @Override
    public Boolean isFirstMicMelveTecStreaming() {
        return delegate.isFirstMicMelveTecStreaming();
    }

    @Override
    public boolean isTeamPk() {
        return delegate.isTeamPk();
    }

    @Override
    public boolean isTransLianmai() {
        return delegate.isTransLianmai();
    }
}
