/*
 * Holds the data for a limit notice message: contents that are never null, plus a nullable message
 * bean, task bean and user extension string, all fixed when the object is built. Every getter
 * writes an info line naming itself under a single tag before it returns its field.
 */
package app.inject.newmessage

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.NewMsgLimitNoticeInfo
import com.garvato.core.newmessage.bean.TaskData

class NewChannelMsgLimitNoticeDataEvent(
    private val contents: NewMsgContents,
    private val msgBean: NewMsgLimitNoticeInfo?,
    private val bussBean: TaskData?,
    private val userExt: String?
) {
    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgLimitNoticeDataEvent", "getBussBean")
        return bussBean
    }

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgLimitNoticeDataEvent", "getContents")
        return contents
    }

    fun getMsgBean(): NewMsgLimitNoticeInfo? {
        LogInjectManager.info("Inject_NewChannelMsgLimitNoticeDataEvent", "getMsgBean")
        return msgBean
    }

    fun getUserExt(): String? {
        LogInjectManager.info("Inject_NewChannelMsgLimitNoticeDataEvent", "getUserExt")
        return userExt
    }

    /**
     * Uses the fields directly, not the logging getters, so it produces no log output; any null
     * field is rendered as null in the text.
     */
    override fun toString(): String {
        return "NewChannelMsgLimitNoticeDataEvent(contents=" + contents + ", msgBean=" + msgBean + ", bussBean=" + bussBean +
            ", userExt=" + userExt + ")"
    }
}
