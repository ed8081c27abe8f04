/*
 * Event payload wrapping a LinkedList of MicSpeaker, with a LogInjectManager line written on each
 * read and each replacement.
 */
package app.media.volume

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.media.channel.MicSpeaker
import java.util.LinkedList

class MediaMicSpeakerListEvent(mMicInSpeakerLinkedList: LinkedList<MicSpeaker>) {


    /**
     * Each read hands back the same LinkedList and also writes a log line. Keep the list in a
     * local variable instead of reading the property repeatedly in a loop.
     */
    var micSpeakerList: LinkedList<MicSpeaker> = mMicInSpeakerLinkedList

        get() {

            LogInjectManager.info(INJECT_TAG, "getMMicInSpeakerLinkedList")

            return field

        }

        set(mMicInSpeakerLinkedList) {

            LogInjectManager.info(INJECT_TAG, "setMMicInSpeakerLinkedList", mMicInSpeakerLinkedList)

            field = mMicInSpeakerLinkedList

        }

    companion object {

        private val INJECT_TAG = "Inject_MediaUpdateMicSpeakerListEvent"

    }

}
