/*
 * Carries web dialog message data: required contents, an optional message bean, an optional task
 * bean and an optional users bean. All four fields are set in the constructor. Each getter writes
 * one info log line under a fixed tag, then returns its field.
 */
package app.inject.newmessage

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgChatScreenInfo
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.NewMsgUsers
import com.garvato.core.newmessage.bean.TaskData

class NewChannelMsgWebDialogDataEvent(
    private val contents: NewMsgContents,
    private val msgBean: NewMsgChatScreenInfo?,
    private val bussBean: TaskData?,
    private val userExt: NewMsgUsers?
) {

    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgWebDialogDataEvent", "getBussBean")
        return bussBean
    }

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgWebDialogDataEvent", "getContents")
        return contents
    }

    /**
     * The message bean reuses the chat-screen info type, as in the toast event, so both events can
     * be filled from the same message object.
     */
    fun getMsgBean(): NewMsgChatScreenInfo? {
        LogInjectManager.info("Inject_NewChannelMsgWebDialogDataEvent", "getMsgBean")
        return msgBean
    }

    fun getUserExt(): NewMsgUsers? {
        LogInjectManager.info("Inject_NewChannelMsgWebDialogDataEvent", "getUserExt")
        return userExt
    }
}
