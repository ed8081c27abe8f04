package platform

import android.content.Context

/**
 * The host's way into a live room: it opens the channel sid/ssid with the room's template.
 */
interface PbPlatformInfoProvider {
    fun toChannel(context: Context, sid: Long, ssid: Long, templateId: String)
}
