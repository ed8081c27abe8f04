/*
 * Carries the web-dialog payload of a new-message push, with the same field types as the toast
 * event: required contents, plus nullable NewMsgChatScreenInfo, task data and NewMsgUsers. Each
 * getter logs its own name under the Inject_NewChannelMsgWebDialogDataEvent tag, then returns the
 * value set at construction. No field can be replaced afterwards.
 */
package newmessage.event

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

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgWebDialogDataEvent", arrayOf("getContents"))
        return contents
    }
    fun getMsgBean(): NewMsgChatScreenInfo? {
        LogInjectManager.info("Inject_NewChannelMsgWebDialogDataEvent", arrayOf("getMsgBean"))
        return msgBean
    }
    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgWebDialogDataEvent", arrayOf("getBussBean"))
        return bussBean
    }
    fun getUserExt(): NewMsgUsers? {
        LogInjectManager.info("Inject_NewChannelMsgWebDialogDataEvent", arrayOf("getUserExt"))
        return userExt
    }
}
