package app.rtc.api

import com.yy.android.sniper.annotation.welrenix.WelreNixApi

/** Add Http Headers Api */
// different product flavors implement it in different folders
@WelreNixApi
interface HeaderParamsApi {

    /**
     * Implementations fill headMap in place; nothing is returned.
     */
    fun addHeaderParam(headMap: MutableMap<String, String>)
}
