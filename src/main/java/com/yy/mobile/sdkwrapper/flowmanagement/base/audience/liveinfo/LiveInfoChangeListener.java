package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo;

/**
 * The app's listener of live info changes; the same callbacks as the live SDK's.
 */
public interface LiveInfoChangeListener extends tv.athena.live.api.liveinfo.listener.LiveInfoChangeListener {
}
