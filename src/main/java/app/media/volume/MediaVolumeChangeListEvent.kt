/*
 * Event payload carrying a CopyOnWriteArrayList of AudioVolumeItem. Its property accessors log
 * every access through LogInjectManager.
 */
package app.media.volume

import mediavolume.AudioVolumeItem
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import java.util.concurrent.CopyOnWriteArrayList

class MediaVolumeChangeListEvent(mVolumeList: CopyOnWriteArrayList<AudioVolumeItem>) {


    /**
     * Reads return the stored list object itself, and the setter swaps in the caller's list
     * without copying it.
     */
    var volumeList: CopyOnWriteArrayList<AudioVolumeItem> = mVolumeList

        get() {

            LogInjectManager.info(INJECT_TAG, "getMVolumeList")

            return field

        }

        set(mVolumeList) {

            LogInjectManager.info(INJECT_TAG, "setMVolumeList", mVolumeList)

            field = mVolumeList

        }

    companion object {

        private val INJECT_TAG = "Inject_MediaUpdateVolumeChangeListEvent"

    }

}
