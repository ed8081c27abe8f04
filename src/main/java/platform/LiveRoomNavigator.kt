package platform

import android.content.Context
import android.os.Bundle
import com.yy.core.room.bean.RoomSmallLiveInfo

/**
 * The host's way into a live room: it opens the channel sid/ssid with the room's template.
 */
interface LiveRoomNavigator {
    fun toChannel(context: Context, sid: Long, ssid: Long, templateId: String)

    /** As above, with the entry's extras for the room (its enter scene and load type). */
    fun toChannel(context: Context, sid: Long, ssid: Long, templateId: String?, extras: Bundle)

    /** The room the user is in, as the small float shows it; null when in none. */
    fun getSmallLiveInfo(): RoomSmallLiveInfo?
}
