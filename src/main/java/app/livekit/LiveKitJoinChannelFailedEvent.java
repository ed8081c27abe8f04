/*
 * Immutable event holding the topSid and subSid of a failed channel join; toString prints both for
 * logs.
 */
package app.livekit;

public class LiveKitJoinChannelFailedEvent {
    public final long topSid;
    public final long subSid;

    public LiveKitJoinChannelFailedEvent(long topSid, long subSid) {
        this.topSid = topSid;
        this.subSid = subSid;
    }

    @Override
    public String toString() {
        return "LiveKitJoinChannelFailedEvent{" +
                "topSid=" + topSid +
                ", subSid=" + subSid +
                '}';
    }
}
