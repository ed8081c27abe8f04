// Stand-in for the HTTP DNS SDK (outside code, com.yy.gslbsdk): the answer of one lookup.
package com.yy.gslbsdk;

public class DnsResultInfo {
    /** 0 when the host was resolved. */
    public int mErrorCode;
    /** The host's addresses, empty when it could not be resolved. */
    public String[] mIps = new String[0];
}
