/*
 * Singleton entry point for grabbing a video frame as a Bitmap by view id; it forwards each
 * request to AudienceScreenshotManagerImpl, which queries the live viewer component.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.screenshot;

import screenshot.ScreenshotProvider;

import android.graphics.Bitmap;

public class AudienceScreenshotManager implements ScreenshotProvider {

    private ScreenshotProvider delegate = AudienceScreenshotManagerImpl.getInstance();

    private AudienceScreenshotManager() {

    }

    public static AudienceScreenshotManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns null when the implementation cannot reach the viewer component or its video API.
     */
    @Override
    public Bitmap getVideoScreenshot(int viewId) {
        return delegate.getVideoScreenshot(viewId);
    }

    private static class InstanceHolder {

        private static final AudienceScreenshotManager INSTANCE = new AudienceScreenshotManager();

    }

}
