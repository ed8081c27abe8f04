/*
 * Declares network tip hooks for three screens, each taking an optional connectivity change event,
 * plus a reset of the shown state.
 */
package app.network.tips

import event.ConnectivityChangeEvent

interface NetworkTipsApi {
    fun showTipsInAnchor(args: ConnectivityChangeEvent?)

    fun showTipsInChannel(args: ConnectivityChangeEvent?)

    fun showTipsInVideo(args: ConnectivityChangeEvent?)

    fun resetTipsState()
}
