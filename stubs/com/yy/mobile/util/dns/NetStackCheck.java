// Stand-in for the maker's DNS library (outside code): the IP stack of the device's network, read
// from its interfaces (ordinal 0 unknown, 1 IPv4, 2 IPv6, 3 both).
package com.yy.mobile.util.dns;

import android.content.Context;

import com.yy.mobile.util.CommonUtilsKt;

public enum NetStackCheck {
    INSTANCE;

    public enum IpStack {
        UNKNOWN, IPV4, IPV6, DUAL
    }

    public IpStack detectIpStack(Context context) {
        return IpStack.values()[CommonUtilsKt.Companion.getIpType().ordinal()];
    }

    public boolean supportsIpv6() {
        CommonUtilsKt.IP type = CommonUtilsKt.Companion.getIpType();
        return type == CommonUtilsKt.IP.IPV6_ONLY || type == CommonUtilsKt.IP.DUAL;
    }

    /** Whether the A/B test server put this device in the IPv6 signal group; none is reached here, so never. */
    public boolean isIpv6AbTestHit() {
        return false;
    }
}
