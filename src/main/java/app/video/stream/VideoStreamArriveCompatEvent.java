/*
 * Immutable event describing a video stream that has arrived. It records the uid, mic number,
 * frame width and height, code rate, frame rate, a mixture flag and the client type. Each field is
 * set once in the constructor and read through a getter, and toString prints them all.
 */
package app.video.stream;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.ClientType;

public class VideoStreamArriveCompatEvent {
    private final long uid;
    private final int codeRate;
    private final int frameRate;
    private final int micNo;
    private final int videoWidth;
    private final int videoHeight;
    private final boolean isMixture;
    private final ClientType clientType;

    /**
     * The argument order differs from the field order: micNo, width and height come before
     * codeRate and frameRate, so positional calls must follow this signature exactly.
     */
    public VideoStreamArriveCompatEvent(long uid, final int micNo, final int videoWidth, final int videoHeight,
                                        int codeRate, int frameRate, final boolean isMixture, ClientType clientType) {
        this.uid = uid;
        this.micNo = micNo;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.codeRate = codeRate;
        this.frameRate = frameRate;
        this.isMixture = isMixture;
        this.clientType = clientType;
    }

    public ClientType getClientType() {
        return clientType;
    }

    public int getCodeRate() {
        return codeRate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getMicNo() {
        return micNo;
    }

    public long getUid() {
        return uid;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isMixture() {
        return isMixture;
    }

    /**
     * Prints the fields in constructor order, which makes it easy to match log lines to the
     * arguments passed.
     */
    @Override
    public String toString() {
        return "VideoStreamArriveCompatEvent{" +
                "uid=" + uid +
                ", micNo=" + micNo +
                ", videoWidth=" + videoWidth +
                ", videoHeight=" + videoHeight +
                ", codeRate=" + codeRate +
                ", frameRate=" + frameRate +
                ", isMixture=" + isMixture +
                ", clientType=" + clientType +
                '}';
    }
}
