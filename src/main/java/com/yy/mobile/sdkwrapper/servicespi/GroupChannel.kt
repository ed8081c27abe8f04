package com.yy.mobile.sdkwrapper.servicespi

/**
 * A channel whose top and sub groups were joined.
 */
data class GroupChannel(val sid: Long, val ssid: Long)
