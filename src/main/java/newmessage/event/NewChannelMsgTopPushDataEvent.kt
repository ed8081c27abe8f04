/*
 * Carries top-push data from a new-message push: required contents plus nullable
 * NewMsgTopPushInfo, task data and a userExt string. Each getter logs its name under a fixed tag,
 * then returns the value set at construction.
 */
package newmessage.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.NewMsgTopPushInfo
import com.garvato.core.newmessage.bean.TaskData

class NewChannelMsgTopPushDataEvent(
    private val contents: NewMsgContents,
    private val msgBean: NewMsgTopPushInfo?,
    private val bussBean: TaskData?,
    private val userExt: String?
) {

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgTopPushDataEvent", arrayOf("getContents"))
        return contents
    }
    fun getMsgBean(): NewMsgTopPushInfo? {
        LogInjectManager.info("Inject_NewChannelMsgTopPushDataEvent", arrayOf("getMsgBean"))
        return msgBean
    }
    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgTopPushDataEvent", arrayOf("getBussBean"))
        return bussBean
    }
    /**
     * userExt stays a raw string here, as in the chat-screen event, not the NewMsgUsers type used
     * by the toast and web-dialog events.
     */
    fun getUserExt(): String? {
        LogInjectManager.info("Inject_NewChannelMsgTopPushDataEvent", arrayOf("getUserExt"))
        return userExt
    }
}
