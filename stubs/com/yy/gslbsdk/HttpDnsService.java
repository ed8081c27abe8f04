// Stand-in for the HTTP DNS SDK (outside code, com.yy.gslbsdk): resolves a host through this machine's
// resolver, as the SDK's local-DNS path does.
package com.yy.gslbsdk;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HttpDnsService {
    public static final int ERROR_UNKNOWN_HOST = 1;

    /** Looks the host up; the force-refresh and async flags are moot without the SDK's cache. */
    public DnsResultInfo getIpsByHost(String host, boolean forceRefresh, boolean enableLocalDns, boolean async) {
        DnsResultInfo info = new DnsResultInfo();
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            info.mIps = new String[addresses.length];
            for (int i = 0; i < addresses.length; i++) {
                info.mIps[i] = addresses[i].getHostAddress();
            }
        } catch (UnknownHostException e) {
            info.mErrorCode = ERROR_UNKNOWN_HOST;
        }
        return info;
    }
}
