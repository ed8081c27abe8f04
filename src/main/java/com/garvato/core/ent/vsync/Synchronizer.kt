package com.garvato.core.ent.vsync

import base.EntTypeRange
import com.yy.mobile.util.log.Logger
import com.garvato.core.ent.protos.PMobcli
import com.garvato.core.ent.v2.EntRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

/**
 * Base class for synchronizers.
 *
 * We use this to buffer received channel messages if there is an video stream delay.
 */
abstract class Synchronizer {
  companion object {
    private const val TAG = "Synchronizer"
  }

  var onDelayedMessage: ((packet: PMobcli.MobPacket, request: EntRequest?, message: EntTypeRange) -> Unit)? = null

  // Enable/disable states

  private var enabled: Boolean = false

  open fun enable() {
    enabled = true
  }

  open fun disable() {
    enabled = false
  }

  /**
   * Synchronization info of the given anchor, there may be no value if such info is absent
   */
  open fun getDelayInfo(anchorUid: Long): VideoDelayInfo? = findDelayInfo(anchorUid)

  /**
   * Find video delay info by specific anchor
   */
  fun findDelayInfo(anchorUid: Long): VideoDelayInfo? = anchorQueues[anchorUid]?.info

  /**
   * Test if a message needs to be delayed.
   *
   * Following conditions must all be met:
   *
   * 1. [enabled] == true, [anchorUid] > 0 and [delayFromAnchorInfo] > 0
   * 2. delay info of the anchor is present and the fire time with the delay is later than without it
   */
  fun needsDelay(anchorUid: Long, delayFromAnchorInfo: Long): Boolean {
    if (!enabled || anchorUid <= 0L || delayFromAnchorInfo <= 0L)
      return false

    val delayInfo = findDelayInfo(anchorUid) ?: return false

    // The delayed fire time must be strictly later than the undelayed one, so a delay info whose
    // delay adds nothing sends the message through at once.
    val needsDelay = calculateFireTime(delayInfo, 0L) < calculateFireTime(delayInfo, delayFromAnchorInfo)

    return needsDelay
  }

  /**
   * Append a delayed message for later delivery.
   */
  fun appendMessage(anchorUid: Long, packet: PMobcli.MobPacket, entContext: EntRequest?, message: EntTypeRange, delayFromAnchorInfo: Long) {
    // Queues exist only after updateDelayInfo has run for this anchor, so a message for an unknown
    // anchor is dropped.
    anchorQueues[anchorUid]?.apply {
      // Post-increment, so the first message of an anchor gets sequence 0.
      val sequence = this.sequence++
      val expireTime = calculateFireTime(info, delayFromAnchorInfo)

      Logger.i(TAG, "appendMessage, max.min=%d.%d, expired=%d, sequence=%d"
        , message.maxType, message.minType, expireTime - calculateFireTime(info), sequence)

      queue.offer(DelayedMessage(sequence, packet, entContext, message, expireTime))
    }
  }

  /**
   * Remove the delayed messages of the given type
   */
  fun removeMessages(anchorUid: Long, maxType: Int, minType: Int) {
    anchorQueues[anchorUid]?.apply {
      queue.removeAll { it.message.maxType.toInt() == maxType && it.message.minType.toInt() == minType }
    }
  }

  /**
   * Clear all delayed messages.
   *
   * @see onClear
   */
  fun clear() {
    Logger.d(TAG, "Clear all video delay info: %s", this)

    // Queued messages are dropped without delivery, and the next updateDelayInfo creates a fresh
    // queue.
    anchorQueues.clear()
    onClear()
  }

  protected open fun onClear() {
    // nothing here
  }

  /**
   * Update synchronization info.
   *
   * Queued messages whose fire time has passed are delivered.
   *
   * @see VideoDelayInfo
   */
  protected fun updateDelayInfo(info: VideoDelayInfo) {
    // putIfAbsent returns null when our new queue went in, so we read it back. Racing callers then
    // share one queue per anchor.
    val queue = anchorQueues.putIfAbsent(info.anchorUid, DelayQueue()) ?: anchorQueues[info.anchorUid]
    queue?.info = info
    queue?.fireExpired()
  }

  /**
   * Calculate the time to fire callback
   * @param info video delay info
   * @param delayFromAnchorInfo delay from the anchor info, 0 for absent
   */
  protected abstract fun calculateFireTime(info: VideoDelayInfo, delayFromAnchorInfo: Long = 0L): Long

  // Implementation

  private val anchorQueues = ConcurrentHashMap<Long, DelayQueue>()

  private class DelayedMessage(
    val sequence: Int,
    val packet: PMobcli.MobPacket,
    val entContext: EntRequest?,
    val message: EntTypeRange,
    val expireTime: Long
  )

  /**
   * Messages stay in append order, and per-anchor sequence numbers start at 0.
   */
  private inner class DelayQueue {
    var info: VideoDelayInfo = VideoDelayInfo(0, 0)
    var sequence = 0
    val queue = LinkedBlockingQueue<DelayedMessage>()

    fun fireExpired(): Int {
      var count = 0
      var message = queue.peek()
      // Delivery stops at the first head that is not yet due, even if later entries are already
      // due.
      while (null != message && message.expireTime <= calculateFireTime(info)) {
        // With no callback set, due messages are still polled and so discarded.
        onDelayedMessage?.let {
          Logger.i(TAG, "Delay message fired, max.min=%d.%d, sequence=%d", message.message.maxType, message.message.minType, message.sequence)

          it(message.packet, message.entContext, message.message)
        }
        // Polled only after the callback returns, so a throwing callback leaves the message at the
        // head.
        queue.poll()
        message = queue.peek()
        count += 1
      }
      return count
    }
  }

  data class VideoDelayInfo(val anchorUid: Long, val delay: Long)
}
