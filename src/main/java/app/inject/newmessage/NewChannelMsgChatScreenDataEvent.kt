/*
 * Carries chat-screen message data: required contents, an optional message bean, an optional task
 * bean and an optional user extension string, all immutable after construction. Each getter logs
 * its name under one fixed tag, then returns its field.
 */
package app.inject.newmessage

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgChatScreenInfo
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.TaskData

class NewChannelMsgChatScreenDataEvent(
    private val contents: NewMsgContents,
    private val msgBean: NewMsgChatScreenInfo?,
    private val bussBean: TaskData?,
    private val userExt: String?
) {

    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgChatScreenDataEvent", "getBussBean")
        return bussBean
    }

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgChatScreenDataEvent", "getContents")
        return contents
    }

    fun getMsgBean(): NewMsgChatScreenInfo? {
        LogInjectManager.info("Inject_NewChannelMsgChatScreenDataEvent", "getMsgBean")
        return msgBean
    }

    fun getUserExt(): String? {
        LogInjectManager.info("Inject_NewChannelMsgChatScreenDataEvent", "getUserExt")
        return userExt
    }

    /**
     * Reads the fields directly rather than through the getters, so printing the event writes no
     * log lines; null fields appear as the text null.
     */
    override fun toString(): String {
        return "NewChannelMsgChatScreenDataEvent(contents=" + contents + ", msgBean=" + msgBean + ", bussBean=" + bussBean +
            ", userExt=" + userExt + ")"
    }
}
