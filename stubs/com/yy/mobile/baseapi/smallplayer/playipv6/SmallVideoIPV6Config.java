// Stand-in for the host's base API (outside code): the small player's IPv6 hosts. While the
// switch is open (1), a video url whose host has an IPv6 counterpart is played from that host.
package com.yy.mobile.baseapi.smallplayer.playipv6;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class SmallVideoIPV6Config {
    private static final SmallVideoIPV6Config INSTANCE = new SmallVideoIPV6Config();

    private volatile int open;
    private volatile Map<String, String> hosts = new HashMap<>();

    public static SmallVideoIPV6Config getInstance() {
        return INSTANCE;
    }

    public void updateConfig(int open, Map<String, String> hostMap) {
        this.open = open;
        this.hosts = hostMap == null ? new HashMap<>() : new HashMap<>(hostMap);
    }

    public String convertUrl(String url) {
        if (open != 1 || url == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String v6 = host == null ? null : hosts.get(host);
        return v6 == null ? url : uri.buildUpon().encodedAuthority(v6).build().toString();
    }
}
