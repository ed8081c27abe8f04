/*
 * Builds a new map of fixed app and device fields each time it is invoked. The fields are
 * platform, version, debug flag, OS release, brand and host name, and the object can be passed
 * wherever a map-returning function is expected.
 */
package com.yy.dreamer.webview.cache.statistics

import android.os.Build
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.VersionUtil
import hostinfo.HostInfo

internal object StaticElementsProvider: () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("platform", "android")
            put("version", VersionUtil.getLocalVer(BasicConfig.getInstance().appContext).versionNameWithoutSnapshot)
            // "1" for debuggable builds, "0" otherwise.
            put("dev", if (BasicConfig.getInstance().isDebuggable) "1" else "0")
            put("os", Build.VERSION.RELEASE)
            put("device", Build.BRAND)
            // Requires a HostInfo implementation to be registered, because the lookup result is
            // cast to a non-null HostInfo.
            put("host", (DartsApi.getDartsNullable(HostInfo::class.java) as HostInfo).getHostName())
        }
    }
}
