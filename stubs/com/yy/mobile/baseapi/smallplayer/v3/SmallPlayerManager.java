// Stand-in for the host's base API (outside code): the manager of the small (short-video) player.
// It keeps the CDN local DNS switch and tells the one callback set when the switch changes;
// there is no player to free, so release() only turns the switch back off.
package com.yy.mobile.baseapi.smallplayer.v3;

public class SmallPlayerManager {
    private static final SmallPlayerManager INSTANCE = new SmallPlayerManager();

    public interface CdnLocalDnsCallback {
        void onChanged(boolean enable);
    }

    private volatile CdnLocalDnsCallback cdnLocalDnsCallback;
    private volatile boolean cdnLocalDns;

    public static SmallPlayerManager getInstance() {
        return INSTANCE;
    }

    public void setCdnLocalDnsCallback(CdnLocalDnsCallback callback) {
        cdnLocalDnsCallback = callback;
    }

    /** The host's switch of the CDN local DNS; the callback hears each change. */
    public void enableCdnLocalDns(boolean enable) {
        if (cdnLocalDns == enable) {
            return;
        }
        cdnLocalDns = enable;
        CdnLocalDnsCallback callback = cdnLocalDnsCallback;
        if (callback != null) {
            callback.onChanged(enable);
        }
    }

    public void release() {
        cdnLocalDns = false;
    }
}
