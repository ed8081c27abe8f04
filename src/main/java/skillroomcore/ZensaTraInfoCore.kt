package skillroomcore

import android.os.Bundle
import com.yy.mobile.dreamer.zensatra.BatchQueryZensaTraParam
import com.yy.mobile.dreamer.zensatra.ZensaTraInfo

/**
 * Skill-room info: a cache fed by broadcasts and batch queries, and watchers told of each change.
 */
interface ZensaTraInfoCore {
    fun addZensaTraInfoChangedWatcher(watcher: ZensaTraInfoChangedWatcher)

    fun removeZensaTraInfoChangedWatcher(watcher: ZensaTraInfoChangedWatcher)

    fun startWatchZensaTraInfoChange()

    fun stopWatchZensaTraInfoChange()

    fun batchQueryZensaTraInfo(targetList: List<BatchQueryZensaTraParam>)

    fun fillRoomInfoIfNeed(sid: Long, subSid: Long, args: Bundle?)

    fun fillSeatsIfNeed(sid: Long, subSid: Long, args: Bundle?)

    fun getCacheZensaTraInfo(sid: Long, subSid: Long): ZensaTraInfo?
}
