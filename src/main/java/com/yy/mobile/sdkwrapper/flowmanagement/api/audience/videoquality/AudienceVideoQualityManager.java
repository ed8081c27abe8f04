/*
 * Public facade for audience video quality. A lazily created singleton forwards every
 * QualitySwitcher call, from listener registration through line, source and quality queries to
 * cache saving and switching, to the internal class of the same simple name. Results, nulls and
 * side effects all come from that internal instance.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoquality;

import quality.QualityChangeListener;
import quality.QualitySwitcher;

import app.video.stats.VideoQuality;
import app.video.stats.LineQuality;

import androidx.annotation.Nullable;

import java.util.List;

public class AudienceVideoQualityManager implements QualitySwitcher {

    /**
     * The fully qualified name is needed because the internal class shares this class's simple
     * name, so an import would clash with this class.
     */
    private QualitySwitcher delegate = com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality.AudienceVideoQualityManager.getInstance();

    private AudienceVideoQualityManager() {
    }

    public static AudienceVideoQualityManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void addVideoQualityChangeListener(QualityChangeListener listener) {
        delegate.addVideoQualityChangeListener(listener);
    }

    @Override
    public String getCurrentLineName() {
        return delegate.getCurrentLineName();
    }

    @Override
    public int getCurrentVideoLine() {
        return delegate.getCurrentVideoLine();
    }

    @Override
    public int getCurrentVideoSource() {
        return delegate.getCurrentVideoSource();
    }

    @Override
    public List<LineQuality> getFullQualityVideoLines() {
        return delegate.getFullQualityVideoLines();
    }

    /**
     * May be null, for instance when no line is current; check before iterating.
     */
    @Nullable
    @Override
    public List<VideoQuality> getQualitiesForCurrentLine() {
        return delegate.getQualitiesForCurrentLine();
    }

    @Override
    public VideoQuality getSelectedVideoQuality() {
        return delegate.getSelectedVideoQuality();
    }

    @Override
    public void removeVideoQualityChangeListener(QualityChangeListener listener) {
        delegate.removeVideoQualityChangeListener(listener);
    }

    @Override
    public void saveCacheQuality(@Nullable VideoQuality quality) {
        // A null quality is passed through as is; the internal manager decides what saving null
        // means.
        delegate.saveCacheQuality(quality);
    }

    @Override
    public void switchVideoQuality(VideoQuality quality, int line, int source) {
        // Calls the delegate's three-argument overload directly rather than the four-argument one,
        // so any default for isLocalSwitch is chosen by the delegate.
        delegate.switchVideoQuality(quality, line, source);
    }

    @Override
    public void switchVideoQuality(VideoQuality quality, int line, int source, boolean isLocalSwitch) {
        // Line and source are forwarded unvalidated together with the local-switch flag.
        delegate.switchVideoQuality(quality, line, source, isLocalSwitch);
    }

    private static class InstanceHolder {

        private static final AudienceVideoQualityManager INSTANCE = new AudienceVideoQualityManager();

    }
}
