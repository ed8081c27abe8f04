/*
 * Feeds video play delays from two event bus streams into the base synchronizer. LongPair events
 * fill a per-anchor delay map that getDelayInfo reads, while VideoPlayDelayEvent updates the base
 * delay info and fires any queued messages that are due. enable subscribes, and disable disposes
 * the subscription.
 */
package com.garvato.core.ent.vsync

import app.channel.data.LongPair
import app.render.VideoPlayDelayEvent
import com.yy.mobile.EventBus
import com.yy.mobile.util.log.Logger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * Synchronizes channel messages with the video play delay received from the event bus.
 */
class VideoPlaySynchronizer : Synchronizer() {
  companion object {
    private const val TAG = "VideoPlaySynchronizer"
  }

  private var subscription: Disposable? = null
  /**
   * Maps anchor uid to delay, filled only from LongPair events and emptied by onClear.
   */
  private val delays = ConcurrentHashMap<Long, Long>()

  override fun enable() {
    Logger.i(TAG, "Attach to RxBus")

    subscribe()

    super.enable()
  }

  override fun disable() {
    Logger.i(TAG, "Detach from RxBus")

    subscription?.takeIf { !it.isDisposed }?.dispose()

    super.disable()
  }

  override fun getDelayInfo(anchorUid: Long): VideoDelayInfo? {
    val delay = delays[anchorUid]

    return delay?.let { VideoDelayInfo(anchorUid, delay) }
  }

  override fun onClear() {
    super.onClear()

    delays.clear()
  }

  override fun calculateFireTime(info: VideoDelayInfo, delayFromAnchorInfo: Long): Long {
    // The delay applies only when the message carries its own delay, e.g. info.delay 300 at clock
    // 1000 gives 1300, else 1000.
    val delayTime = if (delayFromAnchorInfo > 0L) info.delay else 0L
    // Dividing nanoTime by 1000000 gives monotonic milliseconds.
    return System.nanoTime() / 1000000 + delayTime
  }

  // Implementation

  private fun subscribe() {
    subscription = createSubscription()
  }

  private fun createSubscription(): Disposable {
    val defaultBus = EventBus.getDefault()
    val liveBus = EventBus.getChannel(128, "Live")

    return Observable.merge(defaultBus.observe(LongPair::class.java), liveBus.observe(VideoPlayDelayEvent::class.java))
      .observeOn(Schedulers.computation())
      .subscribe(
        { handleEvent(it) },
        { handleError(it) })
  }

  private fun handleEvent(event: Any?) {
    when (event) {
      is LongPair -> {
        delays[event.first] = event.second
      }
      is VideoPlayDelayEvent -> {
        updateDelayInfo(Synchronizer.VideoDelayInfo(event.uid, event.delay.toLong()))
      }
    }
  }

  private fun handleError(e: Throwable) {
    Logger.e(TAG, "Receive video play delay info error", e)

    // Make sure the next callbacks can be dispatched
    subscribe()
  }
}
