/*
 * Beans of the skill-room batch query: the request wraps a list of topSid and subSid pairs, and
 * the response carries a result code and a data object holding a list of ZensaTraInfo.
 */
package com.yy.mobile.dreamer.zensatra

import com.yy.core.home.bean.UserInSeatInfo

/** One skill room, as the broadcast and the batch query give it. */
data class ZensaTraInfo(
        var topSid: Long = 0,
        var subSid: Long = 0,
        var roomId: Long = 0,
        var roomTitle: String? = null,
        var roomCover: String? = null,
        var officialChannel: Boolean = false,
        var roomMgr: Boolean = false,
        var roomMgrName: String? = null,
        var roomMgrLogo: String? = null,
        var familyId: String? = null,
        var background: String? = null,
        var layoutConfig: String? = null,
        var seatList: List<UserInSeatInfo>? = null)

/** One room to query. */
data class BatchQueryZensaTraParam(val topSid: Long, val subSid: Long)

/**
 * The request body, with all the rooms to query in one list.
 */
data class BatchQueryZensaTraParamWrapper(val channelList: List<BatchQueryZensaTraParam>)

data class BatchQueryZensaTraData(var channelDataList: List<ZensaTraInfo>? = null)

/**
 * Both data and its channelDataList may be null when the answer leaves them out.
 */
data class BatchQueryZensaTraRsp(var result: Int = 0, var data: BatchQueryZensaTraData? = null)
