/*
 * Value object identifying a user's channel join: uid, top and sub channel ids, aid, template id
 * and a join context string. The shorter constructors all delegate to the six-argument one and
 * fill 0 for missing ids and "" for the context. Equality and hashing use only loginUid, topSid,
 * subSid and aid.
 */
package app.video.stats;

public class ChannelInfo2 {
    private long loginUid;
    private long topSid;
    private long subSid;
    private long aid;
    private long templateId;
    private String joinChannelContext;

    public ChannelInfo2(long loginUid, long topSid, long subSid) {
        this(loginUid, topSid, subSid, 0L, 0L, "");
    }

    public ChannelInfo2(long loginUid, long topSid, long subSid, long aid) {
        this(loginUid, topSid, subSid, aid, 0L, "");
    }

    public ChannelInfo2(long loginUid, long topSid, long subSid, long aid, long templateId, String joinChannelContext) {
        this.loginUid = loginUid;
        this.topSid = topSid;
        this.subSid = subSid;
        this.aid = aid;
        this.templateId = templateId;
        this.joinChannelContext = joinChannelContext;
    }

    public ChannelInfo2(long loginUid, long topSid, long subSid, String joinChannelContext) {
        this(loginUid, topSid, subSid, 0L, 0L, joinChannelContext);
    }

    public long getAid() {
        return aid;
    }

    public String getJoinChannelContext() {
        return joinChannelContext;
    }

    public long getSubSid() {
        return subSid;
    }

    public long getTemplateId() {
        return templateId;
    }

    public long getTopSid() {
        return topSid;
    }

    public long getLoginUid() {
        return loginUid;
    }

    /**
     * templateId is the only field with a setter and is left out of equals and hashCode, so
     * changing it never alters equality or the hash of an instance already stored in a hash-based
     * collection.
     */
    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChannelInfo2 that = (ChannelInfo2) object;
        if (loginUid != that.loginUid) {
            return false;
        }
        if (topSid != that.topSid) {
            return false;
        }
        if (subSid != that.subSid) {
            return false;
        }
        return aid == that.aid;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as high half XOR low half, then combined with the factor
        // 31; for example, a loginUid of 1L<<32 folds to (int)(0x100000001) = 1.
        int result = (int) (loginUid ^ (loginUid >>> 32));
        result = 31 * result + (int) (topSid ^ (topSid >>> 32));
        result = 31 * result + (int) (subSid ^ (subSid >>> 32));
        result = 31 * result + (int) (aid ^ (aid >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The printed labels (FlowChannelInfo, mLoginUid and so on) differ from the class and
        // field names, so search logs for these labels.
        return "FlowChannelInfo{" +
                "mLoginUid=" + loginUid +
                ", mTopSid=" + topSid +
                ", mSubSid=" + subSid +
                ", mAid=" + aid +
                ", templateId=" + templateId +
                ", joinChannelContext='" + joinChannelContext + '\'' +
                '}';
    }
}
