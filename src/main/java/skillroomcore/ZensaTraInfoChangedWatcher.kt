/*
 * Watcher that ZensaTraInfoCore tells of each change, with the changed ZensaTraInfo.
 */
package skillroomcore

import com.yy.mobile.dreamer.zensatra.ZensaTraInfo

interface ZensaTraInfoChangedWatcher {
    fun onZensaTraInfoChanged(info: ZensaTraInfo)
}
