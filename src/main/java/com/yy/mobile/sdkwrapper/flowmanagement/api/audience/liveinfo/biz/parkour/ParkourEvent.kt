/*
 * Event payload with one flag, posted on EventBus by ParkourLiveInfoManager.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.parkour

class ParkourEvent(val isParkour: Boolean)
