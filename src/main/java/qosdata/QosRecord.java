package qosdata;

/**
 * One timed-out YYP or signal request, as the QoS batch upload carries it.
 */
public class QosRecord {
    public String date;
    public long uid;
    public int eventId;
    public String uri;
    public String apIp;
    public String ext1;
    public String ext2;
    public String ext3;
    public long costTime;
    public String rtt;
}
