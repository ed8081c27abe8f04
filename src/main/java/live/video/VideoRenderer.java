/*
 * Declares a video renderer's contract: init and release, pause and resume, linking to streams,
 * scale modes, screenshots, multi-view mode, orientation, and the attachment of VideoPtsListener
 * and PlayStateListener callbacks. The Ext variants add an int index to the matching single-view
 * call.
 */
package live.video;

import android.graphics.Bitmap;

import com.yy.mobile.sdkwrapper.valrelin.utils.ConstantsWrapper;

public interface VideoRenderer {

    void init();
    void release();
    void onPause();
    void onResume();
    void setVisibility(int visibility);
    void onParentSizeChanged(int width, int height);
    void linkToStream(long streamInfo, long subStreamInfo);
    void unLinkFromStream(long streamInfo, long subStreamInfo);
    /**
     * Takes the same stream arguments as linkToStream, plus an index that selects one view.
     */
    void linkToStreamExt(long streamInfo, long subStreamInfo,int index);
    void unLinkFromStreamExt(long streamInfo, long subStreamInfo,int index);

    ConstantsWrapper.ViewTypeWrapper getViewTypeWrapper();
    boolean setScaleMode(ConstantsWrapper.ScaleMode scaleMode);
    ConstantsWrapper.ScaleMode getScaleModeWrapper(int index);

    Bitmap getVideoScreenshot();
    Bitmap getVideoScreenshotExt(int index);
    /**
     * Lets callers check whether release has happened before calling other methods.
     */
    boolean isReleased();
    void setVrStream(boolean isVr);
    void setVideoInfoCallback(VideoPtsListener videoInfoCallback);
    boolean setScaleModeEx(int index, ConstantsWrapper.ScaleMode scaleMode);

    /**
     * The MultiVideoViewParams passed in has a positions array whose length equals its index
     * field, as set by its constructor.
     */
    void enterMultiVideoViewMode(MultiVideoViewParams multiVideoParams);
    void leaveMultiVideoViewMode();
    void setOrientation(ConstantsWrapper.OrientationTypeWrapper orientationTypeWrapper, int degree, boolean enableRevert);
    void setPlayListner(PlayStateListener listener);
}
