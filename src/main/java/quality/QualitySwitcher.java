package quality;

import app.video.stats.LineQuality;
import app.video.stats.VideoQuality;

import androidx.annotation.Nullable;

import java.util.List;

public interface QualitySwitcher {
    /**
     * Get current selected video line
     * @return Line value
     */
    int getCurrentVideoLine();
    /**
     * The source goes together with the line. LineQuality keeps both values for each entry.
     */
    int getCurrentVideoSource();

    String getCurrentLineName();

    /**
     * Get current selected video quality
     * @return Quality value
     */
    VideoQuality getSelectedVideoQuality();

    /**
     * Accepts null as well as a quality.
     */
    void saveCacheQuality(@Nullable VideoQuality selectedVideoQuality);

    /**
     * Get all qualities under current selected video line.
     * @return A list of qualities
     */
    @Nullable
    List<VideoQuality> getQualitiesForCurrentLine();

    /**
     * Get full info of qualities for all lines.
     * @return A list of objects which contains line and sources and corresponding qualities.
     */
    List<LineQuality> getFullQualityVideoLines();

    /**
     * The line and videoSource pair matches the line and source fields of LineQuality. The
     * three-argument overload below takes no isMock.
     */
    void switchVideoQuality(VideoQuality quality, int line, int videoSource, boolean isMock);

    void switchVideoQuality(VideoQuality quality, int line, int videoSource);

    /**
     * Add a video line and quality change listener.
     * @param listener The listener.
     */
    void addVideoQualityChangeListener(QualityChangeListener listener);

    /**
     * Remove the listener.
     */
    void removeVideoQualityChangeListener(QualityChangeListener listener);
}
