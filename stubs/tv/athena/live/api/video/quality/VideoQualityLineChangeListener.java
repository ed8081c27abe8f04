// Stand-in for the live SDK (outside code): listener of the video lines and qualities.
package tv.athena.live.api.video.quality;

import java.util.List;
import java.util.Map;

import tv.athena.live.streamaudience.audience.streamline.StreamLineItem;
import tv.athena.live.streamaudience.model.VideoGearInfo;

public interface VideoQualityLineChangeListener {
    void onVideoQualityLineChange(VideoGearInfo gearInfo, int lineNo, int gear, String lineName,
                                  List<StreamLineItem> lineItems, Map<String, ?> infoMap);
}
