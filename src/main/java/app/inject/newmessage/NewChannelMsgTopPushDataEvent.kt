/*
 * Holds top-push message data: required contents, plus a nullable message bean, task bean and user
 * extension string, all set in the constructor. Each getter logs its name under a shared tag
 * before returning its field. No toString is defined, so the event prints in the default object
 * form.
 */
package app.inject.newmessage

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

    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgTopPushDataEvent", "getBussBean")
        return bussBean
    }

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgTopPushDataEvent", "getContents")
        return contents
    }

    fun getMsgBean(): NewMsgTopPushInfo? {
        LogInjectManager.info("Inject_NewChannelMsgTopPushDataEvent", "getMsgBean")
        return msgBean
    }

    fun getUserExt(): String? {
        LogInjectManager.info("Inject_NewChannelMsgTopPushDataEvent", "getUserExt")
        return userExt
    }

}
