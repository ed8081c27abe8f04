/*
 * Takes a Bitmap screenshot of a video view by asking the viewer component held in LiveApiHolder
 * for its video API. It is a lazily created singleton that keeps no state.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.screenshot;

import screenshot.ScreenshotProvider;

import liveapi.LiveApiHolder;

import android.graphics.Bitmap;

import tv.athena.live.api.IYYViewerComponentApi;
import tv.athena.live.api.video.IVideoApi;

public class AudienceScreenshotManagerImpl implements ScreenshotProvider {

    private static final String TAG = "AudienceScreenshotManagerImpl";

    private AudienceScreenshotManagerImpl() {

    }

    public static AudienceScreenshotManagerImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Bitmap getVideoScreenshot(int viewId) {
        // The component and its video API are fetched fresh on every call, so the result follows
        // whatever component LiveApiHolder holds at that moment.
        IYYViewerComponentApi viewerComponentApi = LiveApiHolder.INSTANCE.getViewerComponentApi();
        if (viewerComponentApi != null) {
            IVideoApi videoApi = viewerComponentApi.getVideoApi();
            if (videoApi != null) {
                return videoApi.getVideoScreenShot(viewId);
            }
        }
        // Reached when either the viewer component or its video API is absent, so callers must
        // handle a missing bitmap instead of expecting an exception.
        return null;
    }

    private static class InstanceHolder {

        private static final AudienceScreenshotManagerImpl INSTANCE = new AudienceScreenshotManagerImpl();

    }
}
