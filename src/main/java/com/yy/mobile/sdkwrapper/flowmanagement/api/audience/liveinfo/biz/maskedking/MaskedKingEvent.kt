/*
 * Event payload carrying one flag, posted on EventBus by MaskedKingLiveInfoManager.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.maskedking

class MaskedKingEvent(val isMaskedKing: Boolean)
