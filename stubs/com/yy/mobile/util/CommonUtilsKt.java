// Stand-in for the maker's utility library (outside code): which IP versions this device's
// network interfaces have addresses of.
package com.yy.mobile.util;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class CommonUtilsKt {
    public static final Companion Companion = new Companion();

    public enum IP {
        NONE, IPV4_ONLY, IPV6_ONLY, DUAL
    }

    public static final class Companion {
        public IP getIpType() {
            boolean v4 = false;
            boolean v6 = false;
            try {
                for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (ni.isLoopback() || !ni.isUp()) {
                        continue;
                    }
                    for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                        v4 |= address instanceof Inet4Address;
                        v6 |= address instanceof Inet6Address && !address.isLinkLocalAddress();
                    }
                }
            } catch (SocketException | NullPointerException e) {
                return IP.NONE;
            }
            return v4 && v6 ? IP.DUAL : v6 ? IP.IPV6_ONLY : v4 ? IP.IPV4_ONLY : IP.NONE;
        }
    }
}
