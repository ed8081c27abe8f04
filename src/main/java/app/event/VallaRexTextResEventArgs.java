/*
 * Carries a result code tied to a uid, topSid and sid. toString labels the fields with m-prefixed
 * names, in a different order from the constructor.
 */
package app.event;

public class VallaRexTextResEventArgs {

    public long uid;
    public long topSid;
    public long sid;
    public int resCode;

    public VallaRexTextResEventArgs(long uid, long topSid, long sid, int rescode) {
        this.uid = uid;
        this.topSid = topSid;
        this.sid = sid;
        this.resCode = rescode;
    }

    @Override
    public String toString() {
        return "VallaRexTextResEventArgs{" +
                "mUid=" + uid +
                ", mSid=" + sid +
                ", mTopSid=" + topSid +
                ", mRescode=" + resCode +
                '}';
    }
}
