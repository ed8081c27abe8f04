package qoslog;

/**
 * One failed HTTP or IM request, as the QoS batch upload carries it.
 */
public class QosLogItem {
    public String time;
    public long uid;
    public int scode;
    public String uri;
    public String fullUrl;
    public String ip;
    public String extra1;
    public String responseCode;
    public String error;
    public String detail;
    public long costTime;
}
