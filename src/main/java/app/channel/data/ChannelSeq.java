/*
 * Holds an owner uid and a sid as 64-bit longs plus a 32-bit int seq, all final and set in the
 * constructor.
 */
package app.channel.data;

public final class ChannelSeq {
    private final long ownerUid;
    private final long sid;
    private final int seq;

    public ChannelSeq(long ownerUid, long sid, int seq) {
        this.ownerUid = ownerUid;
        this.sid = sid;
        this.seq = seq;
    }

    public long getSid() {
        return sid;
    }

    public int getSeq() {
        return seq;
    }

    public long getOwnerUid() {
        return ownerUid;
    }
}
