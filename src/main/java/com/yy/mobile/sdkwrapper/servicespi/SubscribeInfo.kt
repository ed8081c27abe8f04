package com.yy.mobile.sdkwrapper.servicespi

/**
 * App ids subscribed in sub channels. Equal when both name the same types and sub channels.
 */
class SubscribeInfo(val subscribeType: IntArray, val ssidList: List<Long>) {
    override fun equals(other: Any?): Boolean =
        other is SubscribeInfo && subscribeType.contentEquals(other.subscribeType) && ssidList == other.ssidList

    override fun hashCode(): Int = 31 * subscribeType.contentHashCode() + ssidList.hashCode()
}
