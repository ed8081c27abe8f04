/*
 * Supplies no-op create, destroy and new-intent callbacks, so subclasses override only the ones
 * they need.
 */
package app.reconnect

import channel.ChannelLifeCycleListener

import android.content.Intent

/**
 * 频道生命周期监听器类
 */
open class SimpleChannelLifeCycleListener : ChannelLifeCycleListener {
  override fun onCreate() {
  }

  override fun onDestroy() {
  }

  override fun onNewIntent(intent: Intent) {
  }
}
