package channel

import android.content.Intent

/**
 * Told when the channel page is created, gets a new intent and is destroyed.
 */
interface ChannelLifeCycleListener {
    fun onCreate()

    fun onDestroy()

    fun onNewIntent(intent: Intent)
}
