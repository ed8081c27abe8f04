/*
 * Event payload carrying a CopyOnWriteArrayList of AudioVolumeItem, whose getter and setter both
 * log through LogInjectManager.
 */
package app.media.volume

import mediavolume.AudioVolumeItem
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import java.util.concurrent.CopyOnWriteArrayList

class MediaAudioVolumeListEvent(mAudioVolumeList: CopyOnWriteArrayList<AudioVolumeItem>) {


    /**
     * The getter returns the stored list instance itself, not a copy, so any change one receiver
     * makes is seen by every holder of this event.
     */
    var audioVolumeList: CopyOnWriteArrayList<AudioVolumeItem> = mAudioVolumeList

        get() {

            LogInjectManager.info(INJECT_TAG, "getMAudioVolumeList")

            return field

        }

        set(mAudioVolumeList) {

            LogInjectManager.info(INJECT_TAG, "setMAudioVolumeList", mAudioVolumeList)

            field = mAudioVolumeList

        }

    companion object {

        private val INJECT_TAG = "Inject_MediaUpdateAudioVolumeListEvent"

    }

}
