/*
 * Carries toast data from a new-message push. It reuses NewMsgChatScreenInfo as its message bean
 * and, unlike the chat-screen event, types userExt as NewMsgUsers rather than a string. The
 * contents are required; the other three values may be null. Every getter logs its name under a
 * fixed tag and returns the stored value.
 */
package newmessage.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgChatScreenInfo
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.NewMsgUsers
import com.garvato.core.newmessage.bean.TaskData

/**
 * @Description: 处理新消息推送中的聊天露出数据
 */
class NewChannelMsgToastDataEvent(
    private val contents: NewMsgContents,
    private val msgBean: NewMsgChatScreenInfo?,
    private val bussBean: TaskData?,
    private val userExt: NewMsgUsers?
) {

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgToastDataEvent", arrayOf("getContents"))
        return contents
    }
    fun getMsgBean(): NewMsgChatScreenInfo? {
        LogInjectManager.info("Inject_NewChannelMsgToastDataEvent", arrayOf("getMsgBean"))
        return msgBean
    }
    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgToastDataEvent", arrayOf("getBussBean"))
        return bussBean
    }
    fun getUserExt(): NewMsgUsers? {
        LogInjectManager.info("Inject_NewChannelMsgToastDataEvent", arrayOf("getUserExt"))
        return userExt
    }
}
