package quality;

import app.video.stats.LineQuality;

import java.util.List;

/**
 * Registered and removed through QualitySwitcher.addVideoQualityChangeListener and
 * removeVideoQualityChangeListener.
 */
public interface QualityChangeListener {
    /**
     * When available video lines or video qualities are updated
     * @param lines All possible lines and corresponding qualities
     */
    void onUpdateAvaliableVideoQualities(List<LineQuality> lines);
}
