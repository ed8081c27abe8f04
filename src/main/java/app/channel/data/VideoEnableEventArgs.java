/*
 * Carries one public, mutable videoEnable flag.
 */
package app.channel.data;

/**
 * Event args for IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs
 */
public final class VideoEnableEventArgs {
    public boolean videoEnable;

    public VideoEnableEventArgs(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }

    /**
     * The output labels the field isVideoEnable, so the printed name differs from the field name.
     */
    @Override
    public String toString() {
        return "IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs{" +
                "isVideoEnable=" + videoEnable +
                '}';
    }
}
