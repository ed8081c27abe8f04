/*
 * Carries toast message data: required contents, an optional message bean of the chat-screen info
 * type, an optional task bean and an optional users bean. Every getter logs its own name under one
 * tag, then returns the stored field.
 */
package app.inject.newmessage

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgChatScreenInfo
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.NewMsgUsers
import com.garvato.core.newmessage.bean.TaskData

class NewChannelMsgToastDataEvent(
    private val contents: NewMsgContents,
    private val msgBean: NewMsgChatScreenInfo?,
    private val bussBean: TaskData?,
    private val userExt: NewMsgUsers?
) {

    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgToastDataEvent", "getBussBean")
        return bussBean
    }

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgToastDataEvent", "getContents")
        return contents
    }

    fun getMsgBean(): NewMsgChatScreenInfo? {
        LogInjectManager.info("Inject_NewChannelMsgToastDataEvent", "getMsgBean")
        return msgBean
    }

    /**
     * Here userExt is a NewMsgUsers bean, whereas the chat-screen event keeps a plain string under
     * the same name.
     */
    fun getUserExt(): NewMsgUsers? {
        LogInjectManager.info("Inject_NewChannelMsgToastDataEvent", "getUserExt")
        return userExt
    }
}
