package com.yy.mobile.dreamer.baseapi.common

import appinfo.AppInfo
import com.yy.android.sniper.api.darts.DartsApi

/** The host app's mask type, read from the name in the host's AppInfo; another name is this app's own, DREAMER. */
class MaskTypeApiImpl : MaskTypeApi {
    override fun maskType(): MaskType {
        val host = DartsApi.getDartsNullable(AppInfo::class.java)?.hostName
        return MaskType.values().firstOrNull { it.name.equals(host, ignoreCase = true) } ?: MaskType.DREAMER
    }
}
