/*
 * Tracks which streams a video container holds and whether it needs a refresh. Streams live in a
 * map from stream to view level. addStream and markDirty set the dirty flag and clearDirty resets
 * it, while canAddStream compares the map size with maxStreams. The three-argument constructor
 * reads attrMode from the styled attributes. The current stream, scale mode and state are plain
 * values stored and returned for VideoStreamView.
 */
package com.yy.mobile.sdkwrapper.valrelin.media.ui;

import videoview.ImageLoader;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.yy.mobile.sdkwrapper.ClickIdUtil;
import com.yy.mobile.sdkwrapper.valrelin.media.StreamInfo;
import com.yy.mobile.sdkwrapper.valrelin.media.VideoStreamView;
import com.yy.mobile.sdkwrapper.valrelin.utils.ConstantsWrapper;
import com.yy.mobile.util.StringUtils2;
import com.garvato.core.media.IYYVideoView;

import java.util.HashMap;
import java.util.Map;

public class YYVideoView extends YVideoViewLayoutWrapper implements VideoStreamView {

    // 是否有变更
    private boolean changed;
    // 标识
    private int attrMode = 0;

    private StreamInfo stream;

    /**
     * Starts as Video_NULL until setVideoState is called.
     */
    private IYYVideoView.VideoState videoState = IYYVideoView.VideoState.Video_NULL;
    private ConstantsWrapper.ScaleMode videoScaleMode;

    // 当前容器最多停留多少个流
    private int maxStreams = 1;
    // 当前容器中已加载的流
    private Map<StreamInfo, Integer> streamLevels = new HashMap<>();

    /**
     * Reads no attributes, so attrMode stays 0.
     */
    public YYVideoView(Context context) {
        super(context);
    }


    /**
     * Delegates with defStyleAttr 0, so attributes come only from the XML set.
     */
    public YYVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public YYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ClickIdUtil.Styleable.videoViewAttrs, defStyleAttr, 0);
        // Index 0 of the styled set, defaulting to 0 when the attribute is absent.
        attrMode = a.getInt(0, 0);
        // A TypedArray must be recycled once read, so it can be reused.
        a.recycle();
    }


    /**
     * A maxStreams of zero or less rejects every stream. Otherwise it compares the current count
     * with maxStreams: with maxStreams 1, it returns true at 0 streams and false at 1.
     */
    public boolean canAddStream() {
        boolean result = true;
        boolean positiveMax = (maxStreams > 0);
        if (positiveMax) {
            result = StringUtils2.isEmpty(streamLevels) || (streamLevels.size() < maxStreams);
        } else {
            result = false;
        }

        return result;

    }


    public int getAttrMode() {
        return attrMode;
    }

    public int getMaxStreams() {
        return maxStreams;
    }

    /**
     * Returns the live map, so changes made by the caller change the container's streams directly.
     */
    public Map<StreamInfo, Integer> getStreamLevels() {
        return streamLevels;
    }

    public boolean isDirty() {
        return changed;
    }

    public void clearDirty() {
        changed = false;
    }

    public boolean supportsSurface(SurfaceView surface) {
        return false;
    }

    /**
     * Null streams and negative levels are ignored without marking the view dirty. Re-adding a
     * known stream keeps its first level but still sets the flag: add(s, 2) then add(s, 5) leaves
     * s at level 2 with changed true. canAddStream is not consulted here, so the map can grow past
     * maxStreams.
     */
    public void addStream(StreamInfo stream, int viewLevel) {
        if (stream == null || viewLevel < 0) {
            return;
        }
        if (!streamLevels.containsKey(stream)) {
            streamLevels.put(stream, Integer.valueOf(viewLevel));
        }
        changed = true;
    }

    public void release() {
        // Nothing todo here
    }


    /**
     * The image loader argument is not used; only the dirty flag is set.
     */
    public void markDirty(ImageLoader imageLoader) {
        changed = true;
    }

    /**
     * viewLevel is only checked for being non-negative. The entry is removed by key whatever level
     * it was stored with, and the dirty flag is left as it was.
     */
    public void removeStream(StreamInfo stream, int viewLevel) {
        if (stream == null || viewLevel < 0) {
            return;
        }
        if (streamLevels.containsKey(stream)) {
            streamLevels.remove(stream);
        }
    }

    public void setAttrMode(int attrMode) {
        this.attrMode = attrMode;
    }

    /**
     * No check on the value: 0 or less makes canAddStream always false. Lowering it below the
     * current count removes no streams.
     */
    public void setMaxStreams(int maxStreams) {
        this.maxStreams = maxStreams;
    }

    @Override
    public StreamInfo getStream() {
        return stream;
    }

    @Override
    public ConstantsWrapper.ScaleMode getVideoScaleMode() {
        return videoScaleMode;
    }

    @Override
    public IYYVideoView.VideoState getVideoState() {
        return videoState;
    }

    @Override
    public void setStream(StreamInfo stream) {
        this.stream = stream;
    }

    @Override
    public void setVideoScaleMode(ConstantsWrapper.ScaleMode videoScaleMode) {
        this.videoScaleMode = videoScaleMode;
    }

    @Override
    public void setVideoState(IYYVideoView.VideoState videoState) {
        this.videoState = videoState;
    }
}
