/*
 * Holds the mutable state of the current mobile live session: its lifecycle state, stream type,
 * anchor and channel ids, counters, record settings, stream metadata, location, title and channel
 * type. Callers set the public fields directly. reset() clears most of them so the object can be
 * reused, and toString prints all twenty instance fields for logging.
 */
package com.garvato.core.melvetec;

import com.yy.mobile.util.log.Logger;

import java.io.Serializable;

public class MelveTecInfo implements Serializable {
    private final static String TAG = "MelveTecInfo";

    public enum State {
        Unknown,
        Live,
        LiveEnd,
        Failed
    }

    public enum StreamType {
        Unknown,
        MelveTec,
        PCLive
    }

    public State state = State.Unknown;
    public boolean isAnchor = false;

    public long anchorUid;// Owner uid
    public long cid;
    public long authCid;

    public long timeLength;

    public long heartCount;

    public long guestCount;
    public String programId;
    /**
     * A new object starts at 0, but reset() sets this to -1. Code that checks for "unset" must
     * handle both values.
     */
    public long start;

    /**
     * This field has no initializer, so it is null until reset() sets it to Unknown. Comparisons
     * must allow for null.
     */
    public StreamType streamType;

    /**
     * Defaults to true, and reset() never touches it. A false value from an earlier session
     * therefore survives a reset.
     */
    public boolean recordFlag = true;
    public int recorddelay;
    public int recordseconds;
    public String horizontalStreamMeta;
    public String verticalStreamMeta;
    public long liveStartTime; // 直播开始时间
    public String location;
    public String title;
    public int cType;//0表示普通手机直播，1表示新建频道绑定到手机直播，2表示绑定到明星团

    /**
     * programId, recordFlag and liveStartTime are not cleared here, so they carry over from the
     * previous session.
     */
    public void reset() {
        Logger.info(TAG, "reset");
        this.state = State.Unknown;
        this.streamType = StreamType.Unknown;
        this.isAnchor = false;

        this.anchorUid = 0;
        this.cid = 0;
        this.authCid = 0L;

        this.timeLength = 0;
        this.heartCount = 0;
        this.guestCount = 0;

        // location and title become empty strings while the stream metas become null. Checks on
        // them must differ to match.
        this.location = "";
        this.title = "";

        this.start = -1;

        this.horizontalStreamMeta = null;
        this.verticalStreamMeta = null;

        this.recorddelay = 0;
        this.recordseconds = 0;

        this.cType = 0;
    }

    @Override
    public String toString() {
        return "MelveTecInfo{" +
                "state=" + state +
                ", isAnchor=" + isAnchor +
                ", anchorUid=" + anchorUid +
                ", cid=" + cid +
                ", timeLength=" + timeLength +
                ", heartCount=" + heartCount +
                ", guestCount=" + guestCount +
                ", programId='" + programId + '\'' +
                ", start=" + start +
                ", streamType=" + streamType +
                ", authCid=" + authCid +
                ", recordFlag=" + recordFlag +
                ", recorddelay=" + recorddelay +
                ", recordseconds=" + recordseconds +
                ", horizontalStreamMeta='" + horizontalStreamMeta + '\'' +
                ", verticalStreamMeta='" + verticalStreamMeta + '\'' +
                ", liveStartTime='" + liveStartTime + '\'' +
                ", location='" + location + '\'' +
                ", title='" + title + '\'' +
                ", cType='" + cType + '\'' +
                '}';
    }
}
