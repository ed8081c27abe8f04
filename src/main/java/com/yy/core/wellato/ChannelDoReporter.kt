/*
 * Logs each channel-stay report's type, channel ids, entry string and product id at info level;
 * nothing is sent from here.
 */
package com.yy.core.wellato

import com.yy.mobile.util.log.Logger

/**
 * Notes each channel-stay report that HeartStatistics sends.
 */
object ChannelDoReporter {
    private const val TAG = "ChannelDoReporter"

    fun sendChannelDo(type: Int, sid: Long, subSid: Long, chnEnt: String?, prodId: Int) {
        Logger.info(TAG, "sendChannelDo type=$type sid=$sid subSid=$subSid chnEnt=$chnEnt prodId=$prodId")
    }
}
