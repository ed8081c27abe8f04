/*
 * Carries banner message data: required contents plus an optional message bean and an optional
 * task bean, all set once in the constructor. Each getter first logs its own name under one shared
 * tag, then returns the stored value unchanged. So every read leaves a trace in the log.
 */
package app.inject.newmessage

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgBannerInfo
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.TaskData

class NewChannelMsgBannerDataEvent(
    private val contents: NewMsgContents,
    private val msgBean: NewMsgBannerInfo?,
    private val bussBean: TaskData?

) {

    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgBannerDataEvent", "getBussBean")
        return bussBean
    }

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgBannerDataEvent", "getContents")
        return contents
    }

    fun getMsgBean(): NewMsgBannerInfo? {
        LogInjectManager.info("Inject_NewChannelMsgBannerDataEvent", "getMsgBean")
        return msgBean
    }
}
