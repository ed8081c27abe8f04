/*
 * Singleton adapter between the live SDK's quality callbacks and the app's managers. Line and gear
 * changes go to AudienceVideoQualityManager.updateLineInfo, and a broken current line, reported
 * through the CurLineBrokenDetector listener interface, goes to
 * LineManager.notifyCurrentLineBroken.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality;

import com.yy.mobile.sdkwrapper.flowmanagement.api.line.LineManager;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import tv.athena.live.api.video.quality.VideoQualityLineChangeListener;
import tv.athena.live.streamaudience.audience.streamline.StreamLineItem;
import tv.athena.live.streamaudience.model.VideoGearInfo;

/**
 * video quality listener
 *
 */
public class VideoQualityListener implements VideoQualityLineChangeListener, CurLineBrokenDetector.LineBrokenListener {

    public static VideoQualityListener getInstance() {
        return VideoQualityListener.SingletonHolder.INSTANCE;
    }

    @Override
    public void onCurrentLineBroken(int lineNo) {
        // When CurLineBrokenDetector calls this, lineNo is the number parsed from the line's
        // display name, or the line's numeric number if parsing falls back.
        LineManager.getInstance().notifyCurrentLineBroken(lineNo);
    }

    @Override
    public void onVideoQualityLineChange(@NotNull VideoGearInfo gearInfo,
                                         int lineNo,
                                         int gear,
                                         String lineName,
                                         @NotNull List<StreamLineItem> lineItems,
                                         @NotNull Map<String, ?> mInfoMap) {
        // Arguments are passed on in the callback's order; the extra info map is not forwarded.
        AudienceVideoQualityManager.getInstance().updateLineInfo(
                gearInfo, lineNo, gear, lineName, lineItems
        );
    }

    private static class SingletonHolder {
        private final static VideoQualityListener INSTANCE = new VideoQualityListener();
    }

    private VideoQualityListener() {
    }
}
