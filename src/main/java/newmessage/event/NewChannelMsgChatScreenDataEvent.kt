/*
 * Carries chat-screen exposure data from a new-message push: required contents plus nullable
 * screen info, task data and a raw userExt string. Each getter logs its own name under a fixed
 * tag, then returns the field unchanged. All values are set in the constructor and are read-only
 * afterwards.
 */
package newmessage.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgChatScreenInfo
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.TaskData

/**
 * @Description: 处理新消息推送中的聊天露出数据
 */
class NewChannelMsgChatScreenDataEvent(
    private val contents: NewMsgContents,
    private val msgBean: NewMsgChatScreenInfo?,
    private val bussBean: TaskData?,
    private val userExt: String?
) {

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgChatScreenDataEvent", arrayOf("getContents"))
        return contents
    }
    fun getMsgBean(): NewMsgChatScreenInfo? {
        LogInjectManager.info("Inject_NewChannelMsgChatScreenDataEvent", arrayOf("getMsgBean"))
        return msgBean
    }
    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgChatScreenDataEvent", arrayOf("getBussBean"))
        return bussBean
    }
    fun getUserExt(): String? {
        LogInjectManager.info("Inject_NewChannelMsgChatScreenDataEvent", arrayOf("getUserExt"))
        return userExt
    }

    /**
     * Reads the private fields directly instead of going through the getters, so printing an event
     * adds no access log entries.
     */
    override fun toString(): String {
        return "NewChannelMsgChatScreenDataEvent(contents=$contents, msgBean=$msgBean, bussBean=$bussBean, userExt=$userExt)"
    }
}
